/*
 * Declares an order screen's view and presenter. Dictionary config is loaded by tag, and rent
 * types are loaded with no arguments; each has its own non-null list callback on the view.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.DictConfigBean;
import com.bellelor.account.bean.OrderRentBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 订单列表相关
 */
public interface OrderContract {

    interface View extends BaseView {
        /**
         * A tag string travels alongside the list. loadDictConfig also takes a tag.
         */
        void showDictConfig(@NotNull List<DictConfigBean> dictConfigBeans, @NotNull String tag);

        void showRentTypes(@NotNull List<OrderRentBean> orderRentBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadDictConfig(@NotNull String tag);

        public abstract void loadRentTypes();
    }
}
