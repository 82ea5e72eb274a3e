/*
 * Drives order confirmation. It quotes the order for a chosen goods, SKU and rent type, and
 * fetches the user's address, shipping-method options and message config. It then creates the
 * order and fetches the Alipay message, pre-auth, withhold signing URL and e-sign data. Each
 * method builds one Params request, registers it with addDisposable and forwards the parsed bean
 * to one view method. The one chained step is order creation: a successful prepayOrder call feeds
 * its order_id straight into loadOrderData, so the view never receives the CreateOrderBean. Errors
 * run the progress-dialog default handling and then handleError, except for one case in
 * loadDefaultAddress.
 */
package com.bellelor.rent.presenter

import com.privolix.base.bean.AddressBean
import com.privolix.base.bean.DictConfigBean
import com.privolix.base.bean.EsignBean
import com.privolix.base.bean.FullBuyAliPayMsgBean
import com.privolix.base.bean.OrderDataBean
import com.privolix.base.bean.PreAuthBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.privolix.base.subscibe.BaseSubscibe
import com.bellelor.rent.bean.ConfirmOrderInfoBean
import com.bellelor.rent.bean.CreateOrderBean
import com.bellelor.rent.bean.MsgConfigBean
import com.bellelor.rent.presenter.contract.ConfirmOrderContract
import com.bellelor.rent.subscribe.RentSubscibe

class ConfirmOrderPresenter : ConfirmOrderContract.Presenter() {


    /**
     * addressId and storeId may be null and are appended as given. When the order is created, its
     * order_id immediately starts loadOrderData.
     */
    override fun createOrder(goodsId: Int, username: String, id_number: String, user_note: String, addressId: Int?
                             , sku: String, delivery_type: String, orderRentTypeId: Int, brokenScreenRisk: Int, storeId: Int?) {
        // sku is sent as sku_key, the same key loadOrderInfo uses when quoting the order.
        val params = Params()
                .append("user_note", user_note)
                .append("goods_id", goodsId)
                .append("id_number", id_number)
                .append("address_id", addressId)
                .append("sku_key", sku)
                .append("username", username)
                .append("delivery_type", delivery_type)
                .append("order_rent_type_id", orderRentTypeId)
                .append("broken_screen_risk", brokenScreenRisk)
                .append("store_id", storeId)
        addDisposable(RentSubscibe.prepayOrder(params, object : ProgressDialogCallBack<CreateOrderBean>(view.context) {

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: CreateOrderBean) {
                // Only order_id is taken from the result; showOrderData is what the view
                // eventually receives.
                loadOrderData(bean.order_id)
            }
        }))
    }

    override fun loadDictConfigs() {
        // Asks for the dictionary entries under SHIPPING_METHOD; the list goes to showDictConfigs
        // unchanged.
        val params = Params()
                .append("dictKey","SHIPPING_METHOD")
        addDisposable(BaseSubscibe.requestDictConfigs(params,object :ProgressDialogCallBack<List<DictConfigBean>>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: List<DictConfigBean>) {
                view.showDictConfigs(bean)
            }
        }))
    }

    /**
     * Fetches the user's address. An address_id of 0 counts as having no address, so the view gets
     * showNoDefaultAddress instead of showAddress.
     */
    override fun loadDefaultAddress() {
        val params = Params()
        addDisposable(RentSubscibe.getAddress(params, object : ProgressDialogCallBack<AddressBean>(view.context) {

            override fun onError(e: ApiException?) {
                super.onError(e)
                // An error whose message equals the text "NullPointerException" counts as having
                // no address. For it the view gets showNoDefaultAddress and handleError is
                // skipped. Any other message is reported. super.onError has already run in both
                // cases.
                if (e?.message.equals("NullPointerException")) {
                    view.showNoDefaultAddress()
                } else {
                    handleError(e!!.message)
                }
            }

            override fun onSuccess(bean: AddressBean) {
                if (bean.address_id != 0) {
                    view.showAddress(bean)
                }else {
                    view.showNoDefaultAddress()
                }
            }
        }))
    }

    /**
     * The id is sent under the key "id", and the Alipay message bean goes to showAliPayMsg.
     */
    override fun loadAliPayMsg(id: Int) {
        val params = Params()
                .append("id", id)
        addDisposable(BaseSubscibe.requestFullBuyAliPayMsg(params, object : ProgressDialogCallBack<FullBuyAliPayMsgBean>(view.context) {
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: FullBuyAliPayMsgBean) {
                view.showAliPayMsg(bean)
            }
        }))
    }

    /**
     * The key is passed through as given, and the result goes to showMsgConfig.
     */
    override fun loadMsgConfig(key: String) {
        val params = Params()
                .append("key",key)
        addDisposable(RentSubscibe.getMsgConfig(params,object : ProgressDialogCallBack<MsgConfigBean>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: MsgConfigBean) {
                view.showMsgConfig(bean)
            }
        }))
    }

    /**
     * The id argument is sent under the key order_id.
     */
    override fun loadPreAuth(id: Int) {
        val params = Params()
                .append("order_id",id)
        addDisposable(BaseSubscibe.requestPreAuth(params, object : ProgressDialogCallBack<PreAuthBean>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: PreAuthBean) {
                view.showPreAuth(bean)
            }
        }))

    }

    /**
     * Requests the withhold signing URL by id and reports it through showWithholdSignUrl.
     */
    override fun loadWithholdSignUrl(id: Int) {
        val params = Params()
                .append("id",id)
        // The response is parsed into PreAuthBean, the same type loadPreAuth uses, but it goes to
        // a different view method.
        addDisposable(BaseSubscibe.requestWithholdSignUrl(params, object : ProgressDialogCallBack<PreAuthBean>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: PreAuthBean) {
                view.showWithholdSignUrl(bean)
            }
        }))
    }

    /**
     * Called by createOrder after a successful prepay. It can also be called on its own with a
     * known order id.
     */
    override fun loadOrderData(order_id: String) {
        val params = Params()
                .append("order_id",order_id)
        addDisposable(BaseSubscibe.requestOrderData(params, object : ProgressDialogCallBack<OrderDataBean>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: OrderDataBean) {
                view.showOrderData(bean)
            }
        }))
    }

    /**
     * Quotes the order before it exists. It uses the same goods_id, sku_key, order_rent_type_id
     * and broken_screen_risk that createOrder later sends, without user or delivery details.
     */
    override fun loadOrderInfo(goodsId: Int, orderRentTypeId: Int, brokenScreenRisk: Int, sku: String) {
        val params = Params()
                .append("goods_id", goodsId)
                .append("sku_key", sku)
                .append("order_rent_type_id", orderRentTypeId)
                .append("broken_screen_risk", brokenScreenRisk)
        addDisposable(RentSubscibe.getConfirmOrderInfo(params, object : ProgressDialogCallBack<ConfirmOrderInfoBean>(view.context) {
           override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: ConfirmOrderInfoBean) {
                view.showOrderInfo(bean)
            }
        }))
    }

    /**
     * Like loadPreAuth, this sends the id under order_id; the result goes to showEsign.
     */
    override fun loadEsign(id: Int) {
        val params = Params()
                .append("order_id",id)
        addDisposable(BaseSubscibe.requestEsign(params,object :ProgressDialogCallBack<EsignBean>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: EsignBean) {
                view.showEsign(bean)
            }

        }))
    }
}
