/*
 * Shows rental orders as a swipeable set of tabs, one list fragment per order status. On data
 * init, setupPager builds a fragment for each title and passes the matching status code as its
 * "type" argument. It then binds the pager to the tab layout so tab labels come from the adapter's
 * page titles, and opens on the first tab.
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
import com.bellelor.account.databinding.ActivityRentalOrderBinding;
import com.bellelor.account.fragment.RentalOrderListFragment;

@Route(path = "/account/rentalOrder", extras = 1)
public class RentalOrderActivity extends BaseActivity<ActivityRentalOrderBinding, BasePresenter> {

    /**
     * Indexed in step with tabTypes, so both arrays must keep the same length and order.
     */
    public final String[] tabTitles = new String[]{"全部", "审核中", "还款中", "待收货", "已逾期", "已完成", "已关闭"};
    /**
     * Status code for each tab at the same index; the "全部" tab gets -1.
     */
    public final int[] tabTypes = new int[]{-1, 12, 13, 2, 17, 14, 15};

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("租机订单").build();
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
                // Any custom view on a tab is removed when the tab loses selection.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onInitData() {
        super.onInitData();
        setupPager();
    }

    public final void setupPager() {
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(this);
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab gets its own fragment instance, which tells the status apart only by the
            // "type" argument.
            Fragment fragment = new RentalOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", tabTypes[i]);
            fragment.setArguments(bundle);
            pagerAdapter.addFragment(fragment, tabTitles[i]);
        }

        viewBinding.viewpager.setAdapter(pagerAdapter);
        // The mediator reads each label from the adapter, so tab text always matches the title
        // passed to addFragment.
        new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewpager,
                (tab, position) -> tab.setText(pagerAdapter.getPageTitle(position))).attach();
        // Passing false selects the first tab without a scroll animation.
        viewBinding.viewpager.setCurrentItem(0, false);
    }
}
