package com.bellelor.rent.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.AddressBean;
import com.privolix.base.bean.DictConfigBean;
import com.privolix.base.bean.EsignBean;
import com.privolix.base.bean.FullBuyAliPayMsgBean;
import com.privolix.base.bean.OrderDataBean;
import com.privolix.base.bean.PreAuthBean;
import com.bellelor.rent.bean.ConfirmOrderInfoBean;
import com.bellelor.rent.bean.MsgConfigBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 确认订单契约类
 */
public interface ConfirmOrderContract {

    interface View extends BaseView {


        void showOrderData(@NotNull OrderDataBean data);

        void showMsgConfig(@NotNull MsgConfigBean data);

        void showAddress(@NotNull AddressBean address);

        void showDictConfigs(@NotNull List<DictConfigBean> configs);

        void showOrderInfo(@NotNull ConfirmOrderInfoBean data);

        void showEsign(@NotNull EsignBean data);

        void showAliPayMsg(@NotNull FullBuyAliPayMsgBean data);

        /**
         * Called when the user has no default address; carries no data.
         */
        void showNoDefaultAddress();

        void showPreAuth(@NotNull PreAuthBean data);

        void showWithholdSignUrl(@NotNull PreAuthBean data);
    }

    /**
     * loadPreAuth, loadWithholdSignUrl, loadAliPayMsg and loadEsign take the int order id;
     * loadOrderData takes it as the String that CreateOrderBean carries.
     */
    abstract class Presenter extends BasePresenter<View> {

        public abstract void loadPreAuth(int orderId);

        public abstract void loadDictConfigs();

        public abstract void loadWithholdSignUrl(int orderId);

        public abstract void loadDefaultAddress();

        public abstract void loadAliPayMsg(int orderId);

        /**
         * addressId and storeId are the only nullable arguments; all others must be non-null.
         */
        public abstract void createOrder(int goodsId, @NotNull String username, @NotNull String idNumber, @NotNull String userNote, @Nullable Integer addressId,
                                         @NotNull String sku, @NotNull String deliveryType, int orderRentTypeId, int brokenScreenRisk, @Nullable Integer storeId);

        public abstract void loadOrderData(@NotNull String orderId);

        /**
         * Takes the goods id, rent type id and broken-screen flag as ints, plus the SKU key.
         */
        public abstract void loadOrderInfo(int goodsId, int orderRentTypeId, int brokenScreenRisk, @NotNull String sku);

        public abstract void loadEsign(int orderId);

        public abstract void loadMsgConfig(@NotNull String key);
    }
}
