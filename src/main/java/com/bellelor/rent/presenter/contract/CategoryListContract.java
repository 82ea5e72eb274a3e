/*
 * Declares a View and a Presenter bound to it through BasePresenter. The Presenter takes an int
 * category id, and the View receives goods as a non-null list plus two callbacks that take no
 * arguments.
 */
package com.bellelor.rent.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.bellelor.rent.bean.GoodsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 分类列表契约类
 */
public interface CategoryListContract {

    interface View extends BaseView {
        void showGoods(@NotNull List<GoodsBean> goods);

        void showLoadMoreFailed();

        void hideLoading();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadGoodsByCategory(int categoryId);
    }
}
