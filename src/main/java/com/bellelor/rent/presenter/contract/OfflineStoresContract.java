package com.bellelor.rent.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.AreaBean;
import com.privolix.base.bean.StoreBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 线下门店契约类
 */
public interface OfflineStoresContract {

    interface View extends BaseView {
        void showStores(@NotNull List<StoreBean> stores);

        void showLoadMoreFailed();

        void hideLoading();

        void showProvinces(@NotNull List<AreaBean> provinces);

        void showCities(@NotNull List<AreaBean> cities);

        void showDistricts(@NotNull List<AreaBean> districts);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Results may arrive through showProvinces, showCities or showDistricts, each with a
         * non-null list.
         */
        public abstract void loadAreas(int parentId);

        /**
         * Both ids are nullable. Stores reach showStores as a non-null list.
         */
        public abstract void loadStores(@Nullable Integer provinceId, @Nullable Integer cityId);
    }
}
