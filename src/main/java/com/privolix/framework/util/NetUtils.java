/*
 * Reports whether the active network is connected, using ConnectivityManager.
 */
package com.privolix.framework.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {
    /**
     * 网络是否已连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Null means there is no active network, which counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
