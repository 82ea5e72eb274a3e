/*
 * Lists stores page by page with pull-to-refresh and load-more, filtered by a province and city
 * picked in a region popup placed in the list header. Area lists from the presenter are cached in
 * fields and passed straight to the popup if it exists; opening the popup refills it from those
 * fields. Paging state lives in the presenter: it is reset before a fresh load and advanced by
 * showStores after each non-empty batch. Tapping a store posts it on RxBus and closes the screen.
 */
package com.bellelor.rent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.bean.AreaBean;
import com.privolix.base.bean.StoreBean;
import com.privolix.base.net.util.GsonUtil;
import com.privolix.base.util.CommonDialog;
import com.privolix.base.widget.RegionPop;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.ARouterParams;
import com.bellelor.rent.R;
import com.bellelor.rent.adapter.OfflineStoresAdapter;
import com.bellelor.rent.databinding.ActivityOfflineStoresBinding;
import com.bellelor.rent.presenter.OfflineStoresPresenter;
import com.bellelor.rent.presenter.contract.OfflineStoresContract;

import java.util.List;

/**
 * 线下门店。显示门店信息
 */
@Route(path = "/rent/offlineStores")
public class OfflineStoresActivity extends BaseActivity<ActivityOfflineStoresBinding, OfflineStoresPresenter> implements OfflineStoresContract.View, View.OnClickListener {

    /**
     * Created in onInitViews before onInitListeners attaches its listeners.
     */
    public OfflineStoresAdapter storeAdapter;

    /**
     * Created on the first tap of the area row and reused afterwards.
     */
    public RegionPop regionPop;

    public View selAreaView;
    public TextView selAreaTv;

    /**
     * Current region pick. Only province and city ids filter the store query; district appears
     * only in the header text.
     */
    public AreaBean province;
    public AreaBean city;
    public AreaBean district;

    /**
     * Cached so a popup opened after the data arrived still shows the lists already loaded.
     */
    public List<AreaBean> provinceList;
    public List<AreaBean> cityList;
    public List<AreaBean> districtList;

    @Override
    public void onInitData() {
        super.onInitData();

        // Store list screen. The area request goes out before the page counter is reset.
        presenter.loadAreas(0);
        presenter.resetPage();

        // Null province and city request the stores of every area.
        presenter.loadStores(null, null);
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();

        // Pull-to-refresh restarts paging from the first page.
        viewBinding.swipeRefresh.setOnRefreshListener(this::reloadStores);

        // Load-more continues from the presenter's current page without resetting it.
        storeAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadStores);
        storeAdapter.addChildClickViewIds(R.id.navigation_view, R.id.store_iv, R.id.enlarge_iv);
        storeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreBean bean = (StoreBean) adapter.getData().get(position);
            int id = view.getId();

            if (id == R.id.navigation_view) {
                CommonDialog.createMapChooserDialog(context, bean.getLat(), bean.getLng(), bean.getStore_name()).show();
            } else if (id == R.id.store_iv || id == R.id.enlarge_iv) {
                // The door photo path is appended to the image host and passed as the "url"
                // parameter that PhotoActivity injects into imageUrl.
                navigateWithParams("/rent/photo", new ARouterParams().append("url", "https://img.rental.example" + bean.getDoor_phone()));
            }
        });
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreBean bean = (StoreBean) adapter.getData().get(position);

            // The chosen store travels as JSON under key "data" in an "app_select_store" event,
            // and then the screen closes.
            Bundle data = new Bundle();
            data.putString("data", GsonUtil.getGson().toJson(bean));
            RxBus.getDefault().post(new CommonEvent("app_select_store", data));

            finish();
        });

        setClickListeners(this, selAreaView);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("网点地址").build();

        // The header holds the area picker row; its views are kept in fields for onInitListeners
        // and the region callback.
        View headerView = getLayoutInflater().inflate(R.layout.view_offline_stores_header, null);
        selAreaView = headerView.findViewById(R.id.sel_area_view);
        selAreaTv = headerView.findViewById(R.id.sel_area_tv);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        storeAdapter = new OfflineStoresAdapter(null);
        storeAdapter.setAnimationEnable(true);

        viewBinding.recyclerView.setAdapter(storeAdapter);
        storeAdapter.addHeaderView(headerView);
    }

    @Override
    public void showStores(@NonNull List<StoreBean> data) {
        // On the first page a non-empty batch replaces the list, and on later pages it is
        // appended; either way the page advances. An empty first page shows the empty view, and an
        // empty later page ends load-more.
        if (!data.isEmpty()) {
            if (presenter.isFirstPage()) {
                storeAdapter.setList(data);
            } else {
                storeAdapter.addData(data);
            }
            storeAdapter.getLoadMoreModule().loadMoreComplete();
            presenter.nextPage();
        } else {
            if (presenter.isFirstPage()) {
                storeAdapter.setList(null);
                storeAdapter.setEmptyView(com.privolix.base.R.layout.view_order_empty);
            } else {
                storeAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void showLoadMoreFailed() {
        // Marks failure only while a load-more is running, so a failed first-page or refresh load
        // leaves the footer unchanged.
        if (storeAdapter.getLoadMoreModule().isLoading()) {
            storeAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void hideLoading() {
        // Stops the refresh spinner only if it is showing.
        if (viewBinding.swipeRefresh.isRefreshing()) viewBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showProvinces(@NonNull List<AreaBean> data) {
        provinceList = data;
        // The popup may not exist yet; the cached list fills it once it opens.
        if (regionPop != null) regionPop.setProvinceData(data);
    }

    @Override
    public void showCities(@NonNull List<AreaBean> data) {
        cityList = data;
        if (regionPop != null) regionPop.setCityData(data);
    }

    @Override
    public void showDistricts(@NonNull List<AreaBean> data) {
        districtList = data;
        if (regionPop != null) regionPop.setDistrictData(data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sel_area_view) {
            if (regionPop == null) {
                regionPop = new RegionPop(getContext());
                regionPop.setCallback(new RegionPop.IRegionCallback() {
                    @Override
                    public void onRegionSelected(AreaBean province, AreaBean city, AreaBean district) {
                        OfflineStoresActivity.this.province = province;
                        OfflineStoresActivity.this.city = city;
                        OfflineStoresActivity.this.district = district;
                        // The header shows the three names joined without separators, and stores
                        // reload from the first page.
                        selAreaTv.setText(String.format("%s%s%s", province.getName(), city.getName(), district.getName()));
                        reloadStores();
                    }

                    @Override
                    public void onAreaSelected(AreaBean province) {
                        // Choosing a province requests the areas under it by the province id.
                        presenter.loadAreas(province.getId());
                    }
                });
            }
            regionPop.show(viewBinding.getRoot());
            // The cached lists are pushed after showing and may still be null if not yet loaded.
            regionPop.setProvinceData(provinceList);
            regionPop.setCityData(cityList);
            regionPop.setDistrictData(districtList);
        }
    }

    /**
     * Used by load-more, so it keeps the current page.
     */
    private void loadStores() {
        presenter.loadStores(province == null ? null : province.getId(), city != null ? city.getId() : null);
    }

    /**
     * Resets paging before loading, so the next showStores replaces the list instead of appending.
     */
    public final void reloadStores() {
        presenter.resetPage();
        presenter.loadStores(province == null ? null : province.getId(), city != null ? city.getId() : null);
    }

}
