/*
 * Declares the after-sales refund screen. The presenter loads an order's detail by id, loads
 * refund reasons by dictionary key, and submits the refund. The view gets the reasons as
 * dictionary entries, the order detail, and the submit result as a RefundBean.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.DictConfigBean;
import com.privolix.base.bean.OrderDataBean;
import com.bellelor.account.bean.RefundBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 售后退款相关
 */
public interface RefundContract {

    interface View extends BaseView {
        void showReasons(@NotNull List<DictConfigBean> orderRefundReasonBeans);

        void showOrderDetail(@NotNull OrderDataBean orderDetailBean);

        void showRefundResult(@NotNull RefundBean refundBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void loadOrderDetail(int orderId);

        /**
         * Reasons arrive as DictConfigBean, the same type the order screen's dictionary config
         * uses.
         */
        public abstract void loadRefundReasons(@NotNull String dictKey);

        /**
         * mobile is a String and reasonType an int, both sent with the free-text reasonText.
         */
        public abstract void submitRefund(int orderId, @NotNull String mobile, int reasonType, @NotNull String reasonText);
    }
}
