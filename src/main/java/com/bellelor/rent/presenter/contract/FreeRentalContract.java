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

        void showQrCode(@NotNull UrlBean bean);

        void showDevices(@NotNull List<GoodsDeviceBean> devices);

        void showGoodsDetail(@NotNull GoodsMemoryDataBean bean);

        void showCategories(@NotNull List<GoodsCatBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void loadServices();

        public abstract void loadDevices();

        public abstract void loadPriceInfo(int storeFreeRentTotal, int quantity);

        /**
         * Every String argument must be non-null. storeFreeRentTotal is also an argument of
         * loadPriceInfo.
         */
        public abstract void createFreeRentOrder(int storeFreeRentTotal, int createBy, @NotNull String rentType, @NotNull String servicePlanId, @NotNull String storeId, @NotNull String activityId, int orderType);

        /**
         * orderType is the only nullable argument. storeId and createBy are Strings here, while
         * createFreeRentOrder takes createBy and orderType as ints.
         */
        public abstract void loadStoreInfo(@NotNull String storeId, @NotNull String createBy, @Nullable String orderType);

        /**
         * Takes startId, whereas MobileRentalContract.loadCategoryGoods takes categoryId.
         */
        public abstract void loadCategoryGoods(int startId);
    }
}
