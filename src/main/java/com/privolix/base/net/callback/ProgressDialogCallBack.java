/*
 * Shows a progress dialog when a request starts and dismisses it when the request completes or
 * fails; subclasses still implement onSuccess. The dialog comes from a NetDialog made at
 * construction and is shown only when the context leads to a live Activity.
 */
package com.privolix.base.net.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.privolix.base.net.exception.ApiException;
import com.privolix.base.net.util.NetDialog;

/**
 * 请求时显示进度框的回调
 */
public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private final Context context;
    private final IProgressDialog progressDialog;
    private Dialog dialog;

    public ProgressDialogCallBack(Context context) {
        this.context = context;
        // A null context leaves no dialog provider, so the callback runs without any progress
        // shown.
        this.progressDialog = context == null ? null : new NetDialog(context);
    }

    @Override
    public void onStart() {
        showProgress();
    }

    @Override
    public void onError(ApiException e) {
        dismissProgress();
    }

    @Override
    public void onCompleted() {
        dismissProgress();
    }

    private void showProgress() {
        Activity activity = findActivity(context);
        if (progressDialog == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            // Created on first show; dismissProgress clears it, so the next request builds a fresh
            // one.
            if (dialog == null) {
                dialog = progressDialog.createDialog();
            }
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (RuntimeException ignored) {
        }
    }

    private void dismissProgress() {
        if (dialog == null) {
            return;
        }
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (RuntimeException ignored) {
        }
        dialog = null;
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrappers until an Activity appears; an Application context ends at a base that
        // is not a wrapper and gives null, so no dialog is shown.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
