/*
 * Requests reclaim information with empty Params through AccountSubscibe.getReclaim inside a
 * ProgressDialogCallBack, then hands the ReclaimBean to view.showReclaimInfo. On failure
 * super.onError runs before handleError with the exception message.
 */
package com.bellelor.account.presenter

import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.bean.ReclaimBean
import com.bellelor.account.presenter.contract.ReclaimContract
import com.bellelor.account.subscribe.AccountSubscibe

class ReclaimPresenter : ReclaimContract.Presenter() {
    override fun loadReclaimInfo() {
        addDisposable(AccountSubscibe.getReclaim(Params(),object : ProgressDialogCallBack<ReclaimBean>(view.context){
            override fun onSuccess(bean: ReclaimBean) {
                view.showReclaimInfo(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))

    }

}
