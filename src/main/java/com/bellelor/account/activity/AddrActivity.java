/*
 * Lists the user's addresses, loaded through AddrPresenter when the screen starts and again
 * whenever an "app_update_address" event is posted. The edit icon and the new button open the
 * add/edit address route, with type "edit" plus the address id, or type "new". Tapping a row only
 * returns that address when the screen was opened from "/rent/confirmOrder". In that case it posts
 * the row as JSON under "app_select_address" and closes.
 */
package com.bellelor.account.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.bean.AddressBean;
import com.privolix.base.net.util.GsonUtil;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.ARouterParams;
import com.bellelor.account.R;
import com.bellelor.account.adapter.AddrAdapter;
import com.bellelor.account.databinding.ActivityAddrBinding;
import com.bellelor.account.presenter.AddrPresenter;
import com.bellelor.account.presenter.contract.AddrContract;

import java.util.List;

@Route(extras = 1, path = "/account/addr")
public class AddrActivity extends BaseActivity<ActivityAddrBinding, AddrPresenter> implements AddrContract.View, View.OnClickListener {
    @Autowired(name = "from")
    public String fromPage;

    public AddrAdapter adapter;

    @Override
    public void showAddressList(@NonNull List<AddressBean> addressBeans) {
        // An empty result shows the shared empty layout instead of setting a list.
        if (!addressBeans.isEmpty()) {
            adapter.setList(addressBeans);
        } else {
            adapter.setEmptyView(com.privolix.base.R.layout.view_order_empty);
        }
    }

    @Override
    public void onInitData() {
        super.onInitData();

        presenter.loadAddressList();
    }

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();

        // Every CommonEvent on the bus reaches this subscription, so the tag filters for address
        // changes. Registering it through addDisposable ties it to the activity's disposables.
        addDisposable(RxBus.getDefault().toObservable(CommonEvent.class).subscribe(commonEvent -> {
            if (commonEvent.getTag().equals("app_update_address")) {
                presenter.loadAddressList();
            }
        }));
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();

        setClickListeners(this, viewBinding.newBt);
        // Only the edit icon is registered for child clicks, so this handler always means "edit
        // this row".
        adapter.addChildClickViewIds(R.id.edit_iv);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressBean addressBean = (AddressBean) adapter.getData().get(position);

            navigateWithParams("/account/addAddr", new ARouterParams().append("type", "edit").append("id", addressBean.getAddress_id()));
        });
        // The row click never finishes the screen unless the "from" route matches exactly.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only hands the address back when opened for picking one
            if (fromPage.equals("/rent/confirmOrder")) {
                AddressBean addressBean = (AddressBean) adapter.getData().get(position);

                Bundle bundle = new Bundle();
                // The receiver gets the whole address as a Gson JSON string under "data".
                bundle.putString("data", GsonUtil.getGson().toJson(addressBean));
                RxBus.getDefault().post(new CommonEvent("app_select_address", bundle));
                finish();
            }
        });
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        toolbarUtil.setTitle("地址").build();

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data. onInitData fills it through showAddressList.
        adapter = new AddrAdapter(null);
        adapter.setAnimationEnable(true);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.new_bt) {
            navigateWithParams("/account/addAddr", new ARouterParams().append("type", "new"));
        }
    }
}
