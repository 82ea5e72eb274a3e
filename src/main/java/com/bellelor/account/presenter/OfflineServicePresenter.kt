package com.bellelor.account.presenter

import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.bean.CustomerServiceBean
import com.bellelor.account.presenter.contract.OfflineServiceContract
import com.bellelor.account.subscribe.AccountSubscibe

class OfflineServicePresenter : OfflineServiceContract.Presenter() {

    /**
     * Requests the customer service list through getCustomerServiceList with no parameters. The
     * returned list, even if empty, goes straight to view.showServices.
     */
    override fun loadServices() {
        addDisposable(AccountSubscibe.getCustomerServiceList(Params(), object :ProgressDialogCallBack<List<CustomerServiceBean>>(view.context){
            override fun onSuccess(bean: List<CustomerServiceBean>) {
                view.showServices(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))
    }
}
