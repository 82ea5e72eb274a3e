/*
 * Backs the mobile-rental screen. It loads categories, devices, goods memory data and rate lists,
 * requests a payment plan detail from price and advance fields, and creates an order whose
 * agreement URL is shown as a QR code. Every request builds Params, runs through RentSubscibe with
 * a ProgressDialogCallBack on the view's context, and is registered with addDisposable. Each error
 * path calls the base onError first and then handleError with the message; each success goes
 * straight to one view method. No state is held between calls, so values from earlier responses
 * reach later calls only as arguments from the view.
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
import com.bellelor.rent.bean.RatesListBean
import com.bellelor.rent.presenter.contract.MobileRentalContract
import com.bellelor.rent.subscribe.RentSubscibe

class MobileRentalPresenter : MobileRentalContract.Presenter() {
    /**
     * Same request as FreeRentalPresenter.loadDevices, with order_rent_type_is_advance fixed at
     * 21.
     */
    override fun loadDevices(isDirect : Int,catId : Int) {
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
        // No filter is sent here, whereas FreeRentalPresenter limits categories to the free_rent
        // rent type.
        val params = Params()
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

    /**
     * Sends the price with the advance budget price, the order rent type id and an optional
     * advance price rate. It calls getPaymentPlanDetail rather than the getPaymentPlan used by the
     * free-rental flow. createOrder sends the last three fields under the same keys, and the price
     * under goods_price.
     */
    override fun loadPaymentPlan(price : String,advanceBudgetPrice : String,orderRentTypeId : Int,advancePriceRate : Int?) {
        val params = Params().append("price",price).append("advance_budget_price",advanceBudgetPrice)
                .append("order_rent_type_id",orderRentTypeId).append("advance_price_rate",advancePriceRate)
        addDisposable(RentSubscibe.getPaymentPlanDetail(params,object :ProgressDialogCallBack<PaymentPlanBean>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
            override fun onSuccess(bean: PaymentPlanBean) {
                view.showPaymentPlan(bean)
            }
        }))
    }

    /**
     * Takes the same pricing fields as loadPaymentPlan plus goods, category, spec and mobile type;
     * the agreement URL that comes back is shown as a QR code.
     */
    override fun createOrder(goodsId : Int,catId : Int,goodsSpec : String,goodsPrice : String,advanceBudgetPrice : String,advancePriceRate : Int?,orderRentTypeId : Int,mobileType : Int) {
        val params = Params().append("goods_id",goodsId).append("cat_id",catId).append("goods_spec",goodsSpec)
                .append("goods_price",goodsPrice).append("advance_budget_price",advanceBudgetPrice).append("advance_price_rate",advancePriceRate)
                .append("order_rent_type_id",orderRentTypeId).append("mobile_type",mobileType)
        addDisposable(RentSubscibe.getAgreementUrl(params,object :ProgressDialogCallBack<UrlBean>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
            override fun onSuccess(bean: UrlBean) {
                view.showQrCode(bean)
            }
        }))
    }

    override fun loadRates(catId : Int) {
        // Rates are requested per category, by cat_id only.
        val params = Params().append("cat_id",catId)
        addDisposable(RentSubscibe.getRatesList(params,object :ProgressDialogCallBack<List<RatesListBean>>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
            override fun onSuccess(bean: List<RatesListBean>) {
                view.showRates(bean)
            }
        }))
    }
}
