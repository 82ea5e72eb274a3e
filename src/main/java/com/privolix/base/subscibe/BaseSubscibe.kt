/*
 * Provides one call per BaseApi endpoint. Each call takes a Params holder, hands its params to the
 * matching api method, and subscribes the result through RetrofitManager.subscribeWith with the
 * caller's CallBack. The Disposable it returns is what a caller keeps in order to cancel delivery.
 * uploadFile differs from the rest: it builds a multipart body itself from a File and the stored
 * token's jwt instead of taking Params.
 */
package com.privolix.base.subscibe

import com.privolix.base.base.BaseApplication
import com.privolix.base.bean.AliPayMsgBean
import com.privolix.base.bean.AreaBean
import com.privolix.base.bean.BannerBean
import com.privolix.base.bean.DictConfigBean
import com.privolix.base.bean.EsignBean
import com.privolix.base.bean.FullBuyAliPayMsgBean
import com.privolix.base.bean.OrderDataBean
import com.privolix.base.bean.PdfUrlBean
import com.privolix.base.bean.PreAuthBean
import com.privolix.base.bean.UploadFileBean
import com.privolix.base.bean.UserTypeBean
import com.privolix.base.net.RetrofitManager
import com.privolix.base.net.callback.CallBack
import com.privolix.base.net.core.Params
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object BaseSubscibe {
    /**
     * Created once from the RetrofitManager singleton when the object is first used, and shared by
     * every method below.
     */
    @JvmField
    val api = RetrofitManager.getInstance().create(BaseApi::class.java)

    fun requestAliPayMsg(params: Params, callBack: CallBack<AliPayMsgBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getAliPayMsg(params.params), callBack)
    }

    fun requestAreas(params: Params, callBack: CallBack<List<AreaBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getAreas(params.params), callBack)
    }

    fun requestDictConfigs(params: Params, callBack: CallBack<List<DictConfigBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getDictConfig(params.params), callBack)
    }

    fun requestPdfUrl(params: Params, callBack: CallBack<PdfUrlBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getPdfUrl(params.params), callBack)
    }

    fun requestFullBuyAliPayMsg(
        params: Params,
        callBack: CallBack<FullBuyAliPayMsgBean>
    ): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getFullBuyAliPayMsg(params.params), callBack)
    }

    fun requestPreAuth(params: Params, callBack: CallBack<PreAuthBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getPreAuth(params.params), callBack)
    }

    fun requestBanners(params: Params, callBack: CallBack<List<BannerBean>>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getBanners(params.params), callBack)
    }

    /**
     * Uses PreAuthBean as its result type, the same as requestPreAuth, so the callback receives
     * that shape.
     */
    fun requestWithholdSignUrl(params: Params, callBack: CallBack<PreAuthBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getWithholdSignUrl(params.params), callBack)
    }

    fun requestUserType(params: Params, callBack: CallBack<UserTypeBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getUserType(params.params), callBack)
    }

    fun requestOrderData(params: Params, callBack: CallBack<OrderDataBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getOrderData(params.params), callBack)
    }

    fun requestEsign(params: Params, callBack: CallBack<EsignBean>): Disposable {
        return RetrofitManager.getInstance().subscribeWith(api.getEsign(params.params), callBack)
    }

    fun uploadFile(file: File, callBack: CallBack<UploadFileBean>): Disposable {
        // The form fields label, fromType and index are fixed; only the jwt and the file part
        // change between calls.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("label", "service")
            .addFormDataPart("fromType", "app")
            .addFormDataPart("index", "1")
            .addFormDataPart("jwt", BaseApplication.userDao.token.jwt)
            .addFormDataPart("tempName", file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file))
            .build()
        // No Params are involved here; the built multipart body is the whole request payload.
        return RetrofitManager.getInstance().subscribeWith(api.uploadFile(body), callBack)
    }
}
