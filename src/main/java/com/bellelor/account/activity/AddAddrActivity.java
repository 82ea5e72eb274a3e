/*
 * Creates or edits a delivery address through AddAddrPresenter, depending on the routed "type".
 * Presenter callbacks store area lists in the fields, and those same lists fill RegionPop each
 * time it opens, so data that arrives before the pop exists is not lost. Picking a region stores
 * the province, city and district beans, and saving sends their ids. A successful save or update
 * posts "app_update_address", which AddrActivity uses to reload its list, and then closes the
 * screen.
 */
package com.bellelor.account.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.bean.AreaBean;
import com.privolix.base.widget.RegionPop;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.bellelor.account.R;
import com.bellelor.account.bean.AddressByIdBean;
import com.bellelor.account.databinding.ActivityAddAddrBinding;
import com.bellelor.account.presenter.AddAddrPresenter;
import com.bellelor.account.presenter.contract.AddAddrContract;

import java.util.List;

@Route(extras = 1, path = "/account/addAddr")
public class AddAddrActivity extends BaseActivity<ActivityAddAddrBinding, AddAddrPresenter> implements AddAddrContract.View, View.OnClickListener {
    /**
     * Compared against "new" to choose between loading areas or an address, and between saving or
     * updating.
     */
    @Autowired(name = "type")
    public String type;
    /**
     * The address to load and update. It is only used when type is not "new".
     */
    @Autowired(name = "id")
    public int addressId;

    /**
     * Latest area lists for each level, kept so a pop that is opened later can be filled from
     * them.
     */
    public List<AreaBean> provinces;
    public List<AreaBean> cities;
    public List<AreaBean> districts;
    /**
     * The user's region choice. These stay null until a region is picked in the pop or an existing
     * address is loaded, so saving a new address requires picking one.
     */
    public AreaBean province;
    public AreaBean city;
    public AreaBean district;
    /**
     * Created on the first tap of the region field and reused after that, so its callback is
     * registered only once.
     */
    public RegionPop regionPop;

    @Override
    public void showAddressDetail(@NonNull AddressByIdBean addressByIdBean) {
        viewBinding.nameEt.setText(addressByIdBean.getAddress().getConsignee());
        viewBinding.phoneEt.setText(addressByIdBean.getAddress().getMobile());
        String region = null;
        // If several beans match, the last one wins.
        for (AreaBean bean : addressByIdBean.getProvince()) {
            if (addressByIdBean.getAddress().getProvince() == bean.getId()) {
                region = bean.getName();
                province = bean;
            }
        }
        for (AreaBean bean : addressByIdBean.getCity()) {
            if (addressByIdBean.getAddress().getCity() == bean.getId()) {
                region = String.format("%s%s", region, bean.getName());
                city = bean;
            }
        }
        for (AreaBean bean : addressByIdBean.getDistrict()) {
            if (addressByIdBean.getAddress().getDistrict() == bean.getId()) {
                region = String.format("%s%s", region, bean.getName());
                district = bean;
            }
        }
        viewBinding.regionTv.setText(region);
        viewBinding.addressEt.setText(addressByIdBean.getAddress().getAddress());
        viewBinding.defaultSwitch.setChecked(addressByIdBean.getAddress().is_default());

        // Kept so that opening the region pop later shows these levels without a new request.
        provinces = addressByIdBean.getProvince();
        cities = addressByIdBean.getCity();
        districts = addressByIdBean.getDistrict();
    }

    /**
     * The pop may not exist yet. The stored list covers that case when the pop is shown.
     */
    @Override
    public void showProvinces(@NonNull List<AreaBean> provinces) {
        this.provinces = provinces;
        if (regionPop != null) {
            regionPop.setProvinceData(provinces);
        }
    }

    @Override
    public void showCities(@NonNull List<AreaBean> cities) {
        this.cities = cities;
        if (regionPop != null) {
            regionPop.setCityData(cities);
        }
    }

    @Override
    public void showDistricts(@NonNull List<AreaBean> districts) {
        this.districts = districts;
        if (regionPop != null) {
            regionPop.setDistrictData(districts);
        }
    }

    @Override
    public void onInitData() {
        super.onInitData();

        // A new address starts from the top-level areas; an existing one is loaded by its id
        if (type.equals("new")) {
            // 0 is the parent id used for the first level of areas.
            presenter.loadAreas(0);
        } else {
            presenter.loadAddressById(addressId);
        }
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();

        setClickListeners(this, viewBinding.regionTv, viewBinding.saveBt);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        toolbarUtil.setTitle("新增地址").build();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.region_tv) {
            if (regionPop == null) {
                regionPop = new RegionPop(getContext());
                // Selecting a full region replaces all three beans at once and writes their names
                // together into the region field.
                regionPop.setCallback(new RegionPop.IRegionCallback() {
                    @Override
                    public void onRegionSelected(AreaBean province, AreaBean city, AreaBean district) {
                        AddAddrActivity.this.province = province;
                        AddAddrActivity.this.city = city;
                        AddAddrActivity.this.district = district;
                        viewBinding.regionTv.setText(String.format("%s%s%s", province.getName(), city.getName(), district.getName()));
                    }

                    @Override
                    public void onAreaSelected(AreaBean areaBean) {
                        // Asks the presenter for the areas under the picked one, by its id.
                        presenter.loadAreas(areaBean.getId());
                    }
                });
            }

            // The pop is shown first and then filled from the stored lists, which may still be
            // null if nothing has loaded yet.
            regionPop.show(viewBinding.getRoot());
            regionPop.setProvinceData(provinces);
            regionPop.setCityData(cities);
            regionPop.setDistrictData(districts);
        } else if (id == R.id.save_bt) {
            // The three text fields must be filled and all three region levels chosen. Otherwise a
            // toast is shown and nothing is sent.
            if (isAnyEmpty(getViewText(viewBinding.nameEt), getViewText(viewBinding.phoneEt), getViewText(viewBinding.addressEt))
                    || province == null || city == null || district == null) {
                showToast("请在全部填写结束后再提交");
                return;
            }

            if (type.equals("new")) {
                presenter.saveAddress(
                        getViewText(viewBinding.nameEt),
                        getViewText(viewBinding.phoneEt),
                        province.getId(),
                        city.getId(),
                        district.getId(),
                        getViewText(viewBinding.addressEt),
                        viewBinding.defaultSwitch.isChecked()
                );
            } else {
                presenter.updateAddress(
                        addressId,
                        getViewText(viewBinding.nameEt),
                        getViewText(viewBinding.phoneEt),
                        province.getId(),
                        city.getId(),
                        district.getId(),
                        getViewText(viewBinding.addressEt),
                        viewBinding.defaultSwitch.isChecked()
                );
            }
        }
    }

    @Override
    public void onSaveSuccess() {
        // AddrActivity listens for this tag and reloads its list.
        RxBus.getDefault().post(new CommonEvent("app_update_address"));

        finish();
    }

    @Override
    public void onUpdateSuccess() {
        RxBus.getDefault().post(new CommonEvent("app_update_address"));

        finish();
    }
}
