/*
 * Runs a keyword search of one store's goods, sorted by sales in descending order, through
 * RentSubscibe.getGoodsList. On success it sends the goods to the view. On completion it hides the
 * loading state. On error it passes the message to handleError and tells the view that loading
 * more failed.
 */
package com.bellelor.rent.presenter

import com.privolix.base.constant.Constant
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.rent.bean.GoodsListBean
import com.bellelor.rent.presenter.contract.SearchProductContract
import com.bellelor.rent.subscribe.RentSubscibe

class SearchProductPresenter : SearchProductContract.Presenter() {
    override fun searchGoods(storeId: Int, keyword: String) {
        // The page number is read from the inherited page value when the call is made, so each
        // request carries whatever value it holds at that moment.
        val params = Params()
                .append("p", page)
                .append("pageSize", Constant.PAGE_SIZE)
                .append("sales_sum_order", "desc")
                .append("store_id", storeId)
                .append("keyword", keyword)
        addDisposable(RentSubscibe.getGoodsList(params, object : ProgressDialogCallBack<GoodsListBean>(view.context) {
            override fun onSuccess(bean: GoodsListBean) {
                view.showGoods(bean.goods)
            }

            override fun onCompleted() {
                super.onCompleted()
                view.hideLoading()
            }

            override fun onError(e: ApiException?) {
                // Base error handling runs first, then handleError and the view's load-more
                // failure state.
                super.onError(e)
                handleError(e!!.message)
                view.showLoadMoreFailed()
            }
        }))
    }
}
