/*
 * Declares the HTTP endpoints the account module calls through Retrofit: login, user info,
 * shipping addresses, store onboarding (business-school videos, contract download, e-sign, store
 * position, payment info), store center, settings, FAQs, recycling quotes and orders. Each method
 * takes a String-to-Object map of request parameters and returns an RxJava Flowable of a response
 * wrapper around the typed payload; login alone uses BaseResponseResult instead of BaseResponse.
 * Every POST method is form-encoded and sends the map as form fields, while every GET method sends
 * it as query parameters. Endpoints with no useful payload are typed BaseResponse<Object>.
 */
package com.bellelor.account.subscribe;

import com.privolix.base.base.BaseResponse;
import com.privolix.base.base.BaseResponseResult;
import com.privolix.base.bean.AddressBean;
import com.privolix.base.bean.FullBuyAliPayMsgBean;
import com.privolix.base.bean.KeyBean;
import com.privolix.base.bean.QrCodeBean;
import com.privolix.base.bean.UrlBean;
import com.privolix.base.bean.UserInfoBean;
import com.bellelor.account.bean.AddressByIdBean;
import com.bellelor.account.bean.CustomerServiceBean;
import com.bellelor.account.bean.DirectOrderBean;
import com.bellelor.account.bean.FaqBean;
import com.bellelor.account.bean.FaqCategoryBean;
import com.bellelor.account.bean.OrderListDataBean;
import com.bellelor.account.bean.OrderRentBean;
import com.bellelor.account.bean.ReceiptSlipBean;
import com.bellelor.account.bean.ReclaimBean;
import com.bellelor.account.bean.RefundBean;
import com.bellelor.account.bean.RentOrderDataBean;
import com.bellelor.account.bean.SchoolTabBean;
import com.bellelor.account.bean.StoreCenterBean;
import com.bellelor.account.bean.VideoBean;
import com.bellelor.account.bean.VideoListBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmSuppressWildcards;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths come in two forms, and Retrofit resolves them differently against the base URL: a path
 * without a leading slash, such as apis/faq, is appended to the base URL's path, while one with a
 * leading slash, such as /apis/store/setPosition, replaces the base URL's path and keeps only its
 * scheme and host. With a base URL that ends at the host, both forms reach the same place.
 * Retrofit rejects a null key or value in a FieldMap or QueryMap with an exception and turns other
 * values into strings; with the RxJava adapter the request is sent each time the Flowable is
 * subscribed, not when the method is called.
 */
public interface AccountApi {
    /**
     * ------------------------登录------------------------
     */

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("apis/login/mobileLogin")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<KeyBean>> mobileLogin(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("apis/login/login")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponseResult<KeyBean>> login(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 获取用户个人信息
     *
     * @return 用户个人信息
     */
    @FormUrlEncoded
    @POST("apis/User/getUserCenterInfo")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<UserInfoBean>> getUserCenterInfo(@FieldMap @NotNull Map<String, Object> map);

    /**
     * ------------------------收货地址------------------------
     */

    /**
     * 根据id获取收货地址
     *
     * @return 收货地址
     */
    @FormUrlEncoded
    @POST("apis/user/getAddressInfoById")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<AddressByIdBean>> getAddressById(@FieldMap @NotNull Map<String, Object> map);

    /**
     * ------------------------完善门店信息------------------------
     */

    /**
     * 获取商学院视频列表
     *
     * @return 视频列表
     */
    @GET("apis/businessSchool/videoList")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<VideoListBean>> getVideoList(@QueryMap @NotNull Map<String, Object> map);

    /**
     * 获取商学院视频详情
     *
     * @return 视频
     */
    @GET("apis/businessSchool/videoInfo")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<VideoBean>> getVideoInfo(@QueryMap @NotNull Map<String, Object> map);

    /**
     * 下载合同
     */
    @GET("apis/esign/downloadContract")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<UrlBean>> downloadContract(@QueryMap @NotNull Map<String, Object> map);

    /**
     * 设置门店经纬度
     */
    @FormUrlEncoded
    @POST("/apis/store/setPosition")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<Object>> setStorePosition(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 获取申请入驻全款购买支付宝信息
     */
    @FormUrlEncoded
    @POST("/apis/storeSettled/getAppAliPayInfo")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<FullBuyAliPayMsgBean>> getStoreAliPayInfo(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 生成电子签合同
     */
    @FormUrlEncoded
    @POST("/apis/esign/createEsign")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<UrlBean>> createEsign(@FieldMap @NotNull Map<String, Object> map);

    /**
     * ------------------------主页------------------------
     */

    /**
     * 获取缴纳押金支付宝信息
     */
    @FormUrlEncoded
    @POST("/apis/storeDeposit/getAppAliPayInfo")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<FullBuyAliPayMsgBean>> getDepositAliPayInfo(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 门店中心信息获取
     */
    @GET("apis/storeCenter/index")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<StoreCenterBean>> getStoreCenterIndex(@QueryMap @NotNull Map<String, Object> map);

    /**
     * 获取收款单信息
     */
    @FormUrlEncoded
    @POST("/apis/file/getReceiptSlipV2")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<ReceiptSlipBean>> getReceiptSlip(@FieldMap @NotNull Map<String, Object> map);

    /**
     * ------------------------设置------------------------
     */

    /**
     * 添加收货地址
     */
    @FormUrlEncoded
    @POST("apis/user/addAddress")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<Object>> addAddress(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 收货地址列表
     */
    @FormUrlEncoded
    @POST("apis/user/addressList")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<AddressBean>>> getAddressList(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 修改收货地址
     */
    @FormUrlEncoded
    @POST("apis/user/editAddress")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<Object>> editAddress(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 获取客服列表
     *
     * @return 客服列表
     */
    @GET("apis/qiyu/customerServiceList")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<CustomerServiceBean>>> getCustomerServiceList(@QueryMap @NotNull Map<String, Object> map);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("apis/user/sendSmsCode")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<Object>> sendSmsCode(@FieldMap @NotNull Map<String, Object> map);


    /**
     * 获取问题列表
     *
     * @return 问题列表
     */
    @GET("apis/faq")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<FaqBean>>> getFaqList(@QueryMap @NotNull Map<String, Object> map);

    /**
     * 获取问题分类列表
     */
    @GET("apis/faq/category")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<FaqCategoryBean>>> getFaqCategoryList(@QueryMap @NotNull Map<String, Object> map);

    /**
     * 获取商学院分类标签
     *
     * @return 分类标签
     */
    @GET("apis/businessSchool/entityList")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<SchoolTabBean>>> getSchoolTabList(@QueryMap @NotNull Map<String, Object> map);

    /**
     * ------------------------门店回收------------------------
     */

    @GET("apis/recycle/quotation")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<ReclaimBean>> getReclaimQuotation(@QueryMap @NotNull Map<String, Object> map);

    /**
     * ------------------------订单------------------------
     */

    /**
     * 获取租赁订单类型列表
     *
     * @return 订单列表
     */
    @GET("apis/orderRentType/getOrderRentListV3")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<OrderRentBean>>> getOrderRentList(@QueryMap @NotNull Map<String, Object> map);

    /**
     * Asks for the store center's direct orders, sending the map as query parameters. Unlike
     * getRentOrderList, which wraps its rows in RentOrderDataBean, this payload is declared as a
     * bare List<DirectOrderBean>, so the typed response holds only the rows with no wrapper object
     * around them.
     */
    @GET("apis/storeCenter/directOrderList")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<DirectOrderBean>>> getDirectOrderList(@QueryMap @NotNull Map<String, Object> map);

    /**
     * 获取租赁订单列表
     *
     * @return 订单列表
     */
    @GET("apis/storeCenter/rentOrderListV2")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<RentOrderDataBean>> getRentOrderList(@QueryMap @NotNull Map<String, Object> map);

    /**
     * 获取门店二维码
     *
     * @return 二维码
     */
    @GET("apis/store/getQrCode")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<QrCodeBean>> getQrCode(@QueryMap @NotNull Map<String, Object> map);

    /**
     * 订单列表
     *
     * @return 订单列表
     */
    @FormUrlEncoded
    @POST("apis/rent/orderListV2")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<OrderListDataBean>> getOrderList(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 申请取消订单
     */
    @FormUrlEncoded
    @POST("apis/rentMobile/orderApplyCancel")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<RefundBean>> cancelOrderApply(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 记录用户日志
     */
    @FormUrlEncoded
    @POST("apis/user/logUser")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<Object>> logUser(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 修改订单金额
     */
    @FormUrlEncoded
    @POST("apis/rentMobile/modifyOrderPriceV2")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<Object>> modifyOrderPrice(@FieldMap @NotNull Map<String, Object> map);
}
