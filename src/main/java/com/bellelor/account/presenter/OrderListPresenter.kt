/*
 * Drives a paged order list plus four per-order actions: e-signing, full-purchase payment,
 * pre-authorisation and withhold signing. Each action sends one order id to a BaseSubscibe request
 * and forwards the returned bean to the matching view method. The list itself comes from
 * AccountSubscibe.getOrderList, and the page number is read from getPage() each time it loads. All
 * requests use a ProgressDialogCallBack and pass their subscription to addDisposable.
 */
package com.bellelor.account.presenter

import com.privolix.base.bean.EsignBean
import com.privolix.base.bean.FullBuyAliPayMsgBean
import com.privolix.base.bean.PreAuthBean
import com.privolix.base.constant.Constant
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.privolix.base.subscibe.BaseSubscibe
import com.bellelor.account.bean.OrderListDataBean
import com.bellelor.account.presenter.contract.OrderListContract
import com.bellelor.account.subscribe.AccountSubscibe

class OrderListPresenter : OrderListContract.Presenter() {
    /**
     * Keys the order as "order_id"; startAliPay and startWithhold send the same kind of Int under
     * "id" instead.
     */
    override fun requestEsign(orderId: Int) {
        val params = Params().append("order_id", orderId)
        addDisposable(BaseSubscibe.requestEsign(params, object :
            ProgressDialogCallBack<EsignBean>(view.context) {
            override fun onSuccess(bean: EsignBean) {
                view.showEsign(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))
    }
    /**
     * Uses the same order id as requestEsign but under the key "id", and hands the
     * FullBuyAliPayMsgBean to view.startAliPay.
     */
    override fun startAliPay(orderId: Int) {
        var param = Params().append("id", orderId)
        addDisposable(BaseSubscibe.requestFullBuyAliPayMsg(param, object : ProgressDialogCallBack<FullBuyAliPayMsgBean>(view.context) {
            override fun onSuccess(bean: FullBuyAliPayMsgBean) {
                view.startAliPay(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))
    }

    /**
     * Sends the current page from getPage() and the fixed Constant.PAGE_SIZE. For example,
     * loadOrders(-1) while getPage() returns 1 sends page=1 and pageSize with no type.
     */
    override fun loadOrders(type: Int) {
        var param = Params().append("page", getPage())
                .append("pageSize", Constant.PAGE_SIZE)

        // -1 means no type filter
        if (type != -1){
            param.append("type",type)
        }

        addDisposable(AccountSubscibe.getOrderList(param,object : ProgressDialogCallBack<OrderListDataBean>(view.context){
            override fun onSuccess(bean: OrderListDataBean) {
                view.showOrderList(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
                // Only this failure path clears the load-more indicator; the refresh indicator is
                // cleared in onCompleted instead.
                view.hideLoadMoreLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                view.hideRefreshing()
            }
        }))
    }

    /**
     * Keyed by "order_id" like requestEsign; the PreAuthBean goes to view.startPreAuth.
     */
    override fun startPreAuth(orderId: Int) {
        var param = Params().append("order_id",orderId)

        addDisposable(BaseSubscibe.requestPreAuth(param,object : ProgressDialogCallBack<PreAuthBean>(view.context){
            override fun onSuccess(bean: PreAuthBean) {
                view.startPreAuth(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))
    }

    /**
     * Requests the withhold signing URL keyed by "id", not "order_id", and hands it to
     * view.startWithhold.
     */
    override fun startWithhold(orderId: Int) {
        var param = Params().append("id",orderId)

        // Reuses PreAuthBean as the response type, the same type that startPreAuth receives.
        addDisposable(BaseSubscibe.requestWithholdSignUrl(param,object : ProgressDialogCallBack<PreAuthBean>(view.context){
            override fun onSuccess(bean: PreAuthBean) {
                view.startWithhold(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))
    }
}
