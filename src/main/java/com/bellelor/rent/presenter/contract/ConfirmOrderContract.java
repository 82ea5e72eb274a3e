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
         * Carries no data, unlike showPreAuthStatus, which gets a PreAuthBean.
         */
        void showPayStatus();

        void showPreAuth(@NotNull PreAuthBean data);

        void showPreAuthStatus(@NotNull PreAuthBean data);
    }

    /**
     * loadOrderInfo and loadPayStatus take the int order id. loadEsign, loadPreAuth and
     * loadAliPayMsg take the string order number instead.
     */
    abstract class Presenter extends BasePresenter<View> {

        public abstract void loadOrderData(int userId);

        public abstract void loadMsgConfig();

        public abstract void loadDefaultAddress(int userId);

        public abstract void loadDictConfigs();

        public abstract void loadOrderInfo(int orderId);

        /**
         * couponList and couponIndex are the only nullable arguments. All others must be non-null,
         * and qty is a String here.
         */
        public abstract void createOrder(int productId, @NotNull String qty, @NotNull String rentType, @NotNull String storeId, @Nullable Integer couponList,
                                         @NotNull String remark, @NotNull String buyCardPasswd, int isSendGift, int isUseCard, @Nullable Integer couponIndex);

        public abstract void loadEsign(@NotNull String orderNo);

        /**
         * Takes qty and quantity as two separate ints, plus the string order number.
         */
        public abstract void loadAliPayMsg(int productId, int qty, int quantity, @NotNull String orderNo);

        public abstract void loadPayStatus(int orderId);

        public abstract void loadPreAuth(@NotNull String orderNo);
    }
}
