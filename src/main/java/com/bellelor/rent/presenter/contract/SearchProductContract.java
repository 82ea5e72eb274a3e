/*
 * Declares a View with a callback for a non-null goods list and two callbacks that take no
 * arguments, shaped like FreeMobileContract's View. It pairs the View with a Presenter bound to it
 * through BasePresenter that searches by store id and keyword.
 */
package com.bellelor.rent.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.bellelor.rent.bean.GoodsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 搜索商品契约类
 */
public interface SearchProductContract {

    interface View extends BaseView {
        void showGoods(@NotNull List<GoodsBean> goods);

        void showLoadMoreFailed();

        void hideLoading();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * keyword must be non-null.
         */
        public abstract void searchGoods(int storeId, @NotNull String keyword);
    }

}
