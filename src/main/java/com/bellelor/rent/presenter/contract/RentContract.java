/*
 * Defines the View and Presenter for the rent page. The Presenter is bound to this View through
 * BasePresenter and has five load calls, two of them scoped by an int store id. The View takes
 * order logs, banners, categories, store info and goods as non-null values, plus two callbacks
 * that take no arguments.
 */
package com.bellelor.rent.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.BannerBean;
import com.privolix.base.bean.StoreInfoBean;
import com.bellelor.rent.bean.CategoryBean;
import com.bellelor.rent.bean.GoodsBean;
import com.bellelor.rent.bean.OrderLogBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 租页面契约类
 */
public interface RentContract {

    interface View extends BaseView {
        void showOrderLogs(@NotNull List<OrderLogBean> orderLogs);

        void showBanners(@NotNull List<BannerBean> banners);

        void showCategories(@NotNull List<CategoryBean> categories);

        void showStoreInfo(@NotNull StoreInfoBean data);

        void showLoadMoreFailed();

        void showGoods(@NotNull List<GoodsBean> goods);

        void hideLoading();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadOrderLogs();

        public abstract void loadBanners();

        /**
         * storeId is the store's int id.
         */
        public abstract void loadGoods(int storeId);

        public abstract void loadStoreInfo();

        /**
         * Unlike CategoryContract.Presenter.loadCategories, this one is scoped by a store id.
         */
        public abstract void loadCategories(int storeId);
    }
}
