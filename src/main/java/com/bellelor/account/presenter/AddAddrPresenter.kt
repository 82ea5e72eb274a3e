/*
 * Sends the address form to the server and loads region lists for the address picker. saveAddress
 * and updateAddress send the same form fields, and updateAddress also sends address_id to name the
 * record. Both report success through separate view callbacks. loadAreas calls itself: one call
 * from the view can start a chain of up to three requests. Each level's response triggers the
 * request for the first entry's children, so the view is shown provinces, then cities, then
 * districts. Every request shows a progress dialog tied to view.getContext().
 */
package com.bellelor.account.presenter

import com.privolix.base.bean.AreaBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.privolix.base.subscibe.BaseSubscibe
import com.bellelor.account.bean.AddressByIdBean
import com.bellelor.account.presenter.contract.AddAddrContract
import com.bellelor.account.subscribe.AccountSubscibe

class AddAddrPresenter : AddAddrContract.Presenter() {

    override fun saveAddress(consignee: String, mobile: String, province: Int, city: Int, district: Int, address: String, isDefault: Boolean) {
        // The boolean default flag is sent as an integer, 1 for true and 0 for false; the region
        // ids go as the Int values the picker supplied.
        val params = Params()
                .append("consignee", consignee)
                .append("mobile", mobile)
                .append("province", province)
                .append("city", city)
                .append("district", district)
                .append("address", address)
                .append("is_default", if (isDefault) 1 else 0)

        addDisposable(AccountSubscibe
                .addAddress(
                        params,
                        object :
                                ProgressDialogCallBack<Any>(
                                        view.getContext()
                                ) {
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                            }

                            override fun onSuccess(bean: Any) {
                                view.onSaveSuccess()
                            }
                        }
                ))
    }

    override fun updateAddress(addressId: Int, consignee: String, mobile: String, province: Int, city: Int, district: Int, address: String, isDefault: Boolean) {
        // address_id comes first; the remaining fields and the 1/0 default flag match saveAddress
        // exactly.
        val params = Params()
                .append("address_id", addressId)
                .append("consignee", consignee)
                .append("mobile", mobile)
                .append("province", province)
                .append("city", city)
                .append("district", district)
                .append("address", address)
                .append("is_default", if (isDefault) 1 else 0)

        addDisposable(AccountSubscibe
                .editAddress(
                        params,
                        object :
                                ProgressDialogCallBack<Any>(
                                        view.getContext()
                                ) {
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                            }

                            override fun onSuccess(bean: Any) {
                                view.onUpdateSuccess()
                            }
                        }
                ))
    }

    /**
     * Fetches one stored address so the form can be filled in for editing through
     * showAddressDetail.
     */
    override fun loadAddressById(addressId: Int) {
        val params = Params()
                .append("address_id", addressId)

        addDisposable(AccountSubscibe
                .getAddressById(
                        params,
                        object :
                                ProgressDialogCallBack<AddressByIdBean>(
                                        view.getContext()
                                ) {
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                            }

                            override fun onSuccess(bean: AddressByIdBean) {
                                view.showAddressDetail(bean)
                            }
                        }
                ))
    }

    /**
     * id is the parent whose child regions are requested; the level of the reply decides which
     * picker list is filled.
     */
    override fun loadAreas(id: Int) {
        val params = Params()
                .append("id", id)

        addDisposable(BaseSubscibe
                .requestAreas(
                        params,
                        object :
                                ProgressDialogCallBack<List<AreaBean>>(
                                        view.getContext()
                                ) {
                            override fun onError(e: ApiException?) {
                                super.onError(e)
                                handleError(e!!.message)
                            }

                            override fun onSuccess(bean: List<AreaBean>) {
                                // An empty reply ends the chain and shows nothing, so any lower
                                // lists keep whatever they held before.
                                if (bean.isEmpty()) return

                                // Only the first item's level is checked, so the code relies on
                                // every item in a reply sharing one level. Example: the reply
                                // holds provinces at level 1 and the first has id 11.
                                // loadAreas(11) is called and the provinces are shown. Its level-2
                                // reply, first id 1101, leads to loadAreas(1101). The level-3
                                // reply ends the chain in showDistricts. A level outside 1 to 3 is
                                // ignored.
                                if (bean.get(0).level == 1) {
                                    // The child request starts before the current list reaches the
                                    // view, so the first province's cities are always fetched by
                                    // default.
                                    loadAreas(bean.get(0).id)

                                    view.showProvinces(bean)
                                } else if (bean.get(0).level == 2) {
                                    loadAreas(bean.get(0).id)

                                    view.showCities(bean)
                                } else if (bean.get(0).level == 3) {
                                    // Level 3 is the last level, so no further request is made.
                                    view.showDistricts(bean)
                                }
                            }
                        }
                ))
    }

}
