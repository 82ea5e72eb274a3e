/*
 * Requests one page of goods for a store and passes the list to the view. The page number comes
 * from the inherited page value, so the caller sets page before each call. On failure, the base
 * onError runs first, then the message is reported, then load-more is marked as failed;
 * onCompleted hides the loading indicator.
 */
package com.bellelor.rent.presenter

import com.privolix.base.constant.Constant
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.rent.bean.GoodsBean
import com.bellelor.rent.presenter.contract.FreeMobileContract
import com.bellelor.rent.subscribe.RentSubscibe

class FreeMobilePresenter : FreeMobileContract.Presenter() {
    override fun loadGoods(storeId : Int) {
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
