package com.bellelor.rent.subscribe;

import com.privolix.base.base.BaseResponse;
import com.privolix.base.bean.AddressBean;
import com.privolix.base.bean.StoreBean;
import com.privolix.base.bean.StoreIdBean;
import com.privolix.base.bean.StoreInfoBean;
import com.privolix.base.bean.UrlBean;
import com.bellelor.rent.bean.CardContractPackageBean;
import com.bellelor.rent.bean.CategoryBean;
import com.bellelor.rent.bean.ConfirmOrderInfoBean;
import com.bellelor.rent.bean.CreateOrderBean;
import com.bellelor.rent.bean.GoodsBean;
import com.bellelor.rent.bean.GoodsCatBean;
import com.bellelor.rent.bean.GoodsDeviceBean;
import com.bellelor.rent.bean.GoodsListBean;
import com.bellelor.rent.bean.GoodsMemoryDataBean;
import com.bellelor.rent.bean.MsgConfigBean;
import com.bellelor.rent.bean.OrderLogBean;
import com.bellelor.rent.bean.PaymentPlanBean;
import com.bellelor.rent.bean.ProductBean;
import com.bellelor.rent.bean.RatesListBean;
import com.bellelor.rent.bean.ServiceBean;
import com.bellelor.rent.bean.SkuListBean;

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
 * 租赁接口
 */
public interface RentApi {

    /**
     * 门店
     */
    @POST("apis/rentMobile/store")
    @FormUrlEncoded
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<StoreBean>>> getStores(@FieldMap @NotNull Map<String, Object> params);

    /**
     * 合约包
     */
    @GET("apis/cardContractPackage/list")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<CardContractPackageBean>>> getContractPackages(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 免费租赁 - 金额和计划
     */
    @GET("apis/offlineRentV2/getFreeRentPriceInfo")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<PaymentPlanBean>> getFreeRentPriceInfo(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 门店服务列表
     */
    @GET("apis/offlineRentV2/getServiceList")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<ServiceBean>>> getServices(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 根据分类id获取分类列表
     */
    @GET("apis/index/getGoodsCatByCarId")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<GoodsCatBean>>> getGoodsCatByCarId(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 根据分类id获取设备
     */
    @GET("apis/index/getGoodsByCatId")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<GoodsDeviceBean>>> getGoodsByCatId(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 免费租赁 - 租赁订单
     */
    @POST("apis/offlineRentV2/createFreeRentOrder")
    @FormUrlEncoded
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<CreateOrderBean>> createFreeRentOrder(@FieldMap @NotNull Map<String, Object> params);

    /**
     * 合约包订单
     */
    @POST("apis/cardContractPackage/createOrder")
    @FormUrlEncoded
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<CreateOrderBean>> createContractPackageOrder(@FieldMap @NotNull Map<String, Object> params);

    /**
     * 线上租赁订单
     */
    @POST("apis/onlineRent/createOrder")
    @FormUrlEncoded
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<CreateOrderBean>> createOrder(@FieldMap @NotNull Map<String, Object> params);

    /**
     * 获取扫码确认付款码
     */
    @POST("apis/offlineRent/getStoreOrderQrCode")
    @FormUrlEncoded
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<UrlBean>> getStoreOrderQrCode(@FieldMap @NotNull Map<String, Object> params);

    /**
     * 租赁 - 套餐
     */
    @GET("apis/offlineRentV2/getPriceInfo")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<PaymentPlanBean>> getPriceInfo(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 获取商品详情 - 设备
     */
    @POST("apis/goods/getMobileDes")
    @FormUrlEncoded
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<GoodsMemoryDataBean>> getGoodsDetail(@FieldMap @NotNull Map<String, Object> params);

    /**
     * 租赁 - 分类列表
     */
    @GET("apis/rentMobile/categoryV3")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<CategoryBean>>> getCategories(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 租赁 - 设备详情
     */
    @GET("apis/rentMobile/product")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<ProductBean>> getProduct(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 新下单用户
     */
    @GET("apis/multiMode/getNewOrderUsers")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<OrderLogBean>>> getNewOrderUsers(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 设备类型下所包含的设备/查询属性组
     */
    @GET("apis/rentMobile/productSku")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<SkuListBean>> getProductSku(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 免费租赁 - 获取门店订单二维码
     */
    @POST("apis/offlineRentV2/getFreeRentStoreOrderQrCode")
    @FormUrlEncoded
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<UrlBean>> getFreeRentStoreOrderQrCode(@FieldMap @NotNull Map<String, Object> params);

    /**
     * 订单确认 - 获取用户默认收货地址
     */
    @GET("apis/user/getDefaultAddress")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<AddressBean>> getDefaultAddress(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 获取门店id
     */
    @GET("apis/user/getStoreId")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<StoreIdBean>> getStoreId(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 获取租赁方式 / 费用
     */
    @GET("apis/rentMobile/orderRentType")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<ConfirmOrderInfoBean>> getOrderRentType(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 获取门店信息
     */
    @GET("apis/rentMobile/getStoreInfoV2")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<StoreInfoBean>> getStoreInfo(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 费率列表租赁方式
     */
    @GET("apis/offlineRentV2/getOrderRentTypeList")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<RatesListBean>>> getRatesList(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 门店商品
     */
    @GET("apis/storeGoods/rentGoodsList")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<GoodsBean>>> getRentGoodsList(@QueryMap @NotNull Map<String, Object> params);

    /**
     * 获取消息提示配置
     */
    @POST("apis/config/getMsgConfig")
    @FormUrlEncoded
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<MsgConfigBean>> getMsgConfig(@FieldMap @NotNull Map<String, Object> params);

    /**
     * 获取商品列表
     */
    @GET("apis/rentMobile/products")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<GoodsListBean>> getProducts(@QueryMap @NotNull Map<String, Object> params);
}
