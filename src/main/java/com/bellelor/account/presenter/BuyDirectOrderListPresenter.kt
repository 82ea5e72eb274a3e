/*
 * Lists direct-purchase orders page by page, filtered by type, and changes an order's price.
 * loadOrders reads the inherited page field for paging. Its list goes to showOrderList. On failure
 * it clears the load-more indicator, and onCompleted stops the refresh spinner. modifyOrderPrice
 * shows the same progress dialog. On success it only signals the view; the list is not reloaded
 * here.
 */
package com.bellelor.account.presenter

import com.privolix.base.constant.Constant
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.bean.DirectOrderBean
import com.bellelor.account.presenter.contract.BuyDirectOrderListContract
import com.bellelor.account.subscribe.AccountSubscibe

class BuyDirectOrderListPresenter : BuyDirectOrderListContract.Presenter() {

    override fun loadOrders(type: Int) {
        // page is read at call time, so the caller advances or resets it before each load;
        // pageSize is the shared constant.
        val params = Params()
                .append("page", page)
                .append("pageSize", Constant.PAGE_SIZE)
                .append("type", type)

        addDisposable(AccountSubscibe
                .getDirectOrderList(
                        params,
                        object :
                                ProgressDialogCallBack<List<DirectOrderBean>>(
                                        view.getContext()
                                ) {
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                                // Clearing load-more on error stops the list from staying in a
                                // loading state after a failed page.
                                view.hideLoadMoreLoading()
                            }

                            override fun onCompleted() {
                                super.onCompleted()
                                view.hideRefreshing()
                            }

                            override fun onSuccess(bean: List<DirectOrderBean>) {
                                view.showOrderList(bean)
                            }
                        }
                ))
    }

    /**
     * Posts the order id and price through modifyOrderPrice; on success the view is told through
     * onOrderPriceModified.
     */
    override fun modifyOrderPrice(orderId: Int, price: String) {
        // The price is sent as the string given, with no parsing or range check here; the order is
        // identified by the key id.
        val params = Params()
                .append("id", orderId)
                .append("price", price)

        addDisposable(AccountSubscibe
                .modifyOrderPrice(
                        params,
                        object :
                                ProgressDialogCallBack<Any>(
                                        view.getContext()
                                ) {
                            // No list indicator is touched on failure, since a price change is not
                            // a paged load.
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                            }

                            override fun onSuccess(bean: Any) {
                                view.onOrderPriceModified()
                            }
                        }
                ))
    }

}
