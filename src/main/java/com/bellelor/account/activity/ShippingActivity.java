/*
 * Registers the shipping screen under its route and sets the toolbar title; the presenter's
 * showShipping callback takes no action.
 */
package com.bellelor.account.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.bellelor.account.databinding.ActivityShippingBinding;
import com.bellelor.account.presenter.ShippingPresenter;
import com.bellelor.account.presenter.contract.ShippingContract;

@Route(path = "/account/shipping", extras = 1)
public class ShippingActivity extends BaseActivity<ActivityShippingBinding, ShippingPresenter> implements ShippingContract.View {


    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("发货").build();
    }

    @Override
    public void showShipping() {

    }
}
