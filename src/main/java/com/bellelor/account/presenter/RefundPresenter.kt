/*
 * Supports a refund flow with three separate requests: the order's details, the list of refund
 * reasons from the dictionary config, and the refund submission itself. Each uses a
 * ProgressDialogCallBack built from view.context and forwards its bean unchanged to a view method.
 * The presenter keeps no state between calls, so the view must supply the order id, mobile and
 * chosen reason when submitting.
 */
package com.bellelor.account.presenter

import com.privolix.base.bean.DictConfigBean
import com.privolix.base.bean.OrderDataBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.privolix.base.subscibe.BaseSubscibe
import com.bellelor.account.bean.RefundBean
import com.bellelor.account.presenter.contract.RefundContract
import com.bellelor.account.subscribe.AccountSubscibe

class RefundPresenter : RefundContract.Presenter() {

    /**
     * The order is keyed "order_id" here but "id" in submitRefund.
     */
    override fun loadOrderDetail(orderId: Int) {
        var param = Params().append("order_id",orderId)
        addDisposable(BaseSubscibe.requestOrderData(param,object : ProgressDialogCallBack<OrderDataBean>(view.context){
            override fun onSuccess(bean: OrderDataBean) {
                view.showOrderDetail(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))
    }

    /**
     * Uses the same requestDictConfigs call as OrderPresenter but with a progress-dialog callback,
     * and does not echo dictKey back to the view.
     */
    override fun loadRefundReasons(dictKey: String) {
        val param = Params().append("dictKey",dictKey)

        addDisposable(BaseSubscibe.requestDictConfigs(param,object : ProgressDialogCallBack<List<DictConfigBean>>(view.context){
            override fun onSuccess(bean: List<DictConfigBean>) {
                view.showReasons(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))
    }

    /**
     * Sends four fields: "id", "mobile", "reason_type" and "reason_text". The strings are passed
     * exactly as given, with no check for blanks.
     */
    override fun submitRefund(orderId: Int, mobile:String,reasonType:Int,reasonText:String) {
        val param = Params().append("id",orderId)
                .append("mobile",mobile)
                .append("reason_type",reasonType)
                .append("reason_text",reasonText)
        addDisposable(AccountSubscibe.cancelOrderApply(param,object : ProgressDialogCallBack<RefundBean>(view.context){
            override fun onSuccess(bean: RefundBean) {
                view.showRefundResult(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))
    }
}
