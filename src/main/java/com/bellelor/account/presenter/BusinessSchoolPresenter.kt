/*
 * Requests one page of videos for a business-school entity, with an optional title filter, and
 * passes the result to showVideoList. The page number comes from the inherited page field, not
 * from a parameter. The caller must set page before calling. Failure hides the load-more
 * indicator, and onCompleted hides the refresh indicator.
 */
package com.bellelor.account.presenter

import com.privolix.base.constant.Constant
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.bean.VideoListBean
import com.bellelor.account.presenter.contract.BusinessSchoolContract
import com.bellelor.account.subscribe.AccountSubscibe

class BusinessSchoolPresenter : BusinessSchoolContract.Presenter() {

    override fun loadVideoList(schoolEntityId: Int, title: String?) {
        // title may be null and is appended as given; pageSize is the shared Constant.PAGE_SIZE.
        val params = Params()
                .append("page", page)
                .append("pageSize", Constant.PAGE_SIZE)
                .append("business_school_entity_id", schoolEntityId)
                .append("title", title)

        addDisposable(AccountSubscibe
                .getVideoList(
                        params,
                        object :
                                ProgressDialogCallBack<VideoListBean>(
                                        view.getContext()
                                ) {
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                                // Only the load-more indicator is cleared here; the refresh
                                // indicator is cleared in onCompleted.
                                view.hideLoadMoreLoading()
                            }

                            override fun onCompleted() {
                                super.onCompleted()
                                // super.onCompleted runs first, then the pull-to-refresh spinner
                                // is stopped.
                                view.hideRefreshing()
                            }

                            override fun onSuccess(bean: VideoListBean) {
                                view.showVideoList(bean)
                            }
                        }
                ))
    }

}
