/*
 * Converts coordinates between the systems that gcj02ToBd09 and bd09ToGcj02 name, and launches
 * external map apps on a driving route to a named point. Each open method builds an app-specific
 * URI and starts an intent for it. If starting fails, it shows a toast asking the user to install
 * that app.
 */
package com.privolix.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.privolix.framework.util.ToastUtil;

import java.math.BigDecimal;

public class GpsUtils {
    public static final double X_PI = 52.35987755982988;
    public static final double PI = Math.PI;
    public static final double semiMajorAxis = 6378245.0;
    public static final double eccentricitySquared = 0.006693421622965943;

    /**
     * Takes longitude first and returns {longitude, latitude}. It approximately reverses the shift
     * and perturbation that gcj02ToBd09 applies.
     */
    public static double[] bd09ToGcj02(double bd_lon, double bd_lat) {
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new double[]{gg_lng, gg_lat};
    }

    /**
     * The first argument is not read. new BigDecimal(d) takes the exact binary value, which is
     * then rounded half up to six places, so 1.23456789 gives 1.234568.
     */
    public static double roundSixDecimals(int ignored, double d) {
        BigDecimal bigDecimal = new BigDecimal(d);
        return bigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double[] gcj02ToBd09(double gg_lng, double gg_lat) {
        double x = gg_lng, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lng, bd_lat};
    }

    /**
     * Callers pass lat before lon, but gcj02ToBd09 takes lng first and returns {lng, lat}, hence
     * bd09[1] comes before bd09[0] in the latlng pair. The name is URI-encoded so its characters
     * cannot break the query.
     */
    public static void openBaiduMap(Context context, double lat, double lon, String name) {
        try {
            double[] bd09 = gcj02ToBd09(lon, lat);

            Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + bd09[1] + "," + bd09[0] + "|name:" + Uri.encode(name) + "&mode=driving");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            // Reached when no app can handle the URI, since startActivity then throws
            // ActivityNotFoundException, or when anything else above throws.
            ToastUtil.showText("请安装百度地图");
        }
    }

    public static void openAmap(Context context, double lat, double lon, String name) {
        try {
            // Coordinates are passed unconverted, with lat first and lon second.
            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showText("请安装高德地图");
        }
    }

    public static void openTencentMap(Context context, double lat, double lon, String name) {
        try {
            // Coordinates also go in unconverted, as lat,lon in tocoord. This intent sets only
            // data, with no action.
            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + lat + "," + lon + "&referer=test");
            Intent intent = new Intent();
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showText("请安装腾讯地图");
        }
    }
}
