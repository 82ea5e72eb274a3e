/*
 * Runs the location permission flow for StoreCenterActivity. locateWithPermissionCheck starts
 * location directly when both location permissions are held, or requests them under
 * REQUEST_LOCATE. onRequestPermissionsResult, forwarded from the activity, maps the answer to
 * startLocation, onLocationNeverAskAgain or onLocationDenied; it ignores other request codes.
 */
package com.bellelor.account.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StoreCenterActivityPermissionsDispatcher {
  public static final int REQUEST_LOCATE = 0;

  public static final String[] PERMISSION_LOCATE = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  public StoreCenterActivityPermissionsDispatcher() {
  }

  public static void locateWithPermissionCheck(@NonNull StoreCenterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATE)) {
      target.startLocation();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_LOCATE, REQUEST_LOCATE);
    }
  }

  public static void onRequestPermissionsResult(@NonNull StoreCenterActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LOCATE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startLocation();
      } else {
        // A refusal with no rationale to show is treated as never-ask-again; otherwise it is a
        // plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATE)) {
          target.onLocationNeverAskAgain();
        } else {
          target.onLocationDenied();
        }
      }
      break;
      default:
      break;
    }
  }
}
