/*
 * Declares the address list screen: the presenter loads the list with no arguments, and the view
 * receives it as a non-null list of AddressBean.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.AddressBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 收货地址列表相关
 */
public interface AddrContract {

    interface View extends BaseView {

        void showAddressList(@NotNull List<AddressBean> addressBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadAddressList();
    }
}
