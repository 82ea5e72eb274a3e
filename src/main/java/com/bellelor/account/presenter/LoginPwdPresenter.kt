/*
 * Logs in with a mobile number and password and records the session. The mobile number goes to the
 * server under the key username. On success the user is marked as logged in and the returned
 * KeyBean is stored as the token. Only then is the view told through onLoginSuccess.
 */
package com.bellelor.account.presenter

import com.privolix.base.base.BaseApplication
import com.privolix.base.bean.KeyBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.presenter.contract.LoginPwdContract
import com.bellelor.account.subscribe.AccountSubscibe

class LoginPwdPresenter : LoginPwdContract.Presenter() {

    override fun login(mobile: String, pwd: String) {
        val params = Params()
                .append("username", mobile)
                .append("password", pwd)

        addDisposable(AccountSubscibe
                .login(
                        params,
                        object :
                                ProgressDialogCallBack<KeyBean>(
                                        view.getContext()
                                ) {
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                            }

                            override fun onSuccess(bean: KeyBean) {
                                // The login flag and token are written before onLoginSuccess, so
                                // any screen opened from that callback already sees a logged-in
                                // user with a token.
                                BaseApplication.userDao.setIsLogin(true)
                                BaseApplication.userDao.setToken(bean)
                                view.onLoginSuccess()
                            }
                        }
                ))
    }

}
