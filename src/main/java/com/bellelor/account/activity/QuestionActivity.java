/*
 * Shows FAQ categories as swipeable tabs, one FaqFragment per category. onInitData asks the
 * presenter for the categories, and the pager is built only when showCategories delivers them, so
 * the screen has no pages until then.
 */
package com.bellelor.account.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privolix.base.base.BaseActivity;
import com.privolix.framework.adapter.MyPagerAdapter;
import com.bellelor.account.bean.FaqCategoryBean;
import com.bellelor.account.databinding.ActivityQuestionBinding;
import com.bellelor.account.fragment.FaqFragment;
import com.bellelor.account.presenter.QuestionPresenter;
import com.bellelor.account.presenter.contract.QuestionContract;

import java.util.List;

@Route(path = "/account/question", extras = 1)
public class QuestionActivity extends BaseActivity<ActivityQuestionBinding, QuestionPresenter> implements QuestionContract.View {

    @Override
    public void onInitData() {
        super.onInitData();
        presenter.loadCategories();
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) { }
            // Dropping the custom view when a tab loses selection leaves it with the text the
            // mediator set.
            @Override public void onTabUnselected(TabLayout.Tab tab) { tab.setCustomView(null); }
            @Override public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("常见问题").build();
    }

    @Override
    public void showCategories(@NonNull List<FaqCategoryBean> faqCategories) {
        setupViewPager(faqCategories);
    }

    public final void setupViewPager(List<FaqCategoryBean> faqCategories) {
        MyPagerAdapter adapter = new MyPagerAdapter(this);

        // Pages follow the list order; an empty list gives an adapter with no pages and therefore
        // no tabs.
        for (int i = 0; i < faqCategories.size(); i++) {
            FaqFragment faqFragment = new FaqFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its category's id and name as arguments, and the name also
            // becomes its tab title.
            bundle.putInt("id", faqCategories.get(i).getId());
            bundle.putString("name", faqCategories.get(i).getName());
            faqFragment.setArguments(bundle);
            adapter.addFragment(faqFragment, faqCategories.get(i).getName());
        }
        viewBinding.viewpager.setAdapter(adapter);

        // The mediator takes each tab's text from the title stored with its fragment.
        new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewpager,
                (tab, position) -> {
                    tab.setText(adapter.getPageTitle(position));
                }).attach();

        // Opens on the first category without animation.
        viewBinding.viewpager.setCurrentItem(0, false);
    }
}
