/*
 * Loads one video by id through AccountSubscibe.getVideo and shows it on the view. The request is
 * passed to addDisposable, and errors go to the base onError and then handleError.
 */
package com.bellelor.account.presenter

import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.bean.VideoBean
import com.bellelor.account.presenter.contract.VideoContract
import com.bellelor.account.subscribe.AccountSubscibe

class VideoPresenter : VideoContract.Presenter() {

    /**
     * The id is sent under the id key, and the VideoBean is forwarded unchanged to showVideo.
     */
    override fun loadVideo(id: Int) {
        addDisposable(AccountSubscibe.getVideo(
                Params().append("id",id),
                object : ProgressDialogCallBack<VideoBean>(view.getContext()) {
                    // A null e throws at e!! after the base onError(e) has run.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        handleError(e!!.message)
                    }

                    override fun onSuccess(bean: VideoBean) {
                        view.showVideo(bean)
                    }

                }
        ))
    }

}
