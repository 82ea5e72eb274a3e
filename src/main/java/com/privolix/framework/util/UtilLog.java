/*
 * Sends a message to android.util.Log at the verbose, info, debug, warn or error level, always
 * under the tag MIR, so all output can be filtered by that one tag.
 */
package com.privolix.framework.util;

import android.util.Log;

/**
 * 打印日志工具类
 */
public class UtilLog {

    public static final String TAG = "MIR";

    public static void logVerbose(String msg) {
        Log.v(UtilLog.TAG, msg);
    }

    public static void logInfo(String msg) {
        Log.i(UtilLog.TAG, msg);
    }

    public static void logDebug(String msg) {
        Log.d(UtilLog.TAG, msg);
    }

    public static void logWarn(String msg) {
        Log.w(UtilLog.TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(UtilLog.TAG, msg);
    }

    /**
     * The levels rise from debug at 1 to none at 6, and debug is the default.
     */
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARN = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;
    public static final int LEVEL_DEFAULT = LEVEL_DEBUG;

}
