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

        void showLoading();

        void showGoods(@NotNull List<GoodsBean> goods);

        void hideLoading();
    }

    /**
     * Each load call has its own show method on View, and every list it passes there must be
     * non-null.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadBanners();

        public abstract void loadCategories();

        /**
         * storeId is an int here, while other contracts pass store ids as Strings.
         */
        public abstract void loadStoreInfo(int storeId);

        public abstract void loadGoods();

        public abstract void loadOrderLogs(int totalPage);
    }
}
