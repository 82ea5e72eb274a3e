/*
 * Loads one order's details and fetches payment data for an order, both through BaseSubscibe with
 * a ProgressDialogCallBack. The two calls share no state and can run in any order. Each forwards
 * its bean unchanged to a view method, and on failure calls super.onError before handleError.
 */
package com.bellelor.account.presenter

import com.privolix.base.bean.AliPayMsgBean
import com.privolix.base.bean.OrderDataBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.privolix.base.subscibe.BaseSubscibe
import com.bellelor.account.presenter.contract.OrderDetailsContract

class OrderDetailsPresenter : OrderDetailsContract.Presenter() {

    /**
     * The order is keyed as "order_id" here, while payOrder sends its argument under "id".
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
     * Takes the id as a String, unlike loadOrderDetail's Int, and forwards the AliPayMsgBean
     * untouched to view.showAliPayInfo.
     */
    override fun payOrder(id: String) {
        var param = Params().append("id",id)

        addDisposable(BaseSubscibe.requestAliPayMsg(param,object : ProgressDialogCallBack<AliPayMsgBean>(view.context){
            override fun onSuccess(bean: AliPayMsgBean) {
                view.showAliPayInfo(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))
    }
}
