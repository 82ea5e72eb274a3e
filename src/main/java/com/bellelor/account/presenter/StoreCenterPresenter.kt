/*
 * Starts account requests and hands each result to one view method. Every method builds Params
 * (empty except in setStorePosition), calls one AccountSubscibe function with a
 * ProgressDialogCallBack, and passes what that call returns to addDisposable. The callbacks share
 * only the inherited view: onSuccess forwards the bean to a view method, and onError runs the base
 * handling before handleError. Each callback is built with view.getContext() when its method is
 * called, so the view must be available before any of these methods runs.
 */
package com.bellelor.account.presenter

import com.privolix.base.bean.FullBuyAliPayMsgBean
import com.privolix.base.bean.UrlBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.bean.ReceiptSlipBean
import com.bellelor.account.bean.StoreCenterBean
import com.bellelor.account.presenter.contract.StoreCenterContract
import com.bellelor.account.subscribe.AccountSubscibe

class StoreCenterPresenter : StoreCenterContract.Presenter() {

    /**
     * Sends an empty Params and passes the UrlBean result to showEsignUrl.
     */
    override fun createContract() {
        // view.getContext() is read here, when the method is called, not when the response
        // arrives.
        addDisposable(AccountSubscibe.createEsign(
                Params(),
                object : ProgressDialogCallBack<UrlBean>(view.getContext()) {
                    // The base onError(e) runs before handleError. Because of e!!, a null e throws
                    // instead of reaching handleError. The other callbacks in this file follow the
                    // same order.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        handleError(e!!.message)
                    }

                    override fun onSuccess(bean: UrlBean) {
                        view.showEsignUrl(bean)
                    }

                }
        ))
    }

    /**
     * This follows the same pattern as createContract: empty Params go to
     * AccountSubscibe.getReceiptSlip, and the ReceiptSlipBean is handed to showReceiptSlip.
     */
    override fun getReceiptSlip() {
        addDisposable(AccountSubscibe.getReceiptSlip(
                Params(),
                object : ProgressDialogCallBack<ReceiptSlipBean>(view.getContext()) {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        handleError(e!!.message)
                    }

                    override fun onSuccess(bean: ReceiptSlipBean) {
                        view.showReceiptSlip(bean)
                    }

                }
        ))
    }

    /**
     * 获取接口协议
     */
    override fun getContractDownload() {
        // The bean type is the same UrlBean that createContract gets, but this result goes to
        // showContractUrl, so the view tells the two URLs apart by which method it receives and
        // not by the bean.
        addDisposable(AccountSubscibe.downloadContract(
                Params(),
                object : ProgressDialogCallBack<UrlBean>(view.getContext()) {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        handleError(e!!.message)
                    }

                    override fun onSuccess(bean: UrlBean) {
                        view.showContractUrl(bean)
                    }

                }
        ))
    }

    /**
     * Empty Params again; the whole StoreCenterBean is forwarded unchanged to showStoreCenter.
     */
    override fun getStoreCenterInfo() {
        addDisposable(AccountSubscibe.getStoreCenter(
                Params(),
                object : ProgressDialogCallBack<StoreCenterBean>(view.getContext()) {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        handleError(e!!.message)
                    }

                    override fun onSuccess(bean: StoreCenterBean) {
                        view.showStoreCenter(bean)
                    }

                }
        ))
    }
    /**
     * 设置店铺位置
     */
    override fun setStorePosition(lat:Double,lng:Double) {
        // lat and lng are sent under the "lat" and "lng" keys.
        addDisposable(
                AccountSubscibe.setStorePosition(
                        Params().append("lat",lat).append("lng",lng),
                        object : ProgressDialogCallBack<Any>(view.getContext()) {
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                            }

                            // The response is typed Any and ignored, so the view learns only that
                            // the save succeeded and gets no coordinates back; it must keep the
                            // lat and lng it sent if it needs them afterwards.
                            override fun onSuccess(bean: Any) {
                                view.onStorePositionSaved()
                            }

                        }
                )
        )
    }


    /**
     * The call is made through getDepositAliPayInfo with no request parameters, and the
     * FullBuyAliPayMsgBean it returns is forwarded to showFullBuyPayInfo.
     */
    override fun getFullBuyPayInfo() {
        addDisposable(AccountSubscibe.getDepositAliPayInfo(
                Params(),
                object : ProgressDialogCallBack<FullBuyAliPayMsgBean>(view.getContext()) {
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        handleError(e!!.message)
                    }

                    override fun onSuccess(bean: FullBuyAliPayMsgBean) {
                        view.showFullBuyPayInfo(bean)
                    }

                }
        ))
    }

}
