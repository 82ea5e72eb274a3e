/*
 * Declares the offline customer-service screen: the presenter loads with no arguments, and the
 * view receives a non-null list of CustomerServiceBean.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.bellelor.account.bean.CustomerServiceBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 线下客服相关
 */
public interface OfflineServiceContract {

    interface View extends BaseView {
        void showServices(@NotNull List<CustomerServiceBean> customerServiceBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadServices();
    }
}
