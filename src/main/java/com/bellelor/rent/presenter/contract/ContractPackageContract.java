package com.bellelor.rent.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.DictConfigBean;
import com.bellelor.rent.bean.CardContractPackageBean;
import com.bellelor.rent.bean.CreateOrderBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 合约包契约类
 */
public interface ContractPackageContract {

    interface View extends BaseView {
        void showContractPackages(@NotNull List<CardContractPackageBean> contractPackages);

        void showDictConfigs(@NotNull List<DictConfigBean> dictConfigs);

        void showCreateOrder(@NotNull CreateOrderBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * storeId is a String here, not the int that RentContract.loadGoods takes.
         */
        public abstract void loadContractPackages(@NotNull String storeId);

        public abstract void loadDictConfigs();

        /**
         * Every argument except quantity is a non-null String. qty is a String while quantity is
         * an int.
         */
        public abstract void createContractPackageOrder(@NotNull String cardId, int quantity, @NotNull String buyCardPsd, @NotNull String identityId, @NotNull String provinceId, @NotNull String provinceName, @NotNull String qty);
    }
}
