/*
 * Shows the direct-purchase order list as six pager tabs, each a BuyDirectOrderListFragment given
 * its own order type. The tabs are built once in onInitData from two fixed parallel arrays.
 */
package com.bellelor.account.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BasePresenter;
import com.privolix.framework.adapter.MyPagerAdapter;
import com.bellelor.account.databinding.ActivityBuyDirectOrderBinding;
import com.bellelor.account.fragment.BuyDirectOrderListFragment;

@Route(extras = 1, path = "/account/buyDirectOrder")
public class BuyDirectOrderActivity extends BaseActivity<ActivityBuyDirectOrderBinding, BasePresenter> {
    /**
     * Titles and types pair up by index. For example, index 3 pairs the "待收货" title with type 2,
     * and "全部" is paired with -1.
     */
    public final String[] tabTitles = {"全部", "待支付", "待发货", "待收货", "已完成", "已关闭"};
    /**
     * Must stay the same length as tabTitles, because setupTabs indexes both arrays with the same
     * counter.
     */
    public final int[] tabTypes = {-1, 0, 1, 2, 5, 15};

    @Override
    public void onInitData() {
        super.onInitData();

        setupTabs();
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();

        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Any custom view on a tab is dropped when it loses selection.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        toolbarUtil.setTitle("直购订单").build();
    }

    /**
     * Each page only receives its order type under "type", and tab labels come from the adapter's
     * page titles.
     */
    public final void setupTabs() {
        final MyPagerAdapter adapter = new MyPagerAdapter(this);

        for (int i = 0; i < tabTitles.length; i++) {
            Fragment fragment = new BuyDirectOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", tabTypes[i]);
            fragment.setArguments(bundle);
            adapter.addFragment(fragment, tabTitles[i]);
        }

        viewBinding.viewpager.setAdapter(adapter);
        new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewpager, (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
        // Opens on the first tab without a scroll animation.
        viewBinding.viewpager.setCurrentItem(0, false);
    }
}
