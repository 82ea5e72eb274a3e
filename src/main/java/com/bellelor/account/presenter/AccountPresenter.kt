/*
 * Loads the user's type and profile from the server and hands each result to the view. Each
 * request is wrapped in a callback and passed to addDisposable. loadUserType uses a
 * SimpleCallBack, which takes no context. loadUserInfo uses a ProgressDialogCallBack built from
 * view.getContext(), so the view must be attached when it is called. Failures in both go to
 * handleError with the exception's message.
 */
package com.bellelor.account.presenter

import com.privolix.base.base.BaseApplication
import com.privolix.base.bean.UserInfoBean
import com.privolix.base.bean.UserTypeBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.callback.SimpleCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.privolix.base.subscibe.BaseSubscibe
import com.bellelor.account.presenter.contract.AccountContract
import com.bellelor.account.subscribe.AccountSubscibe

class AccountPresenter : AccountContract.Presenter() {

    override fun loadUserType() {
        addDisposable(BaseSubscibe
                .requestUserType(
                        Params(),
                        object : SimpleCallBack<UserTypeBean>() {
                            override fun onError(e: ApiException?) {
                                handleError(e!!.message)
                            }

                            // Passes the bean straight to the view; nothing is cached here, unlike
                            // the user info below.
                            override fun onSuccess(bean: UserTypeBean) {
                                view.showUserType(bean)
                            }
                        }
                ))
    }

    override fun loadUserInfo() {
        addDisposable(AccountSubscibe
                .getUserInfo(
                        Params(),
                        object :
                                ProgressDialogCallBack<UserInfoBean>(
                                        view.getContext()
                                ) {
                            override fun onError(e: ApiException?) {
                                // Lets the dialog-based callback run its own error handling before
                                // the presenter reports the message.
                                super.onError(e)
                                handleError(e!!.message)
                            }

                            override fun onSuccess(bean: UserInfoBean) {
                                // The bean is saved to userDao before the view is told, so
                                // anything the view reads from userDao while showing it already
                                // sees the new data.
                                BaseApplication.userDao.setUserInfo(bean)
                                view.showUserInfo(bean)
                            }
                        }
                ))
    }

}
