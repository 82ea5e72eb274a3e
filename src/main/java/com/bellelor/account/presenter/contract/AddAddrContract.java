/*
 * Declares the add-or-edit address screen. The presenter loads areas by parent id, saves a new
 * address, loads one address by id and updates it. The view gets province, city and district
 * lists, the stored address, and callbacks for save success and update success.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.AreaBean;
import com.bellelor.account.bean.AddressByIdBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 添加收货地址相关
 */
public interface AddAddrContract {

    interface View extends BaseView {
        void showProvinces(@NotNull List<AreaBean> areaBeans);

        void showCities(@NotNull List<AreaBean> areaBeans);

        void showDistricts(@NotNull List<AreaBean> areaBeans);

        void onSaveSuccess();

        void showAddressDetail(@NotNull AddressByIdBean addressDetail);

        void onUpdateSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * One method takes a parentId for all three area levels, while the view has a separate
         * callback for each level.
         */
        public abstract void loadAreas(int parentId);

        public abstract void saveAddress(@NotNull String consignee, @NotNull String phone, int provinceId, int cityId, int areaId, @NotNull String detailAddr, boolean isDefaultAddr);

        public abstract void loadAddressById(int addressId);

        /**
         * Takes the same fields as saveAddress, with the address id added in front.
         */
        public abstract void updateAddress(int addressId, @NotNull String consignee, @NotNull String phone, int provinceId, int cityId, int areaId, @NotNull String detailAddr, boolean isDefaultAddr);
    }
}
