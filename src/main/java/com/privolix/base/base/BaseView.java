/*
 * Lists what a presenter may call on its screen.
 */
package com.privolix.base.base;

import android.content.Context;

public interface BaseView {
    void finishActivity();

    Context getContext();

    /**显示状态页*/
    void showStatus(int status);

}
