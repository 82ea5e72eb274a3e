/*
 * Handles SMS login. sendVerifyCode asks for a code for a mobile number, and verifyCode submits
 * the number and code to mobileLogin and marks the user logged in on success. Both requests use
 * AccountSubscibe with a ProgressDialogCallBack, are passed to addDisposable, and send failures to
 * the base onError and then handleError. The only shared state written is BaseApplication.userDao,
 * and only after verifyCode succeeds.
 */
package com.bellelor.account.presenter

import com.privolix.base.base.BaseApplication
import com.privolix.base.bean.KeyBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.presenter.contract.VerifyCodeContract
import com.bellelor.account.subscribe.AccountSubscibe

class VerifyCodePresenter : VerifyCodeContract.Presenter() {

    /**
     * 验证验证码
     */
    override fun verifyCode(mobile: String, code: String) {
        addDisposable(AccountSubscibe.mobileLogin(
                Params()
                        .append("mobile",mobile)
                        .append("sub_app_id","0")//所属app的ID
                        .append("code",code),
                object : ProgressDialogCallBack<KeyBean>(view.getContext()) {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        handleError(e!!.message)
                    }

                    // The login flag and the KeyBean token are both saved before onLoginSuccess
                    // runs, so the view can rely on userDao holding them when it is notified.
                    override fun onSuccess(bean: KeyBean) {
                        BaseApplication.userDao.setIsLogin(true);
                        BaseApplication.userDao.setToken(bean)
                        view.onLoginSuccess()
                    }

                }
        ))
    }

    override fun sendVerifyCode(mobile: String) {
        // Type is fixed to LOGIN. The response is typed Any and ignored, so only the
        // onVerifyCodeSent signal reaches the view.
        addDisposable(AccountSubscibe.sendSmsCode(
                Params().append("mobile",mobile)
                        .append("type","LOGIN")
                ,
                object : ProgressDialogCallBack<Any>(view.getContext()) {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        handleError(e!!.message)
                    }

                    override fun onSuccess(bean: Any) {
                        view.onVerifyCodeSent()
                    }

                }
        ))
    }

}
