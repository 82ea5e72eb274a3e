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
         * Gets the same orderRentType and refresh values that Presenter.loadSkuList takes, next
         * to the SKU data.
         */
        void showSkuList(@NotNull SkuListBean data, @NotNull OrderRentTypeBean orderRentType, boolean refresh);

        void showProduct(@NotNull ProductBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadProduct(int productId);

        public abstract void loadStoreId();

        /**
         * orderRentType must be non-null. goodsId, orderRentTypeId and brokenScreenRisk are plain
         * ints, so they have no null case.
         */
        public abstract void loadSkuList(int goodsId, int orderRentTypeId, int brokenScreenRisk, @NotNull OrderRentTypeBean orderRentType, boolean refresh);
    }
}
