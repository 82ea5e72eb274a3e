/*
 * Declares a paged direct-buy order list. The presenter loads orders by direct-buy type and
 * changes an order's price, taking the price as a String. The view gets the orders, calls that
 * stop the load-more and refresh indicators, and a callback when a price change succeeds.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.bellelor.account.bean.DirectOrderBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 直购订单列表相关
 */
public interface BuyDirectOrderListContract {

    interface View extends BaseView {
        void showOrderList(@NotNull List<DirectOrderBean> directOrderBeans);

        void hideLoadMoreLoading();

        void hideRefreshing();

        /**
         * Called once a price change succeeds.
         */
        void onOrderPriceModified();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadOrders(int directBuyType);

        public abstract void modifyOrderPrice(int orderId, @NotNull String price);
    }
}
