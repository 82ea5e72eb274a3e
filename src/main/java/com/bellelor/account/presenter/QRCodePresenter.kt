/*
 * Fetches a QR code with empty Params through AccountSubscibe.getQrCode and passes the QrCodeBean
 * to view.showQrCode. On error the callback's own onError runs first, then handleError receives
 * the exception message.
 */
package com.bellelor.account.presenter

import com.privolix.base.bean.QrCodeBean
import com.privolix.base.net.callback.ProgressDialogCallBack
import com.privolix.base.net.core.Params
import com.privolix.base.net.exception.ApiException
import com.bellelor.account.presenter.contract.QRCodeContract
import com.bellelor.account.subscribe.AccountSubscibe

class QRCodePresenter : QRCodeContract.Presenter() {
    override fun loadQrCode() {
        addDisposable(AccountSubscibe.getQrCode(Params(), object :
            ProgressDialogCallBack<QrCodeBean>(view.context) {
            override fun onSuccess(bean: QrCodeBean) {
                view.showQrCode(bean)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                handleError(e!!.message)
            }
        }))
    }
}
