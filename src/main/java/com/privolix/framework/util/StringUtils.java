/*
 * Groups separate static helpers: checking and masking 11-digit numbers that start with 1, naming
 * the active network as a label, and giving the current Unix time in seconds as text. maskPhone
 * relies on isPhoneNumber to fix the length before it indexes characters.
 */
package com.privolix.framework.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.regex.Pattern;

public class StringUtils {
    /**
     * 隐藏手机中间四位数
     */
    public static String maskPhone(String phoneNum) {
        // Input that fails the check is returned unchanged, and a null throws inside
        // Pattern.matches. Positions 3 to 6 are replaced, so 13812345678 becomes 138****5678.
        if (isPhoneNumber(phoneNum)) {
            char[] arr = phoneNum.toCharArray();
            String maskedNum = "";
            for (int i = 0; i < arr.length; i++) {
                if (i >= 3 && i <= 6) {
                    maskedNum += "*";
                } else {
                    maskedNum += arr[i];
                }
            }
            phoneNum = maskedNum;
        }
        return phoneNum;
    }

    /**
     * 获取当前手机的网络状态
     */
    public static String getNetworkType(Context context) {
        String netType = "";
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            // No active network gives the text NULL rather than a null reference. An active
            // network that is neither wifi nor mobile gives an empty string.
            return "NULL";
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = "wifi";
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            int nSubType = networkInfo.getSubtype();
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Because && binds tighter than ||, the roaming test in the 3G and 2G conditions
            // applies only to EVDO_0 and CDMA, so UMTS, HSDPA, GPRS and EDGE match even when
            // roaming. A roaming LTE connection falls through to mobile.
            if (nSubType == TelephonyManager.NETWORK_TYPE_LTE
                    && !telephonyManager.isNetworkRoaming()) {
                netType = "4G";
            } else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0
                    && !telephonyManager.isNetworkRoaming()) {
                netType = "3G";
            } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
                    || nSubType == TelephonyManager.NETWORK_TYPE_EDGE
                    || nSubType == TelephonyManager.NETWORK_TYPE_CDMA
                    && !telephonyManager.isNetworkRoaming()) {
                netType = "2G";
            } else {
                netType = "mobile";
            }
        }
        return netType;
    }

    /**
     * @return String
     * @Title: getTimestamp
     * @Description: 根据时间获取当前秒级时间戳
     */
    public static String getTimestamp() {
        // Integer division drops the milliseconds, so 12345 ms gives "12".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 验证是否为手机号
     */
    public static boolean isPhoneNumber(String phoneNum) {
        // Requires a 1 followed by exactly ten digits, 11 characters in all, so spaces or a
        // leading + fail.
        return Pattern.matches("^1[0-9]{10}$", phoneNum);
    }
}
