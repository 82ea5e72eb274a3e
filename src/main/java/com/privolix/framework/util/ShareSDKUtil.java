/*
 * Holds one lazily built instance whose context comes from the first getInstance call; later calls
 * ignore their argument.
 */
package com.privolix.framework.util;

import android.content.Context;

public class ShareSDKUtil {
    public Context context;
    public static ShareSDKUtil instance;

    public ShareSDKUtil(Context context) {
        this.context = context;
    }

    public static ShareSDKUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (ShareSDKUtil.class) {
                // Checked again under the lock, so racing threads build only one instance.
                if (instance == null) {
                    instance = new ShareSDKUtil(context);
                }
            }
        }
        return instance;
    }
}
