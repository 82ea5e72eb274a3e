package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.FullBuyAliPayMsgBean;
import com.privolix.base.bean.UrlBean;
import com.bellelor.account.bean.ReceiptSlipBean;
import com.bellelor.account.bean.StoreCenterBean;

import org.jetbrains.annotations.NotNull;

/**
 * 门店中心
 */
public interface StoreCenterContract {

    /**
     * Results are pushed back through these callbacks. Every show method's payload is declared
     * non-null, so an absent result must not be forwarded. onStorePositionSaved carries no data.
     */
    interface View extends BaseView {
        /**
         * 显示门店信息
         *
         * @param storeCenter 门店信息
         */
        void showStoreCenter(@NotNull StoreCenterBean storeCenter);

        /**
         * 展示收款单信息
         *
         * @param receiptSlip 收款单信息
         */
        void showReceiptSlip(@NotNull ReceiptSlipBean receiptSlip);

        /**
         * 合同地址
         *
         * @param contractUrl 合同地址
         */
        void showContractUrl(@NotNull UrlBean contractUrl);

        /**
         * 电子签地址
         *
         * @param esignUrl 电子签地址
         */
        void showEsignUrl(@NotNull UrlBean esignUrl);

        /**
         * 全款购买
         *
         * @param msg 支付宝支付信息
         */
        void showFullBuyPayInfo(@NotNull FullBuyAliPayMsgBean msg);

        /**
         * 门店位置已保存
         */
        void onStorePositionSaved();
    }

    /**
     * Each call starts a request, and the result arrives through View rather than as a return
     * value. setStorePosition takes latitude first, then longitude, the reverse of the order
     * ILocCall delivers them in.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 门店中心信息
         */
        public abstract void getStoreCenterInfo();

        /**
         * 获取收款单信息
         */
        public abstract void getReceiptSlip();

        /**
         * 下载合同
         */
        public abstract void getContractDownload();

        /**
         * 申请入驻全款购买
         */
        public abstract void getFullBuyPayInfo();

        /**
         * 设置门店经纬度
         *
         * @param latitude  纬度
         * @param longitude 经度
         */
        public abstract void setStorePosition(double latitude, double longitude);

        /**
         * 生成合同
         */
        public abstract void createContract();
    }
}
