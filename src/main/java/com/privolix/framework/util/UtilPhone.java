/*
 * Reads the device's ANDROID_ID setting and this package's version name.
 */
package com.privolix.framework.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

public class UtilPhone {
    /**
     * 设备 id（ANDROID_ID）
     */
    public static String getDeviceId(Context context) {
        // Returns whatever the secure setting holds, which may be null.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 版本名称
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The package is looked up under its own name, so this branch gives an empty string
            // only if that lookup fails.
            return "";
        }
    }
}
