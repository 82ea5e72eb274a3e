/*
 * Declares phone-and-password login: the presenter takes both values as non-null strings, and the
 * view has one success callback.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 密码登录相关
 */
public interface LoginPwdContract {

    interface View extends BaseView {
        void onLoginSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void login(@NotNull String phone, @NotNull String password);
    }
}
