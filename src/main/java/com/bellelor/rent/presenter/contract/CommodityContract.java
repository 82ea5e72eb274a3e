package com.bellelor.rent.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.StoreIdBean;
import com.bellelor.rent.bean.OrderRentTypeBean;
import com.bellelor.rent.bean.ProductBean;
import com.bellelor.rent.bean.SkuListBean;

import org.jetbrains.annotations.NotNull;

/**
 * 商品详情页商品契约类
 */
public interface CommodityContract {

    interface View extends BaseView {
        void showStoreId(@NotNull StoreIdBean data);

        /**
         * Gets the same rentTypes and isFavourable values that Presenter.loadSkuList takes, next
         * to the SKU data.
         */
        void showSkuList(@NotNull SkuListBean data, @NotNull OrderRentTypeBean rentTypes, boolean isFavourable);

        void showProduct(@NotNull ProductBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadProduct(int productId);

        public abstract void loadStoreId();

        /**
         * rentTypes must be non-null. isGo, productId and qty are plain ints, so they have no null
         * case.
         */
        public abstract void loadSkuList(int isGo, int productId, int qty, @NotNull OrderRentTypeBean rentTypes, boolean isFavourable);
    }
}
