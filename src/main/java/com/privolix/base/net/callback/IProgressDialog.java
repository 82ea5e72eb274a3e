/*
 * Supplies the dialog that ProgressDialogCallBack shows while a request runs.
 */
package com.privolix.base.net.callback;

import android.app.Dialog;

/**
 * 进度框提供者
 */
public interface IProgressDialog {
    Dialog createDialog();
}
