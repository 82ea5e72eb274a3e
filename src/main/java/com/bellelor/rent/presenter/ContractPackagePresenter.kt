/*
 * Handles buying a card contract package. It lists the packages of a given type, loads the
 * mobile-situation options from the dictionary and submits the order form. Order creation uses a
 * progress-dialog callback that runs the default error handling before handleError. Every request
 * is registered with addDisposable, and each result is forwarded unchanged to one view method.
 */
package com.bellelor.rent.presenter

import com.privolix.base.bean.DictConfigBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.callback.SimpleCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.privolix.base.subscibe.BaseSubscibe
import com.bellelor.rent.bean.CardContractPackageBean
import com.bellelor.rent.bean.CreateOrderBean
import com.bellelor.rent.presenter.contract.ContractPackageContract
import com.bellelor.rent.subscribe.RentSubscibe

class ContractPackagePresenter : ContractPackageContract.Presenter() {
    override fun loadContractPackages(type: String) {
        val params = Params()
                .append("type", type)
        // Uses SimpleCallBack instead of ProgressDialogCallBack and does not call super.onError.
        // Errors only reach handleError.
        addDisposable(RentSubscibe.getCardContractPackages(params, object : SimpleCallBack<List<CardContractPackageBean>>() {
            override fun onError(e: ApiException?) {
                handleError(e!!.message)
            }

            override fun onSuccess(bean: List<CardContractPackageBean>) {
                view.showContractPackages(bean)
            }
        }))
    }

    /**
     * Sends all seven form fields as given, with no checks here. The created order bean goes
     * straight to showCreateOrder.
     */
    override fun createContractPackageOrder(mobile_situation_value: String, cardContractPackageId: Int, name: String, mobile: String, card_mobile: String, id_number: String, address: String) {
        val params = Params()
                .append("mobile_situation_value", mobile_situation_value)
                .append("card_contract_package_id", cardContractPackageId)
                .append("name", name)
                .append("mobile", mobile)
                .append("card_mobile", card_mobile)
                .append("id_number", id_number)
                .append("address", address)
        addDisposable(RentSubscibe.createContractPackageOrder(params, object : ProgressDialogCallBack<CreateOrderBean>(view.context) {
            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }

            override fun onSuccess(bean: CreateOrderBean) {
                view.showCreateOrder(bean)
            }
        }))
    }

    override fun loadDictConfigs() {
        // Asks for the dictionary entries under CARD_CONTRACT_PACKAGE_MOBILE_SITUATION.
        val params = Params()
                .append("dictKey", "CARD_CONTRACT_PACKAGE_MOBILE_SITUATION")
        // As in loadContractPackages, no progress dialog is involved, and an error only reaches
        // handleError.
        addDisposable(BaseSubscibe.requestDictConfigs(params, object : SimpleCallBack<List<DictConfigBean>>() {
            override fun onError(e: ApiException?) {
                handleError(e!!.message)
            }

            override fun onSuccess(bean: List<DictConfigBean>) {
                view.showDictConfigs(bean)

            }

        }))
    }
}
