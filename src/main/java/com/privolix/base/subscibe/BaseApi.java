/*
 * Retrofit service for the app's shared back-end calls. It covers Alipay payment info, areas,
 * dictionary config, contract PDF and signing URLs, pre-authorization, banners, user type, order
 * info and image upload. Every form endpoint sends the map entries as URL-encoded fields in a
 * POST. Retrofit turns each value into a string with its default conversion. Each call returns a
 * Flowable of BaseResponse wrapping the typed data. uploadFile sends a multipart body instead of
 * form fields.
 */
package com.privolix.base.subscibe;

import com.privolix.base.base.BaseResponse;
import com.privolix.base.bean.AliPayMsgBean;
import com.privolix.base.bean.AreaBean;
import com.privolix.base.bean.BannerBean;
import com.privolix.base.bean.DictConfigBean;
import com.privolix.base.bean.EsignBean;
import com.privolix.base.bean.FullBuyAliPayMsgBean;
import com.privolix.base.bean.OrderDataBean;
import com.privolix.base.bean.PdfUrlBean;
import com.privolix.base.bean.PreAuthBean;
import com.privolix.base.bean.UploadFileBean;
import com.privolix.base.bean.UserTypeBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmSuppressWildcards;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit rejects a field map that holds a null value, and Params.append never stores one, so a
 * map from Params.getParams suits these calls. The relative paths are resolved against the
 * Retrofit base URL. The upload path starts with "/", so Retrofit resolves it from the host root
 * and drops any path in the base URL. getPreAuth and getWithholdSignUrl share PreAuthBean as their
 * response type. With the RxJava adapter, each subscription to a returned Flowable makes a new
 * HTTP request.
 */
public interface BaseApi {
    /**
     * 支付宝账单支付信息
     */
    @FormUrlEncoded
    @POST("apis/bill/getBillAppAliPayInfo")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<AliPayMsgBean>> getAliPayMsg(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 地区列表
     */
    @FormUrlEncoded
    @POST("apis/user/getAreaListData")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<AreaBean>>> getAreas(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 字典配置
     */
    @FormUrlEncoded
    @POST("apis/dictConfig/getConfigType")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<DictConfigBean>>> getDictConfig(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 合同 PDF 地址
     */
    @FormUrlEncoded
    @POST("apis/esign/getEsignPdfUrl")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<PdfUrlBean>> getPdfUrl(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 全款购买支付宝支付信息
     */
    @FormUrlEncoded
    @POST("apis/rentMobile/getOrderAppAliPayInfo")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<FullBuyAliPayMsgBean>> getFullBuyAliPayMsg(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 预授权
     */
    @FormUrlEncoded
    @POST("apis/rent/signatureContractV2")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<PreAuthBean>> getPreAuth(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 代扣签约
     */
    @FormUrlEncoded
    @POST("apis/offlineCardContractPackage/getSimCardOrderSignUrl")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<PreAuthBean>> getWithholdSignUrl(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 轮播图
     */
    @FormUrlEncoded
    @POST("apis/mallIndex/getBannerList")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<List<BannerBean>>> getBanners(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 用户类型
     */
    @FormUrlEncoded
    @POST("apis/user/getUserType")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<UserTypeBean>> getUserType(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 订单信息
     */
    @FormUrlEncoded
    @POST("apis/rent/orderInfo")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<OrderDataBean>> getOrderData(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 电子签约地址
     */
    @FormUrlEncoded
    @POST("apis/rent/getOrderSignUrlV2")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<EsignBean>> getEsign(@FieldMap @NotNull Map<String, Object> map);

    /**
     * 上传图片
     */
    @POST("/apis/other/uploadImg")
    @JvmSuppressWildcards
    @NotNull
    Flowable<BaseResponse<UploadFileBean>> uploadFile(@Body @NotNull MultipartBody body);
}
