/*
 * Fetches one device location fix through the platform LocationManager and hands longitude and
 * latitude to a caller-supplied ILocCall. Callers share one lazily created instance.
 * requestDeviceLocation picks the GPS provider when fine location permission is granted and the
 * network provider otherwise, then unregisters its listener after the first fix. When neither
 * location permission is granted, the callback is never called.
 */
package com.bellelor.account.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.privolix.base.base.BaseApplication;

public class UpdatedDeviceLocUtil {

    public static UpdatedDeviceLocUtil instance;

    /**
     * The outer null test skips locking once the instance exists; the inner test, run under the
     * class lock, keeps two threads that both saw null from each creating an instance.
     */
    public static UpdatedDeviceLocUtil getInstance() {
        if (null == instance) {
            synchronized (UpdatedDeviceLocUtil.class) {
                if (null == instance) {
                    instance = new UpdatedDeviceLocUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The permission check below backs this lint suppression, since it returns before
     * requestLocationUpdates unless fine or coarse location is granted.
     */
    @SuppressLint("MissingPermission")
    public void requestDeviceLocation(ILocCall callback) {
        LocationManager locationManager = (LocationManager) BaseApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        //未授予任何定位权限时直接返回
        if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //LocationManager.GPS_PROVIDER:这个参数表示指定使用 GPS 定位方式,只有粗略定位权限时用网络定位。
        //0 和 0:表示请求位置变化的最小时间间隔（以毫秒为单位）和最小距离变化（以米为单位）。
        // 这里都设置为 0 表示无论时间或者距离多小,只要有位置变化就会收到位置信息的回调。

        String provider = ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // The listener is an anonymous instance, so removeUpdates(this) inside it unregisters
        // exactly this registration.
        locationManager.requestLocationUpdates(provider, 0, 0, new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // Arguments go longitude first and latitude second, matching ILocCall's (lng, lat)
                // order.
                callback.onLocationResult(location.getLongitude(), location.getLatitude());
                locationManager.removeUpdates(this);//避免重复获取位置
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                //当定位源的状态发生改变时调用
                Log.e("onStatusChanged", provider);
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
                //定位源可用时调用
                Log.e("onProviderEnabled", provider);
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                //定位源不可用时调用
                Log.e("onProviderDisabled", provider);
            }
        });
    }

    /**
     * Receives the first fix only, in longitude-then-latitude order.
     */
    public interface ILocCall {
        void onLocationResult(double lng, double lat);
    }
}
