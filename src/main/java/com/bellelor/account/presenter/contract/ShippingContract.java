/*
 * Declares the shipping screen, where both the presenter's load call and the view's show call take
 * no arguments.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;

/**
 * @Description: 发货相关
 */
public interface ShippingContract {

    interface View extends BaseView {
        void showShipping();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadShipping();
    }
}
