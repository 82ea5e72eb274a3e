/*
 * Defines the View and Presenter for contract packages. The Presenter is bound to this View
 * through BasePresenter and loads packages for a chosen type, loads dict configs and creates an
 * order. Every View method takes a non-null value: a package list, a dict config list or the
 * created order.
 */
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

        /**
         * Takes a CreateOrderBean, the same type that RentApi.createContractPackageOrder wraps in
         * its response.
         */
        void showCreateOrder(@NotNull CreateOrderBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * type is the chosen mobile-situation dict value.
         */
        public abstract void loadContractPackages(@NotNull String type);

        public abstract void loadDictConfigs();

        /**
         * Every argument except cardContractPackageId is a non-null String.
         */
        public abstract void createContractPackageOrder(@NotNull String mobileSituationValue, int cardContractPackageId, @NotNull String name, @NotNull String mobile, @NotNull String cardMobile, @NotNull String idNumber, @NotNull String address);
    }
}
