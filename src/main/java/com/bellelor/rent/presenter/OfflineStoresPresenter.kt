/*
 * Loads the area tree one level at a time and lists stores filtered by province and city, one page
 * per call. Area loading chains itself: a province or city response starts a request for the
 * children of its first entry, so one call fills all three levels. Store paging reads the
 * inherited page value and shows a load-more failure on error.
 */
package com.bellelor.rent.presenter

import com.privolix.base.bean.AreaBean
import com.privolix.base.bean.StoreBean
import com.privolix.base.constant.Constant
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.privolix.base.subscibe.BaseSubscibe
import com.bellelor.rent.presenter.contract.OfflineStoresContract
import com.bellelor.rent.subscribe.RentSubscibe

class OfflineStoresPresenter : OfflineStoresContract.Presenter() {
    override fun loadAreas(id : Int) {
        val params = Params().append("id",id)
        addDisposable(BaseSubscibe.requestAreas(params,object :ProgressDialogCallBack<List<AreaBean>>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
            override fun onSuccess(bean: List<AreaBean>) {
                // Only the first entry's level is checked. An empty list shows nothing, and levels
                // other than 1, 2 or 3 are ignored. Example: a province list whose first id is 5
                // calls loadAreas(5); the city list that comes back calls loadAreas on its first
                // city; the resulting district list ends the chain.
                if(bean.isNotEmpty()){
                    // Province and city levels also load the sub-areas of their first entry
                    if(bean[0].level==1){
                        loadAreas(bean[0].id)
                        view.showProvinces(bean)
                    }else if(bean[0].level==2){
                        loadAreas(bean[0].id)
                        view.showCities(bean)
                    }else if(bean[0].level==3){
                        view.showDistricts(bean)
                    }
                }
            }

        }))
    }

    override fun loadStores(provinceId: Int?,cityId: Int?) {
        val params = Params().append("p",page).append("pageSize",Constant.PAGE_SIZE).append("province_id",provinceId).append("city_id",cityId)
        addDisposable(RentSubscibe.getStores(params,object : ProgressDialogCallBack<List<StoreBean>>(view.context){
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
                view.showLoadMoreFailed()
            }

            override fun onCompleted() {
                super.onCompleted()
                view.hideLoading()
            }

            override fun onSuccess(bean: List<StoreBean>) {
                view.showStores(bean)
            }
        }))
    }
}
