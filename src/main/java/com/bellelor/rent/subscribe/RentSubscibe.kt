/*
 * Wraps each rent endpoint in a function that takes a Params builder and a typed callback and
 * returns the Disposable of the started request. Each function passes params.params to one method
 * of the shared api proxy. It then hands the resulting stream, together with the callback, to
 * RetrofitManager's subscribeWith. The proxy is created once, when the object is first
 * initialized, so every call goes through the same RentApi instance. Callers keep the returned
 * Disposable and may track it, as SearchProductPresenter does with addDisposable.
 */
package com.bellelor.rent.subscribe

import com.privolix.base.bean.AddressBean
import com.privolix.base.bean.StoreBean
import com.privolix.base.bean.StoreIdBean
import com.privolix.base.bean.StoreInfoBean
import com.privolix.base.bean.UrlBean
import com.privolix.base.net.RetrofitManager
import com.privolix.base.net.callback.CallBack
import com.privolix.base.net.core.Params
import com.bellelor.rent.bean.CardContractPackageBean
import com.bellelor.rent.bean.CategoryBean
import com.bellelor.rent.bean.ConfirmOrderInfoBean
import com.bellelor.rent.bean.CreateOrderBean
import com.bellelor.rent.bean.GoodsBean
import com.bellelor.rent.bean.GoodsCatBean
import com.bellelor.rent.bean.GoodsDeviceBean
import com.bellelor.rent.bean.GoodsListBean
import com.bellelor.rent.bean.GoodsMemoryDataBean
import com.bellelor.rent.bean.MsgConfigBean
import com.bellelor.rent.bean.OrderLogBean
import com.bellelor.rent.bean.PaymentPlanBean
import com.bellelor.rent.bean.ProductBean
import com.bellelor.rent.bean.RatesListBean
import com.bellelor.rent.bean.ServiceBean
import com.bellelor.rent.bean.SkuListBean
import io.reactivex.disposables.Disposable

object RentSubscibe {
    @JvmField
    val api: RentApi = RetrofitManager.getInstance().create(RentApi::class.java)

    //套餐
    fun getCardContractPackages(params: Params, callBack: CallBack<List<CardContractPackageBean>>): Disposable {
        // Packages arrive as a list from getContractPackages.
        return RetrofitManager.getInstance().subscribeWith(api.getContractPackages(params.params), callBack)
    }

    //创建套餐订单
    fun createContractPackageOrder(params: Params, callBack: CallBack<CreateOrderBean>): Disposable {
        // prepayOrder below calls api.createOrder.
        return RetrofitManager.getInstance().subscribeWith(api.createContractPackageOrder(params.params), callBack)
    }

    //提交订单（普通下单）
    fun submitOrder(params: Params, callBack: CallBack<CreateOrderBean>): Disposable {
        // Ordinary submission goes to createFreeRentOrder, a different endpoint from the
        // createOrder used by prepayOrder.
        return RetrofitManager.getInstance().subscribeWith(api.createFreeRentOrder(params.params), callBack)
    }

    //预下单
    fun prepayOrder(params: Params, callBack: CallBack<CreateOrderBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.createOrder(params.params), callBack)
    }

    fun getOrderLogs(params: Params, callBack: CallBack<List<OrderLogBean>>): Disposable {
        // Order logs come from getNewOrderUsers as a list of OrderLogBean.
        return RetrofitManager.getInstance().subscribeWith(api.getNewOrderUsers(params.params), callBack)
    }


    //获取店铺详情
    fun getStoreInfo(params: Params, callBack: CallBack<StoreInfoBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getStoreInfo(params.params), callBack)
    }

    //获取店铺id
    fun getStoreId(params: Params, callBack: CallBack<StoreIdBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getStoreId(params.params), callBack)
    }

    //获取分类
    fun getCategories(params: Params, callBack: CallBack<List<CategoryBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getCategories(params.params), callBack)
    }

    //获取默认地址
    fun getAddress(params: Params, callBack: CallBack<AddressBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getDefaultAddress(params.params), callBack)
    }

    //获取支付方案
    fun getPaymentPlan(params: Params, callBack: CallBack<PaymentPlanBean>): Disposable {
        // This plan comes from getFreeRentPriceInfo, while getPaymentPlanDetail calls
        // getPriceInfo, though both return PaymentPlanBean.
        return RetrofitManager.getInstance().subscribeWith(api.getFreeRentPriceInfo(params.params), callBack)
    }

    //获取分享链接
    fun getLinkUrl(params: Params, callBack: CallBack<UrlBean>): Disposable {
        // The share link and getAgreementUrl both yield UrlBean but call different endpoints:
        // getFreeRentStoreOrderQrCode here and getStoreOrderQrCode there.
        return RetrofitManager.getInstance().subscribeWith(api.getFreeRentStoreOrderQrCode(params.params), callBack)
    }

    fun getGoodsDevices(params: Params, callBack: CallBack<List<GoodsDeviceBean>>): Disposable {
        // The device list comes from getGoodsByCatId.
        return RetrofitManager.getInstance().subscribeWith(api.getGoodsByCatId(params.params), callBack)
    }

    fun getGoodsCategories(params: Params, callBack: CallBack<List<GoodsCatBean>>): Disposable {
        // Goods categories come from getGoodsCatByCarId, with the endpoint name used as it stands.
        return RetrofitManager.getInstance().subscribeWith(api.getGoodsCatByCarId(params.params), callBack)
    }

    fun getGoodsMemoryData(params: Params, callBack: CallBack<GoodsMemoryDataBean>): Disposable {
        // Memory data is the getGoodsDetail response, parsed as GoodsMemoryDataBean.
        return RetrofitManager.getInstance().subscribeWith(api.getGoodsDetail(params.params), callBack)
    }

    fun getPaymentPlanDetail(params: Params, callBack: CallBack<PaymentPlanBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getPriceInfo(params.params), callBack)
    }

    fun getAgreementUrl(params: Params, callBack: CallBack<UrlBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getStoreOrderQrCode(params.params), callBack)
    }

    //获取短信配置
    fun getMsgConfig(params: Params, callBack: CallBack<MsgConfigBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getMsgConfig(params.params), callBack)
    }

    fun getRatesList(params: Params, callBack: CallBack<List<RatesListBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getRatesList(params.params), callBack)
    }

    fun getProduct(params: Params, callBack: CallBack<ProductBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getProduct(params.params), callBack)
    }

    fun getSkuList(params: Params, callBack: CallBack<SkuListBean>): Disposable {
        // SKUs map to getProductSku and return a single SkuListBean rather than a list.
        return RetrofitManager.getInstance().subscribeWith(api.getProductSku(params.params), callBack)
    }

    //获取商品列表
    fun getGoodsList(params: Params, callBack: CallBack<GoodsListBean>): Disposable {
        // SearchProductPresenter uses this for keyword search: getProducts returns one
        // GoodsListBean, and the presenter shows its goods.
        return RetrofitManager.getInstance().subscribeWith(api.getProducts(params.params), callBack)
    }

    fun getGoods(params: Params, callBack: CallBack<List<GoodsBean>>): Disposable {
        // getRentGoodsList yields a plain list of GoodsBean, unlike the wrapping GoodsListBean
        // returned by getGoodsList.
        return RetrofitManager.getInstance().subscribeWith(api.getRentGoodsList(params.params), callBack)
    }

    fun getServices(params: Params, callBack: CallBack<List<ServiceBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getServices(params.params), callBack)
    }

    fun getStores(params: Params, callBack: CallBack<List<StoreBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getStores(params.params), callBack)
    }

    //确认订单页面
    fun getConfirmOrderInfo(params: Params, callBack: CallBack<ConfirmOrderInfoBean>): Disposable {
        // Confirm-order page data is read from getOrderRentType.
        return RetrofitManager.getInstance().subscribeWith(api.getOrderRentType(params.params), callBack)
    }
}
