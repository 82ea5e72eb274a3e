/*
 * Fetches the FAQ entries for one category id and passes the list to showFaqs. A progress dialog
 * built from view.getContext() wraps the request. Failures go to handleError with the exception's
 * message.
 */
package com.bellelor.account.presenter

import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.bean.FaqBean
import com.bellelor.account.presenter.contract.FaqContract
import com.bellelor.account.subscribe.AccountSubscibe

class FaqPresenter : FaqContract.Presenter() {

    override fun loadFaqs(categoryId: Int) {
        val params = Params()
                .append("category_id", categoryId)

        addDisposable(AccountSubscibe
                .getFaqList(
                        params,
                        object :
                                ProgressDialogCallBack<List<FaqBean>>(
                                        view.getContext()
                                ) {
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                            }

                            override fun onSuccess(bean: List<FaqBean>) {
                                // The list is handed over unchanged; filtering or an empty-state
                                // display is up to the view.
                                view.showFaqs(bean)
                            }
                        }
                ))
    }

}
