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
        void showRates(@NotNull List<RatesListBean> rates);

        void showQrCode(@NotNull UrlBean bean);

        void showDevices(@NotNull List<GoodsDeviceBean> devices);

        void showCategories(@NotNull List<GoodsCatBean> data);

        void showGoodsDetail(@NotNull GoodsMemoryDataBean bean);

        void showPaymentPlan(@NotNull PaymentPlanBean paymentPlan);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void loadCategoryGoods(int categoryId);

        public abstract void loadDevices(int productId);

        /**
         * rentType is an int here, but createOrder takes it as a String.
         */
        public abstract void loadPriceInfo(int rentType, int totalCost);

        public abstract void loadServices();

        /**
         * serviceId is the only nullable argument. isDeposit and orderType are ints, and rentType,
         * servicePlanId and storeId are non-null Strings.
         */
        public abstract void createOrder(int productId, int materialCost, @NotNull String rentType, @NotNull String servicePlanId, @NotNull String storeId, @Nullable Integer serviceId, int isDeposit, int orderType);

        /**
         * qty may be null. productSkuId is a String while productId is an int.
         */
        public abstract void loadRentTypes(@NotNull String storeId, @NotNull String productSkuId, int productId, @Nullable Integer qty);
    }
}
