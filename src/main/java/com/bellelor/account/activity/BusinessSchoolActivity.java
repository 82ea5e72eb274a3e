/*
 * Builds a tabbed page of BusinessSchoolFragment pages with a search box. Loading runs as a chain:
 * onInitData requests banners, showBanners stores them and then requests tabs, and showTabs stores
 * the tabs and builds the pages. This order means the banners are always available when each
 * page's arguments are written. A search posts "app_school_search" carrying the keyword and the
 * selected tab's id.
 */
package com.bellelor.account.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.bean.BannerBean;
import com.privolix.base.net.util.GsonUtil;
import com.privolix.framework.adapter.MyPagerAdapter;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.bellelor.account.R;
import com.bellelor.account.bean.SchoolTabBean;
import com.bellelor.account.databinding.ActivityBusinessSchoolBinding;
import com.bellelor.account.fragment.BusinessSchoolFragment;
import com.bellelor.account.presenter.BusinessSchoolHeaderPresenter;
import com.bellelor.account.presenter.contract.BusinessSchoolHeaderContract;

import java.util.List;

@Route(path = "/account/businessSchool")
public class BusinessSchoolActivity extends BaseActivity<ActivityBusinessSchoolBinding, BusinessSchoolHeaderPresenter> implements BusinessSchoolHeaderContract.View, View.OnClickListener {
    /**
     * Banner list passed to every page as JSON. It is set before tabs are requested.
     */
    public List<BannerBean> banners;
    /**
     * Tab list whose positions match the pager pages. sendSearch reads it to find the current
     * tab's id.
     */
    public List<SchoolTabBean> tabs;

    @Override
    public void showTabs(@NonNull List<SchoolTabBean> tabs) {
        this.tabs = tabs;
        setupTabs();
    }

    @Override
    public void onInitData() {
        super.onInitData();

        presenter.loadBanners();
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();

        setClickListeners(this, viewBinding.searchTv);
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs clears the shared search box, so a keyword from one tab is not
                // carried into another.
                viewBinding.searchEt.setText("");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action sends the same event as the search button and consumes
            // the action. Other actions are left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                sendSearch(getViewText(viewBinding.searchEt));

                return true;
            }

            return false;
        });
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        toolbarUtil.hide();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_tv) {
            sendSearch(getViewText(viewBinding.searchEt));
        }
    }

    @Override
    public void showBanners(@NonNull List<BannerBean> list) {
        this.banners = list;

        presenter.loadTabs();
    }

    /**
     * Creates one page per tab, passing the tab id as "type", its title as "name" and the banners
     * as "data". The page label comes from the tab's name instead.
     */
    public final void setupTabs() {
        final MyPagerAdapter adapter = new MyPagerAdapter(this);

        for (int i = 0; i < tabs.size(); i++) {
            Fragment fragment = new BusinessSchoolFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", tabs.get(i).getId());
            bundle.putString("name", tabs.get(i).getTitle());
            bundle.putString("data", GsonUtil.getGson().toJson(banners));
            fragment.setArguments(bundle);
            adapter.addFragment(fragment, tabs.get(i).getName());
        }

        viewBinding.viewpager.setAdapter(adapter);
        // The mediator labels each tab from the adapter's page title at the same position.
        new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewpager, (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
        viewBinding.viewpager.setCurrentItem(0, false);
    }

    /**
     * Reads the selected tab position to pick the tab id, so it depends on the tabs having already
     * loaded.
     */
    public final void sendSearch(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("data", keyword);
        bundle.putInt("id", tabs.get(viewBinding.tabLayout.getSelectedTabPosition()).getId());
        RxBus.getDefault().post(new CommonEvent("app_school_search", bundle));
    }
}
