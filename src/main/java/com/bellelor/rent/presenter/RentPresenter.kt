/*
 * Feeds the home screen with order logs, banners for the fzBanner position, store info, categories
 * for a store, and paged goods for that store. The first four use SimpleCallBack, which takes no
 * context, and their error handlers call only handleError, without the base onError. Goods loading
 * alone uses ProgressDialogCallBack with the view's context. Each result is passed unchanged to
 * one view method, and the presenter keeps no state of its own besides the inherited page read by
 * loadGoods.
 */
package com.bellelor.rent.presenter

import com.privolix.base.bean.BannerBean
import com.privolix.base.bean.StoreInfoBean
import com.privolix.base.constant.Constant
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.callback.SimpleCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.privolix.base.subscibe.BaseSubscibe
import com.bellelor.rent.bean.CategoryBean
import com.bellelor.rent.bean.GoodsBean
import com.bellelor.rent.bean.OrderLogBean
import com.bellelor.rent.presenter.contract.RentContract
import com.bellelor.rent.subscribe.RentSubscibe

/***
 * 首页Presenter
 */
class RentPresenter : RentContract.Presenter() {
    override fun loadOrderLogs() {
        // No parameters are sent, and the order log list goes to the view as returned.
        val param = Params()
        addDisposable(RentSubscibe.getOrderLogs(param, object : SimpleCallBack<List<OrderLogBean>>() {
            override fun onSuccess(bean: List<OrderLogBean>) {
                view.showOrderLogs(bean)
            }

            override fun onError(e: ApiException?) {
                handleError(e!!.message)
            }
        }))

    }


    override fun loadBanners() {
        val param = Params().append("position", "fzBanner")
        addDisposable(BaseSubscibe.requestBanners(param, object : SimpleCallBack<List<BannerBean>>() {
            override fun onSuccess(bean: List<BannerBean>) {
                view.showBanners(bean)
            }

            override fun onError(e: ApiException?) {
                handleError(e!!.message)
            }
        }))
    }

    override fun loadStoreInfo() {
        val param = Params()
        addDisposable(RentSubscibe.getStoreInfo(param, object : SimpleCallBack<StoreInfoBean>() {
            override fun onSuccess(bean: StoreInfoBean) {
                view.showStoreInfo(bean)
            }

            override fun onError(e: ApiException?) {
                handleError(e!!.message)
            }
        }))
    }

    override fun loadCategories(storeId : Int) {
        // Categories are requested with type index for the given store.
        val params = Params().append("type","index").append("store_id",storeId)
        addDisposable(RentSubscibe.getCategories(params,object :SimpleCallBack<List<CategoryBean>>(){
            override fun onError(e: ApiException?) {
              handleError(e!!.message)
            }

            override fun onSuccess(bean: List<CategoryBean>) {
               view.showCategories(bean)
            }
        }))
    }

    override fun loadGoods(storeId : Int) {
        // Goods are fetched with type -1 and the inherited page as p, the same query
        // FreeMobilePresenter.loadGoods sends. On error the load-more failure is shown, and
        // onCompleted hides the loading indicator.
        val params = Params().append("type",-1).append("p",page).append("pageSize",Constant.PAGE_SIZE).append("store_id",storeId)
        addDisposable(RentSubscibe.getGoods(params,object :ProgressDialogCallBack<List<GoodsBean>>(view.context){
            override fun onSuccess(bean: List<GoodsBean>) {
                view.showGoods(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
                view.showLoadMoreFailed()
            }

            override fun onCompleted() {
                super.onCompleted()
                view.hideLoading()
            }
        }))
    }

}
