/*
 * Loads the data a product page needs through three independent requests: the store id, the
 * product detail and its SKU list. Each result is forwarded to a matching view method. Every
 * request is registered with addDisposable and uses a progress-dialog callback whose onError runs
 * the default handling before handleError. The presenter keeps no state between these calls.
 */
package com.bellelor.rent.presenter

import com.privolix.base.bean.StoreIdBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.rent.bean.OrderRentTypeBean
import com.bellelor.rent.bean.ProductBean
import com.bellelor.rent.bean.SkuListBean
import com.bellelor.rent.presenter.contract.CommodityContract
import com.bellelor.rent.subscribe.RentSubscibe

class CommodityPresenter : CommodityContract.Presenter() {
    /**
     * Sends no parameters, and the StoreIdBean is passed unchanged to showStoreId.
     */
    override fun loadStoreId() {
        val params = Params()
        addDisposable(RentSubscibe.getStoreId(params, object : ProgressDialogCallBack<StoreIdBean>(view.context) {
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: StoreIdBean) {
                view.showStoreId(bean)
            }
        }))
    }

    /**
     * The product id is sent under the key "id", and the whole ProductBean reaches the view.
     */
    override fun loadProduct(id: Int) {
        val params = Params()
                .append("id", id)
        addDisposable(RentSubscibe.getProduct(params, object : ProgressDialogCallBack<ProductBean>(view.context) {

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: ProductBean) {
                view.showProduct(bean)
            }
        }))
    }

    /**
     * Only id, order_rent_type_id and broken_screen_risk are sent. The callback keeps
     * orderRentTypeBean and refresh and passes them back unchanged with the SKU list.
     */
    override fun loadSkuList(id: Int, orderRentTypeId: Int, brokenScreenRisk: Int, orderRentTypeBean: OrderRentTypeBean
                             , refresh: Boolean) {
        val params = Params()
                .append("id", id)
                .append("order_rent_type_id", orderRentTypeId)
                .append("broken_screen_risk", brokenScreenRisk)
        addDisposable(RentSubscibe.getSkuList(params, object : ProgressDialogCallBack<SkuListBean>(view.context) {

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: SkuListBean) {
                // The presenter does not act on refresh itself; what it changes is up to
                // showSkuList.
                view.showSkuList(bean, orderRentTypeBean, refresh)
            }
        }))
    }
}
