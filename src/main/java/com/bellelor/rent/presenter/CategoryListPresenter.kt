/*
 * Requests one page of goods for a category and hands the result to the view. On success the goods
 * list goes to showGoods. On failure the error goes through handleError and the load-more is
 * flagged as failed. On completion the loading indicator is hidden. The request is registered with
 * addDisposable so the presenter keeps track of it.
 */
package com.bellelor.rent.presenter

import com.privolix.base.constant.Constant
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.rent.bean.GoodsListBean
import com.bellelor.rent.presenter.contract.CategoryListContract
import com.bellelor.rent.subscribe.RentSubscibe

class CategoryListPresenter : CategoryListContract.Presenter() {


    override fun loadGoodsByCategory(categoryId: Int) {
        // The page number is read from page and the size from Constant.PAGE_SIZE; this method does
        // not change page itself.
        val params = Params()
                .append("p", page)
                .append("pageSize", Constant.PAGE_SIZE)
                .append("category_id", categoryId)
        addDisposable(RentSubscibe.getGoodsList(params
                , object : ProgressDialogCallBack<GoodsListBean>(view.context) {
            override fun onCompleted() {
                super.onCompleted()
                view.hideLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
                // After the error message is shown, the view marks the pending load-more as
                // failed.
                view.showLoadMoreFailed()

            }

            override fun onSuccess(bean: GoodsListBean) {
                view.showGoods(bean.goods)
            }
        }))
    }
}
