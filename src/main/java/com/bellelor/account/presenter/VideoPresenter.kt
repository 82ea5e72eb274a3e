package com.bellelor.account.presenter

import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.bean.VideoBean
import com.bellelor.account.presenter.contract.VideoContract
import com.bellelor.account.subscribe.AccountSubscibe

class VideoPresenter : VideoContract.Presenter() {

    override fun loadVideo(id: Int) {
        // The id is sent under the "id" key, and the VideoBean result goes to showVideo.
        addDisposable(AccountSubscibe.getVideo(
                Params().append("id",id)!!,
                object : ProgressDialogCallBack<VideoBean>(view.getContext()) {
                    // A null e throws at e!! after the base d(e) has run.
                    override fun d(e: ApiException?) {
                        super.d(e)
                        handleError(e!!.message)
                    }

                    override fun f(bean: VideoBean) {
                        view.showVideo(bean)
                    }

                }
        ))
    }

}
