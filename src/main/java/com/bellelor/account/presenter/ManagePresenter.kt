/*
 * Runs two independent server requests, deregistration and a PDF link lookup, both built the same
 * way. Empty Params go to a subscribe function, and the result is wrapped in a
 * ProgressDialogCallBack created from view.context at call time. On success the result is
 * forwarded to the view. On failure the callback's own onError runs first, then handleError with
 * the exception message. Each subscription is handed to addDisposable.
 */
package com.bellelor.account.presenter

import com.privolix.base.bean.PdfUrlBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.privolix.base.subscibe.BaseSubscibe
import com.bellelor.account.presenter.contract.ManageContract
import com.bellelor.account.subscribe.AccountSubscibe

class ManagePresenter : ManageContract.Presenter() {
    override fun deregister() {
        // Sends empty Params, and the response body is ignored. Any success is reported to the
        // view as deregistration.
        addDisposable(AccountSubscibe.logUser(Params(), object : ProgressDialogCallBack<Any>(view.context){
            override fun onSuccess(bean: Any) {
                view.onDeregisterSuccess()
            }

            override fun onError(e: ApiException?){
                super.onError(e)
                handleError(e!!.message)
            }
        }))

    }

    /**
     * Sends no parameters and passes the whole PdfUrlBean to view.showPdf, not just a URL string.
     */
    override fun loadPdfUrl() {
            addDisposable(BaseSubscibe.requestPdfUrl(Params(), object : ProgressDialogCallBack<PdfUrlBean>(view.context){
                override fun onSuccess(bean: PdfUrlBean) {
                    view.showPdf(bean)
                }

                override fun onError(e: ApiException?){
                    super.onError(e)
                    handleError(e!!.message)
                }
            }))
    }
}
