/*
 * Declares the store QR-code screen: the presenter loads with no arguments, and the view receives
 * a single non-null QrCodeBean.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.QrCodeBean;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 店铺二维码相关
 */
public interface QRCodeContract {

    interface View extends BaseView {

        void showQrCode(@NotNull QrCodeBean qrCodeBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadQrCode();
    }
}
