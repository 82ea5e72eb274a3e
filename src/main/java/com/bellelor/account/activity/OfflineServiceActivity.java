/*
 * Lists customer service groups and opens a chat for the one tapped. onInitData asks the presenter
 * for the list, and showServices either fills the adapter or shows an empty view. An item tap
 * builds a QiYu URL from that item's group id and opens it in the in-app web route. The standard
 * toolbar is hidden in favour of a custom bar with its own back button. The adapter field is
 * created in onInitViews and used by onInitListeners and showServices, so views must be
 * initialised before either of those runs.
 */
package com.bellelor.account.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privolix.base.R;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.util.QiYuUrlUtil;
import com.privolix.framework.util.ARouterParams;
import com.privolix.framework.util.ScreenUtil;
import com.bellelor.account.adapter.OfflineServiceAdapter;
import com.bellelor.account.bean.CustomerServiceBean;
import com.bellelor.account.databinding.ActivityOfflineServiceBinding;
import com.bellelor.account.presenter.OfflineServicePresenter;
import com.bellelor.account.presenter.contract.OfflineServiceContract;

import java.util.List;

@Route(path = "/account/offlineService", extras = 1)
public class OfflineServiceActivity extends BaseActivity<ActivityOfflineServiceBinding, OfflineServicePresenter> implements OfflineServiceContract.View, View.OnClickListener {

    /**
     * Null until onInitViews assigns it.
     */
    public OfflineServiceAdapter adapter;

    @Override
    public void onInitData() {
        super.onInitData();
        presenter.loadServices();
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this, viewBinding.barBackIv);
        // Needs adapter, which onInitViews creates.
        adapter.setOnItemClickListener(this::onServiceItemClick);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.hide();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The toolbar is hidden, so the custom bar is pushed down by the status bar height.
        layoutParams.topMargin = ScreenUtil.getStatusBarHeight(BaseApplication.getInstance());
        // New params replace whatever the layout file gave barView, so its width and height are
        // set here as well.
        viewBinding.barView.setLayoutParams(layoutParams);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; rows arrive through setList in showServices.
        adapter = new OfflineServiceAdapter(null);
        adapter.setAnimationEnable(true);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 展示列表
     */
    @Override
    public void showServices(@NonNull List<CustomerServiceBean> itemBeans) {
        // A non-empty result replaces the whole list. An empty one only sets the empty view and
        // leaves any earlier rows in place.
        if (!itemBeans.isEmpty()) {
            adapter.setList(itemBeans);
        } else {
            adapter.setEmptyView(com.privolix.base.R.layout.view_order_empty);
        }
    }

    @Override
    public void onClick(View v) {
        // Fully qualified because the imported R is com.privolix.base.R, not this module's.
        if (v.getId() == com.bellelor.account.R.id.bar_back_iv) {
            finish();
        }
    }

    private void onServiceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the tapped row maps directly to its
        // bean. The parameter named adapter shadows the field.
        CustomerServiceBean itemBean = (CustomerServiceBean) adapter.getData().get(position);
        ARouterParams params = new ARouterParams()
                .append("url", QiYuUrlUtil.buildQiYuUrlWithGroup(itemBean.getGroupid()));
        navigateWithParams("/main/web", params);
    }
}
