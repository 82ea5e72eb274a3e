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
        // Only the file is sent. type stays local and is passed back to showUploadResult so each
        // result can be matched to its type.
        addDisposable(
                BaseSubscibe.uploadFile(
                        file,
                        object : ProgressDialogCallBack<UploadFileBean>(view.getContext()) {
                            // A null e throws at e!! after the base d(e) has run.
                            override fun d(e: ApiException?) {
                                super.d(e)
                                handleError(e!!.message)
                            }

                            override fun f(bean: UploadFileBean) {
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
