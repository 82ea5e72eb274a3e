/*
 * Loads dictionary entries and rent types through SimpleCallBack, which takes no context, unlike
 * the ProgressDialogCallBack used in the other presenters. On failure both methods go straight to
 * handleError with the exception message and never call super.onError. Each result list is
 * forwarded unchanged to a view method.
 */
package com.bellelor.account.presenter

import com.privolix.base.bean.DictConfigBean
import com.privolix.base.net.callback.SimpleCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.privolix.base.subscibe.BaseSubscibe
import com.bellelor.account.bean.OrderRentBean
import com.bellelor.account.presenter.contract.OrderContract
import com.bellelor.account.subscribe.AccountSubscibe

class OrderPresenter : OrderContract.Presenter() {
    /**
     * Echoes the requested key to view.showDictConfig alongside the list, so a view that asks for
     * several keys can match each reply. For example, loadDictConfig("a") ends in
     * showDictConfig(list, "a").
     */
    override fun loadDictConfig(key:String) {
        var param = Params().append("dictKey",key)

        addDisposable(BaseSubscibe.requestDictConfigs(param,object :SimpleCallBack<List<DictConfigBean>>(){
            override fun onSuccess(bean: List<DictConfigBean>) {
                view.showDictConfig(bean,key)
            }

            override fun onError(e: ApiException?) {
                handleError(e!!.message)
            }
        }))
    }

    /**
     * Loads the rent types with empty Params and passes them to view.showRentTypes.
     */
    override fun loadRentTypes() {
        addDisposable(AccountSubscibe.getOrderRentList(Params(),object :SimpleCallBack<List<OrderRentBean>>(){
            override fun onSuccess(bean: List<OrderRentBean>) {
                view.showRentTypes(bean)
            }

            override fun onError(e: ApiException?) {
                handleError(e!!.message)
            }
        }))
    }
}
