package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.AliPayMsgBean;
import com.privolix.base.bean.OrderDataBean;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 订单详情相关
 */
public interface OrderDetailsContract {

    interface View extends BaseView {

        void showOrderDetail(@NotNull OrderDataBean orderDataBean);

        void showAliPayInfo(@NotNull AliPayMsgBean data);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * The order id is an int here, while payOrder takes a String payment-log id.
         */
        public abstract void loadOrderDetail(int orderId);

        public abstract void payOrder(@NotNull String paymentLogId);
    }
}
