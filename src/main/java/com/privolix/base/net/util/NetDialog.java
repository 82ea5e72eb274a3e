/*
 * Supplies the loading dialog for network calls: each createDialog call returns a new
 * ProgressDialog bound to the stored context, not yet shown, so the caller shows and dismisses it.
 */
package com.privolix.base.net.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.privolix.base.net.callback.IProgressDialog;

public class NetDialog implements IProgressDialog {

    public Context context;

    public NetDialog(Context context) {
        this.context = context;
    }

    @Override
    public Dialog createDialog() {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("请求中...");
        return progressDialog;
    }
}
