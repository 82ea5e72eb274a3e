/*
 * Fetches the user's saved addresses with no filter parameters and passes the whole list to
 * showAddressList. A progress dialog built from view.getContext() wraps the request. Errors go to
 * handleError with the exception's message. The view receives nothing on failure.
 */
package com.bellelor.account.presenter

import com.privolix.base.bean.AddressBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.presenter.contract.AddrContract
import com.bellelor.account.subscribe.AccountSubscibe

class AddrPresenter : AddrContract.Presenter() {

    override fun loadAddressList() {
        addDisposable(AccountSubscibe
                .getAddressList(
                        Params(),
                        object :
                                ProgressDialogCallBack<List<AddressBean>>(
                                        view.getContext()
                                ) {
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                            }

                            override fun onSuccess(bean: List<AddressBean>) {
                                // The list goes to the view as returned, including when it is
                                // empty.
                                view.showAddressList(bean)
                            }
                        }
                ))
    }

}
