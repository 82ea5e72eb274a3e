/*
 * Defines the View and Presenter for mobile rental. The Presenter is bound to this View through
 * BasePresenter and loads goods detail, rates, devices, categories and payment plans, and it also
 * creates orders. Every View show method takes a non-null value. Unlike FreeRentalContract, it
 * prices orders with a rent type, an advance budget and an optional advance rate instead of
 * services and a stage type.
 */
package com.bellelor.rent.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.UrlBean;
import com.bellelor.rent.bean.GoodsCatBean;
import com.bellelor.rent.bean.GoodsDeviceBean;
import com.bellelor.rent.bean.GoodsMemoryDataBean;
import com.bellelor.rent.bean.PaymentPlanBean;
import com.bellelor.rent.bean.RatesListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 手机租赁契约类
 */
public interface MobileRentalContract {

    interface View extends BaseView {
        /**
         * RatesListBean is the list element type that RentApi.getRatesList returns.
         */
        void showRates(@NotNull List<RatesListBean> rates);

        void showQrCode(@NotNull UrlBean bean);

        void showDevices(@NotNull List<GoodsDeviceBean> devices);

        /**
         * GoodsCatBean is the list element type that RentApi.getGoodsCatByCarId returns.
         */
        void showCategories(@NotNull List<GoodsCatBean> data);

        void showGoodsDetail(@NotNull GoodsMemoryDataBean bean);

        /**
         * PaymentPlanBean is the type returned by both RentApi.getPriceInfo and
         * getFreeRentPriceInfo.
         */
        void showPaymentPlan(@NotNull PaymentPlanBean paymentPlan);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void loadGoodsDetail(int goodsId);

        public abstract void loadRates(int catId);

        public abstract void loadDevices(int isDirect, int catId);

        public abstract void loadCategories();

        /**
         * advancePriceRate is the only nullable argument; goodsSpec, goodsPrice and
         * advanceBudgetPrice are non-null Strings.
         */
        public abstract void createOrder(int goodsId, int catId, @NotNull String goodsSpec, @NotNull String goodsPrice, @NotNull String advanceBudgetPrice, @Nullable Integer advancePriceRate, int orderRentTypeId, int mobileType);

        /**
         * advancePriceRate may be null.
         */
        public abstract void loadPaymentPlan(@NotNull String price, @NotNull String advanceBudgetPrice, int orderRentTypeId, @Nullable Integer advancePriceRate);
    }
}
