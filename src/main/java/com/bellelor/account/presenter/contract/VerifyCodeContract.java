package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * 发送验证码
 */
public interface VerifyCodeContract {

    /**
     * Two separate signals: onVerifyCodeSent follows a sent code (and starts the resend timer),
     * and onLoginSuccess follows a verified code.
     */
    interface View extends BaseView {
        /**
         * 验证码登录成功
         */
        void onLoginSuccess();

        /**
         * 验证码发送完成
         */
        void onVerifyCodeSent();
    }

    /**
     * phone and code are declared non-null. verifyCode checks the code against the phone passed
     * with it.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 发送验证码
         */
        public abstract void sendVerifyCode(@NotNull String phone);

        /**
         * 验证验证码
         */
        public abstract void verifyCode(@NotNull String phone, @NotNull String code);
    }
}
