/*
 * Drives the free-rental flow. It fetches categories limited to the free_rent rent type, devices
 * for a category, a goods item's memory data, the service list and a payment plan, then creates an
 * order whose returned URL is shown as a QR code. Each method builds a Params chain, starts the
 * request through RentSubscibe with a ProgressDialogCallBack built on the view's context, and
 * passes the subscription to addDisposable. Results go straight to one matching view method. The
 * presenter keeps no state of its own, so the view decides the call order and feeds earlier
 * results into later calls.
 */
package com.bellelor.rent.presenter

import com.privolix.base.bean.UrlBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.rent.bean.GoodsCatBean
import com.bellelor.rent.bean.GoodsDeviceBean
import com.bellelor.rent.bean.GoodsMemoryDataBean
import com.bellelor.rent.bean.PaymentPlanBean
import com.bellelor.rent.bean.ServiceBean
import com.bellelor.rent.presenter.contract.FreeRentalContract
import com.bellelor.rent.subscribe.RentSubscibe

class FreeRentalPresenter : FreeRentalContract.Presenter() {
    /**
     * Only the price, stage type and optional services string are sent. Unlike the other methods
     * here, a failure goes only to the base callback's onError; handleError is not called, so this
     * presenter reports no message.
     */
    override fun loadPaymentPlan(price : String,stageType : String,services : String?) {
       val params = Params().append("price",price).append("stage_type",stageType).append("services",services)
        addDisposable(RentSubscibe.getPaymentPlan(params,object :ProgressDialogCallBack<PaymentPlanBean>(view.context){
            override fun onSuccess(bean: PaymentPlanBean) {
               view.showPaymentPlan(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
            }
        }))
    }

    /**
     * Sends the chosen goods, category, spec, price, services and stage type, plus the mobile
     * type. The UrlBean that comes back is handed to showQrCode.
     */
    override fun createFreeRentOrder(goodsId : Int,catId : Int,goodsSpec : String,goodsPrice : String,services : String,stageType : String,mobileType : Int) {
        val params = Params().append("goods_id",goodsId).append("cat_id",catId).append("goods_spec",goodsSpec)
                .append("goods_price",goodsPrice).append("services",services).append("stage_type",stageType).append("mobile_type",mobileType)
        addDisposable(RentSubscibe.getLinkUrl(params,object :ProgressDialogCallBack<UrlBean>(view.context){
            override fun onSuccess(bean: UrlBean) {
                view.showQrCode(bean)
            }
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))
    }
    override fun loadDevices(isDirect : Int,catId : Int) {
       // The order_rent_type_is_advance value is fixed at 21, the same as in
       // MobileRentalPresenter.loadDevices.
       val params = Params().append("is_direct",isDirect).append("cat_id",catId).append("order_rent_type_is_advance",21)
        addDisposable(RentSubscibe.getGoodsDevices(params,object :ProgressDialogCallBack<List<GoodsDeviceBean>>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: List<GoodsDeviceBean>) {
                view.showDevices(bean)
            }
        }))
    }

    override fun loadCategories() {
        val params = Params().append("rent_type","free_rent")
        addDisposable(RentSubscibe.getGoodsCategories(params,object :ProgressDialogCallBack<List<GoodsCatBean>>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: List<GoodsCatBean>) {
                view.showCategories(bean)
            }
        }))
    }

    override fun loadGoodsDetail(goodsId : Int) {
        val params = Params().append("goods_id",goodsId)
        addDisposable(RentSubscibe.getGoodsMemoryData(params,object :ProgressDialogCallBack<GoodsMemoryDataBean>(view.context){
            override fun onSuccess(bean: GoodsMemoryDataBean) {
                view.showGoodsDetail(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))
    }

    override fun loadServices() {
        // The service list is requested with an empty Params.
        val params = Params()
        addDisposable(RentSubscibe.getServices(params,object :ProgressDialogCallBack<List<ServiceBean>>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: List<ServiceBean>) {
                view.showServices(bean)
            }
        }))
    }
}
