/*
 * Shows product categories as a pager of tabs, with one list page per category. onInitData asks
 * the presenter for the categories, and the presenter answers through showCategories.
 * setupViewPager then builds a CategoryListFragment for each category, passing that category's id
 * in its arguments bundle. It also links the tabs to the pager and records which position holds
 * the routed categoryId. selectedIndex carries that position from setupViewPager back to
 * showCategories, which then moves the pager there.
 */
package com.bellelor.rent.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privolix.base.base.BaseActivity;
import com.privolix.framework.adapter.MyPagerAdapter;
import com.bellelor.rent.bean.CategoryBean;
import com.bellelor.rent.databinding.ActivityCategoryBinding;
import com.bellelor.rent.fragment.CategoryListFragment;
import com.bellelor.rent.presenter.CategoryPresenter;
import com.bellelor.rent.presenter.contract.CategoryContract;

import java.util.List;

@Route(path = "/rent/category")
public class CategoryActivity extends
    BaseActivity<ActivityCategoryBinding, CategoryPresenter> implements
    CategoryContract.View {

  /**
   * Filled from the "id" extra by the ARouter injector and compared against each loaded category
   * id to choose the first tab shown.
   */
  @Autowired(name = "id") public int categoryId;
  /**
   * Stays 0 when no category matches categoryId; if several match, the last match wins.
   */
  public int selectedIndex = 0;

  @Override public void onInitData() {
    super.onInitData();
    presenter.loadCategories();
  }

  @Override public void onInitListeners() {
    super.onInitListeners();
    viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {

      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {
        // A tab that loses selection drops any custom view, so it falls back to the text the
        // mediator set.
        tab.setCustomView(null);
      }

      @Override public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override public void onInitViews() {
    super.onInitViews();
    toolbarUtil.setTitle("分类").build();
  }

  @Override public void showCategories(@NonNull List<CategoryBean> categories) {
    setupViewPager(categories);
    // setupViewPager has just reset the pager to 0, so this second move is what lands on the
    // matched category; false skips the scroll animation.
    viewBinding.viewpager.setCurrentItem(selectedIndex, false);
  }

  public final void setupViewPager(List<CategoryBean> categoryBeans) {
    MyPagerAdapter adapter = new MyPagerAdapter(this);
    for (int i = 0; i < categoryBeans.size(); i++) {
      // With category ids [5, 9, 12] and categoryId 9, selectedIndex becomes 1.
      if (categoryBeans.get(i).getId() == categoryId) {
        selectedIndex = i;
      }
      Fragment fragment = new CategoryListFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("id",categoryBeans.get(i).getId());
      fragment.setArguments(bundle);
      adapter.addFragment(fragment, categoryBeans.get(i).getName());
    }
    viewBinding.viewpager.setAdapter(adapter);
    // Each tab takes the title given to addFragment at the same position, so tab order follows the
    // category list order.
    new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewpager,
        (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
    viewBinding.viewpager.setCurrentItem(0, false);
  }
}
