/*
 * submitJoinUs sends no form data. It requests the store's Alipay payment details with empty
 * Params and passes the returned bean to showAliPayInfo. A progress dialog built from
 * view.getContext() wraps the request, and failures go to handleError.
 */
package com.bellelor.account.presenter

import com.privolix.base.bean.FullBuyAliPayMsgBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.presenter.contract.JoinUsContract
import com.bellelor.account.subscribe.AccountSubscibe

class JoinUsPresenter : JoinUsContract.Presenter() {

    override fun submitJoinUs() {
        addDisposable(AccountSubscibe
                .getStoreAliPayInfo(
                        Params(),
                        object :
                                ProgressDialogCallBack<FullBuyAliPayMsgBean>(
                                        view.getContext()
                                ) {
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                            }

                            override fun onSuccess(bean: FullBuyAliPayMsgBean) {
                                // The payment details are only shown here; nothing is saved to
                                // userDao or elsewhere.
                                view.showAliPayInfo(bean)
                            }
                        }
                ))
    }

}
