/*
 * Turns each AccountApi endpoint into a one-line call. Each method reads the map out of the
 * caller's Params with getParams(), passes the resulting request and the caller's CallBack to the
 * shared RetrofitManager singleton, and returns the Disposable from that subscription. The
 * Retrofit service proxy is built once, when the object is first used, and every method shares it.
 * The object keeps no other state. The CallBack's type argument names the bean the endpoint is
 * declared to produce. Disposing the returned Disposable is left to the caller.
 */
package com.bellelor.account.subscribe

import com.privolix.base.bean.AddressBean
import com.privolix.base.bean.FullBuyAliPayMsgBean
import com.privolix.base.bean.KeyBean
import com.privolix.base.bean.QrCodeBean
import com.privolix.base.bean.UrlBean
import com.privolix.base.bean.UserInfoBean
import com.privolix.base.net.RetrofitManager
import com.privolix.base.net.callback.CallBack
import com.privolix.base.net.core.Params
import com.bellelor.account.bean.AddressByIdBean
import com.bellelor.account.bean.CustomerServiceBean
import com.bellelor.account.bean.DirectOrderBean
import com.bellelor.account.bean.FaqBean
import com.bellelor.account.bean.FaqCategoryBean
import com.bellelor.account.bean.OrderListDataBean
import com.bellelor.account.bean.OrderRentBean
import com.bellelor.account.bean.ReceiptSlipBean
import com.bellelor.account.bean.ReclaimBean
import com.bellelor.account.bean.RefundBean
import com.bellelor.account.bean.RentOrderDataBean
import com.bellelor.account.bean.SchoolTabBean
import com.bellelor.account.bean.StoreCenterBean
import com.bellelor.account.bean.VideoBean
import com.bellelor.account.bean.VideoListBean

import io.reactivex.disposables.Disposable

/**
 * As a Kotlin object this is one lazily created instance, so the Retrofit proxy below is created
 * once per process, on first access, not once per call.
 */
object AccountSubscibe {
    @JvmField
    val api = RetrofitManager.getInstance().create(AccountApi::class.java)

    /**
     * Keeping the returned Disposable lets a screen call dispose() on it, which ends the RxJava
     * subscription, for example when the screen goes away before the response arrives.
     */
    fun getSchoolTabList(params: Params, callBack:CallBack<List<SchoolTabBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getSchoolTabList(params.getParams()), callBack)
    }

    /**
     * Fills the same FullBuyAliPayMsgBean as getStoreAliPayInfo, but from the deposit endpoint.
     */
    fun getDepositAliPayInfo(params: Params, callBack:CallBack<FullBuyAliPayMsgBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getDepositAliPayInfo(params.getParams()), callBack)
    }

    fun getStoreAliPayInfo(params: Params, callBack:CallBack<FullBuyAliPayMsgBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getStoreAliPayInfo(params.getParams()), callBack)
    }

    fun getVideo(params: Params, callBack:CallBack<VideoBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getVideoInfo(params.getParams()), callBack)
    }

    fun getVideoList(params: Params, callBack:CallBack<VideoListBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getVideoList(params.getParams()), callBack)
    }

    /**
     * getParams() is called fresh on every request, so a Params object changed between calls sends
     * its current contents each time.
     */
    fun getAddressById(params: Params, callBack: CallBack<AddressByIdBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getAddressById(params.getParams()), callBack)
    }

    /**
     * The CallBack is typed Any, so no response bean is modelled here. The same holds for
     * editAddress, sendSmsCode, setStorePosition, modifyOrderPrice and logUser.
     */
    fun addAddress(params: Params, callBack:CallBack<Any>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.addAddress(params.getParams()), callBack)
    }

    fun editAddress(params: Params, callBack:CallBack<Any>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.editAddress(params.getParams()), callBack)
    }

    fun sendSmsCode(params: Params, callBack:CallBack<Any>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.sendSmsCode(params.getParams()), callBack)
    }

    fun setStorePosition(params: Params, callBack:CallBack<Any>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.setStorePosition(params.getParams()), callBack)
    }

    fun modifyOrderPrice(params: Params, callBack:CallBack<Any>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.modifyOrderPrice(params.getParams()), callBack)
    }

    fun logUser(params: Params, callBack:CallBack<Any>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.logUser(params.getParams()), callBack)
    }

    /**
     * The list endpoints are declared to deliver a List of beans directly, not a wrapper bean.
     */
    fun getAddressList(params: Params, callBack: CallBack<List<AddressBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getAddressList(params.getParams()), callBack)
    }

    fun getCustomerServiceList(params: Params, callBack: CallBack<List<CustomerServiceBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getCustomerServiceList(params.getParams()), callBack)
    }

    fun getDirectOrderList(params: Params, callBack: CallBack<List<DirectOrderBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getDirectOrderList(params.getParams()), callBack)
    }

    fun getFaqCategoryList(params: Params, callBack: CallBack<List<FaqCategoryBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getFaqCategoryList(params.getParams()), callBack)
    }

    fun getFaqList(params: Params, callBack: CallBack<List<FaqBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getFaqList(params.getParams()), callBack)
    }

    /**
     * Unlike the neighbouring list calls, this one delivers OrderListDataBean rather than a List.
     * Any paging or list fields live inside that bean.
     */
    fun getOrderList(params: Params, callBack: CallBack<OrderListDataBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getOrderList(params.getParams()), callBack)
    }

    /**
     * Do not confuse this with getRentOrderData further down. This calls api.getOrderRentList and
     * yields List<OrderRentBean>, while that one calls api.getRentOrderList and yields
     * RentOrderDataBean.
     */
    fun getOrderRentList(params: Params, callBack: CallBack<List<OrderRentBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getOrderRentList(params.getParams()), callBack)
    }

    fun getReceiptSlip(params: Params, callBack: CallBack<ReceiptSlipBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getReceiptSlip(params.getParams()), callBack)
    }

    /**
     * createEsign and downloadContract both deliver a UrlBean, so the caller gets back only what
     * that bean holds from the server.
     */
    fun createEsign(params: Params, callBack:CallBack<UrlBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.createEsign(params.getParams()), callBack)
    }

    fun downloadContract(params: Params, callBack:CallBack<UrlBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.downloadContract(params.getParams()), callBack)
    }

    /**
     * mobileLogin and login both deliver a KeyBean, but mobileLogin uses the same subscribeWith
     * path as the other wrappers here.
     */
    fun mobileLogin(params: Params, callBack:CallBack<KeyBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.mobileLogin(params.getParams()), callBack)
    }

    /**
     * Unlike every other wrapper here, this one goes through subscribeWithResult instead of
     * subscribeWith, against login; mobileLogin delivers a KeyBean too.
     */
    fun login(params: Params, callBack:CallBack<KeyBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWithResult(api.login(params.getParams()), callBack)
    }

    fun getQrCode(params: Params, callBack:CallBack<QrCodeBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getQrCode(params.getParams()), callBack)
    }

    fun getUserInfo(params: Params, callBack:CallBack<UserInfoBean>): Disposable {
        // The wrapper name differs from the API method: getUserInfo calls api.getUserCenterInfo.
        // Search by the API name when tracing the endpoint.
        return RetrofitManager.getInstance().subscribeWith(api.getUserCenterInfo(params.getParams()), callBack)
    }

    fun getStoreCenter(params: Params, callBack:CallBack<StoreCenterBean>): Disposable {
        // Here too the name maps to a different API method, api.getStoreCenterIndex.
        return RetrofitManager.getInstance().subscribeWith(api.getStoreCenterIndex(params.getParams()), callBack)
    }

    fun getRentOrderData(params: Params, callBack: CallBack<RentOrderDataBean>): Disposable {
        // This calls api.getRentOrderList, not api.getOrderRentList. The two similarly named
        // endpoints return different beans.
        return RetrofitManager.getInstance().subscribeWith(api.getRentOrderList(params.getParams()), callBack)
    }

    /**
     * Cancelling an order delivers a RefundBean, so the caller receives the response as refund
     * data, not an empty result.
     */
    fun cancelOrderApply(params: Params, callBack: CallBack<RefundBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.cancelOrderApply(params.getParams()), callBack)
    }

    fun getReclaim(params: Params, callBack: CallBack<ReclaimBean>): Disposable {
        // The wrapper name is shortened: getReclaim calls api.getReclaimQuotation and delivers
        // ReclaimBean.
        return RetrofitManager.getInstance().subscribeWith(api.getReclaimQuotation(params.getParams()), callBack)
    }

}
