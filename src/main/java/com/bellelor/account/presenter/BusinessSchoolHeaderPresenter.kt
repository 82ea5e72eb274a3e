/*
 * Supplies the business-school header with its tab list and its banner images. Each is a separate
 * request registered with addDisposable. loadTabs shows a progress dialog built from
 * view.getContext(). loadBanners uses a SimpleCallBack and does not take the view's context.
 */
package com.bellelor.account.presenter

import com.privolix.base.bean.BannerBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.callback.SimpleCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.privolix.base.subscibe.BaseSubscibe
import com.bellelor.account.bean.SchoolTabBean
import com.bellelor.account.presenter.contract.BusinessSchoolHeaderContract
import com.bellelor.account.subscribe.AccountSubscibe

class BusinessSchoolHeaderPresenter : BusinessSchoolHeaderContract.Presenter() {

    override fun loadTabs() {
        addDisposable(AccountSubscibe
                .getSchoolTabList(
                        Params(),
                        object :
                                ProgressDialogCallBack<List<SchoolTabBean>>(
                                        view.getContext()
                                ) {
                            // The base dialog callback handles the error first, then handleError
                            // gets the message.
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                            }

                            override fun onSuccess(bean: List<SchoolTabBean>) {
                                view.showTabs(bean)
                            }

                        }
                ))
    }

    override fun loadBanners() {
        // The position string selects which banner slot the server returns; it is fixed here to
        // the business-school banner.
        val params = Params()
                .append("position", "businessSchoolBanner")

        addDisposable(BaseSubscibe
                .requestBanners(
                        params,
                        object :
                                SimpleCallBack<List<BannerBean>>() {
                            override fun onError(e: ApiException?) {
                                // Only handleError runs on failure; showBanners is not called, so
                                // the view keeps its previous banners.
                                handleError(e!!.message)
                            }

                            override fun onSuccess(bean: List<BannerBean>) {
                                view.showBanners(bean)
                            }

                        }
                ))
    }

}
