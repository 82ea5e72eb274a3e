/*
 * Shows toasts through the Application stored by init, keeping at most one toast in currentToast;
 * every show or create call first cancels the previous toast. init must run before any of these
 * calls, because each one passes applicationRef.get() to Toast.makeText.
 */
package com.privolix.framework.util;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class ToastUtil {

    public static final String TAG = "ToastUtil";

    /**
     * Held weakly, so get() returns null once the Application has been collected. The field itself
     * is null until init is called.
     */
    public static WeakReference<Application> applicationRef;

    /**
     * Throws so that no instance can be made; every member is static.
     */
    public ToastUtil() {
        throw new Error("Don't instantiate this class");
    }

    public static void init(Application application) {
        applicationRef = new WeakReference<>(application);
    }

    @Deprecated
    public static Application getApplication() {
        return applicationRef.get();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration {
    }

    public static Toast currentToast;

    public static void cancelToast() {
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }
    }

    public static Toast createToast() {
        // Returns an empty short toast without showing it, so the caller sets the text and calls
        // show. It still becomes currentToast and is cancelled by the next call.
        cancelToast();
        currentToast = Toast.makeText(applicationRef.get(), "", Toast.LENGTH_SHORT);
        return currentToast;
    }

    public static void showText(CharSequence text) {
        cancelToast();
        currentToast = Toast.makeText(applicationRef.get(), text, Toast.LENGTH_SHORT);
        currentToast.show();
    }

    public static void showTextWithDuration(CharSequence text, @Duration int duration) {
        cancelToast();
        // duration goes straight to Toast.makeText. The Duration annotation lists no values, so
        // nothing checks it when compiling.
        currentToast = Toast.makeText(applicationRef.get(), text, duration);
        currentToast.show();
    }

    public static void showToast(@StringRes int resId) {
        cancelToast();
        currentToast = Toast.makeText(applicationRef.get(), resId, Toast.LENGTH_SHORT);
        currentToast.show();
    }

    public static void showToastWithDuration(@StringRes int resId, @Duration int duration) {
        cancelToast();
        currentToast = Toast.makeText(applicationRef.get(), resId, duration);
        currentToast.show();
    }
}
