/*
 * Shows the order list as six swipeable tabs and also fetches two lookup lists into static fields.
 * onInitData asks the presenter for the PURCHASE_TO_RENT_ORDER_TYPE dictionary and then builds the
 * pager at once, so the tabs never wait on that request. When the dictionary arrives,
 * showDictConfig stores it and only then requests the rent types, which showRentTypes stores. The
 * two loads therefore always run in that order.
 */
package com.bellelor.account.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.bean.DictConfigBean;
import com.privolix.framework.adapter.MyPagerAdapter;
import com.bellelor.account.bean.OrderRentBean;
import com.bellelor.account.databinding.ActivityOrderBinding;
import com.bellelor.account.fragment.OrderListFragment;
import com.bellelor.account.presenter.OrderPresenter;
import com.bellelor.account.presenter.contract.OrderContract;

import java.util.List;

@Route(path = "/account/order", extras = 1)
public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderPresenter> implements OrderContract.View {

    /**
     * Static, so both lists are shared by every instance and outlive this activity. showDictConfig
     * fills the first and showRentTypes the second.
     */
    public static List<DictConfigBean> orderTypeDicts;
    public static List<OrderRentBean> rentTypes;

    /**
     * Paired by index with tabTypes, so both arrays must keep the same length and order;
     * setupViewPager loops over tabTitles.length and indexes tabTypes with the same counter.
     */
    public final String[] tabTitles = new String[] { "全部", "审核中", "待发货", "租用中", "已完成", "已关闭" };
    /**
     * Each value goes to the matching tab's fragment as its "type" argument; for example, the
     * fourth title gets 13 and the first gets -1.
     */
    public final int[] tabTypes = new int[]{-1, 12, 16, 13, 14, 15};

    @Override
    public void onInitData() {
        super.onInitData();
        presenter.loadDictConfig("PURCHASE_TO_RENT_ORDER_TYPE");
        setupViewPager();
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) { }
            // Clears any custom view a tab had when it loses selection, leaving the plain text the
            // mediator set.
            @Override public void onTabUnselected(TabLayout.Tab tab) { tab.setCustomView(null); }
            @Override public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("手机订单").build();
    }

    @Override
    public void showDictConfig(@NonNull List<DictConfigBean> beans, @NonNull String code) {
        if (code.equals("PURCHASE_TO_RENT_ORDER_TYPE")) {
            orderTypeDicts = beans;
            // Requesting rent types here chains the second load onto the first, so it never starts
            // before the dictionary has arrived.
            presenter.loadRentTypes();
        } else if (code.equals("ORDER_TYPE")) {

        }
    }

    @Override
    public void showRentTypes(@NonNull List<OrderRentBean> orders) {
        rentTypes = orders;
    }

    public final void setupViewPager() {
        MyPagerAdapter adapter = new MyPagerAdapter(this);

        for (int i = 0; i < tabTitles.length; i++) {
            OrderListFragment fragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", tabTypes[i]);
            fragment.setArguments(bundle);
            adapter.addFragment(fragment, tabTitles[i]);
        }
        viewBinding.viewpager.setAdapter(adapter);

        // The mediator names each tab from the title added with its fragment, so tab i shows
        // tabTitles[i].
        new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewpager,
                (tab, position) -> {
                    tab.setText(adapter.getPageTitle(position));
                }).attach();

        // Selects the first tab without a scroll animation.
        viewBinding.viewpager.setCurrentItem(0, false);
    }
}
