/*
 * Fetches the category list with type "navigate" and passes it unchanged to showCategories. Errors
 * run the callback's default handling and then go to handleError.
 */
package com.bellelor.rent.presenter

import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.rent.bean.CategoryBean
import com.bellelor.rent.presenter.contract.CategoryContract
import com.bellelor.rent.subscribe.RentSubscibe

class CategoryPresenter : CategoryContract.Presenter() {
    override fun loadCategories() {
        val param = Params()
                .append("type", "navigate")
        // There is no onCompleted override here, so this presenter never calls view.hideLoading.
        addDisposable(RentSubscibe.getCategories(param, object : ProgressDialogCallBack<List<CategoryBean>>(view.context) {

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: List<CategoryBean>) {
                view.showCategories(bean)
            }

        }))
    }
}
