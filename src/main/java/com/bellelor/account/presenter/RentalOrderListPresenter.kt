/*
 * Loads one page of rental orders through AccountSubscibe.getRentOrderData, using getPage() and
 * Constant.PAGE_SIZE. On failure it clears the load-more indicator, and in onCompleted it clears
 * the refresh indicator.
 */
package com.bellelor.account.presenter

import com.privolix.base.constant.Constant
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.bean.RentOrderDataBean
import com.bellelor.account.presenter.contract.RentalOrderListContract
import com.bellelor.account.subscribe.AccountSubscibe

class RentalOrderListPresenter : RentalOrderListContract.Presenter() {
    /**
     * Unlike OrderListPresenter.loadOrders, this appends type on every call, so -1 is sent as a
     * value rather than dropped.
     */
    override fun loadOrders(type: Int) {
        val params = Params().append("page", getPage())
            .append("pageSize", Constant.PAGE_SIZE)
            .append("type", type)

        addDisposable(AccountSubscibe.getRentOrderData(params,object : ProgressDialogCallBack<RentOrderDataBean>(view.context){
            override fun onSuccess(bean: RentOrderDataBean) {
                // Only bean.result reaches the view, not the whole RentOrderDataBean.
                view.showOrderList(bean.result)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
                view.hideLoadMoreLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                view.hideRefreshing()
            }
        }))
    }
}
