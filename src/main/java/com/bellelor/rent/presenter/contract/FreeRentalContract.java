/*
 * Defines the View and Presenter for free rental. The Presenter is bound to this View through
 * BasePresenter and loads categories, services, devices, the payment plan and goods detail, and it
 * also creates an order. Every View show method takes a non-null value, so absent data cannot be
 * passed as null.
 */
package com.bellelor.rent.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.UrlBean;
import com.bellelor.rent.bean.GoodsCatBean;
import com.bellelor.rent.bean.GoodsDeviceBean;
import com.bellelor.rent.bean.GoodsMemoryDataBean;
import com.bellelor.rent.bean.PaymentPlanBean;
import com.bellelor.rent.bean.ServiceBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 免费租赁契约类
 */
public interface FreeRentalContract {

    interface View extends BaseView {
        void showServices(@NotNull List<ServiceBean> services);

        void showPaymentPlan(@NotNull PaymentPlanBean paymentPlan);

        /**
         * Takes a UrlBean, the response type of both RentApi.getFreeRentStoreOrderQrCode and
         * getStoreOrderQrCode.
         */
        void showQrCode(@NotNull UrlBean bean);

        void showDevices(@NotNull List<GoodsDeviceBean> devices);

        /**
         * GoodsMemoryDataBean is the type that RentApi.getGoodsDetail returns.
         */
        void showGoodsDetail(@NotNull GoodsMemoryDataBean bean);

        void showCategories(@NotNull List<GoodsCatBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void loadCategories();

        public abstract void loadServices();

        /**
         * Both ids are plain ints, so neither has a null case. RentApi.getGoodsByCatId returns the
         * GoodsDeviceBean list type that showDevices takes.
         */
        public abstract void loadDevices(int isDirect, int catId);

        /**
         * Every String argument must be non-null.
         */
        public abstract void createFreeRentOrder(int goodsId, int catId, @NotNull String goodsSpec, @NotNull String goodsPrice, @NotNull String services, @NotNull String stageType, int mobileType);

        /**
         * services is the only nullable argument.
         */
        public abstract void loadPaymentPlan(@NotNull String price, @NotNull String stageType, @Nullable String services);

        public abstract void loadGoodsDetail(int goodsId);
    }
}
