/*
 * Declares the paged rental-order list: the presenter loads by order type, and the view gets a
 * list of RentOrderBean plus calls that stop the load-more and refresh indicators.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.bellelor.account.bean.RentOrderBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 租赁订单列表相关
 */
public interface RentalOrderListContract {

    interface View extends BaseView {
        void showOrderList(@NotNull List<RentOrderBean> orderBeans);

        void hideLoadMoreLoading();

        void hideRefreshing();

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadOrders(int orderType);
    }
}
