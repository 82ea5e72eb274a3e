/*
 * Declares a View with a callback for a non-null goods list and two callbacks that take no
 * arguments, and a Presenter bound to that View through BasePresenter that takes an int store id.
 */
package com.bellelor.rent.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.bellelor.rent.bean.GoodsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 免费手机契约类
 */

public interface FreeMobileContract {

    interface View extends BaseView {
        void showGoods(@NotNull List<GoodsBean> goods);

        void showLoadMoreFailed();

        void hideLoading();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadGoods(int storeId);
    }
}
