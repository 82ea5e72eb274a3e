/*
 * Declares the order list screen. loadOrders pairs with showOrderList and the two calls that hide
 * the load-more and refresh indicators. Each per-order presenter action has a view counterpart
 * that takes a bean: startPreAuth and startWithhold take a PreAuthBean, startAliPay takes a
 * FullBuyAliPayMsgBean, and requestEsign leads to showEsign with an EsignBean.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.EsignBean;
import com.privolix.base.bean.FullBuyAliPayMsgBean;
import com.privolix.base.bean.PreAuthBean;
import com.bellelor.account.bean.OrderListDataBean;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 订单列表相关
 */
public interface OrderListContract {

    interface View extends BaseView {
        void showOrderList(@NotNull OrderListDataBean orderBeans);

        void hideLoadMoreLoading();

        void hideRefreshing();

        void startPreAuth(@NotNull PreAuthBean preAuth);

        void startWithhold(@NotNull PreAuthBean preAuth);

        void startAliPay(@NotNull FullBuyAliPayMsgBean msgBean);

        void showEsign(@NotNull EsignBean esign);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadOrders(int orderType);

        public abstract void startPreAuth(int orderId);

        public abstract void startWithhold(int orderId);

        public abstract void startAliPay(int orderId);

        public abstract void requestEsign(int orderId);
    }
}
