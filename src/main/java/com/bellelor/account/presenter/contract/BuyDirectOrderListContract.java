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
         * A dedicated empty-state callback, separate from showOrderList.
         */
        void showEmptyView();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadOrders(int directBuyType);

        /**
         * The keyword is non-null here, unlike loadVideoList where it may be null.
         */
        public abstract void loadOrdersByKeyword(int directBuyType, @NotNull String keyword);
    }
}
