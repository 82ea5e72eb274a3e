/*
 * Loads FAQ categories through AccountSubscibe.getFaqCategoryList and passes the list unchanged to
 * view.showCategories. Errors go through the callback's onError and then handleError.
 */
package com.bellelor.account.presenter

import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.bean.FaqCategoryBean
import com.bellelor.account.presenter.contract.QuestionContract
import com.bellelor.account.subscribe.AccountSubscibe

class QuestionPresenter : QuestionContract.Presenter() {

    override fun loadCategories() {
        // The fixed "scenario" value "shopQuestions" is the only parameter, so every call sends an
        // identical request.
        val param = Params().append("scenario","shopQuestions")
        addDisposable(AccountSubscibe.getFaqCategoryList(param,object : ProgressDialogCallBack<List<FaqCategoryBean>>(view.context){
            override fun onSuccess(bean: List<FaqCategoryBean>) {
                view.showCategories(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))
    }
}
