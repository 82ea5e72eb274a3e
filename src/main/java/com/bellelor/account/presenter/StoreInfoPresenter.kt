/*
 * Uploads a file through BaseSubscibe and reports the result back to the view together with a type
 * number supplied by the caller.
 */
package com.bellelor.account.presenter

import com.privolix.base.bean.UploadFileBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.exception.ApiException
import com.privolix.base.subscibe.BaseSubscibe
import com.bellelor.account.presenter.contract.StoreInfoContract
import java.io.File

class StoreInfoPresenter : StoreInfoContract.Presenter() {
    /**
     * 上传文件
     */
    override fun uploadFile(type:Int,file: File) {
        // The File goes to BaseSubscibe.uploadFile directly, without Params, and type is never
        // sent. The callback only captures it and passes it to showUploadResult, which lets the
        // view match each UploadFileBean to the upload it started, e.g. type 1 and type 2 each
        // arriving with their own bean.
        addDisposable(
                BaseSubscibe.uploadFile(
                        file,
                        object : ProgressDialogCallBack<UploadFileBean>(view.getContext()) {
                            // A null e throws at e!! after the base onError(e) has run.
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                            }

                            override fun onSuccess(bean: UploadFileBean) {
                                view.showUploadResult(type,bean)
                            }

                        }
                )
        )
    }

    override fun loadStoreInfo() {
        TODO("Not yet implemented")
    }

}
