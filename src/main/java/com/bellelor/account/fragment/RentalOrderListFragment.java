/*
 * Shows one tab of rental orders in a paged, pull-to-refresh list whose rows open the order
 * details page. The order type is read from the fragment arguments in initView, which also creates
 * the adapter that initData and the list callbacks need. The presenter holds the page: loadData
 * resets it before loading, load-more reuses it, and showOrderList advances it after each
 * non-empty page. That method appends the rows or replaces them, depending on whether the reply is
 * the first page.
 */
package com.bellelor.account.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privolix.base.R;
import com.privolix.base.base.BaseFragment;
import com.privolix.framework.util.ARouterParams;
import com.bellelor.account.adapter.RentalOrderAdapter;
import com.bellelor.account.bean.RentOrderBean;
import com.bellelor.account.databinding.FragmentRentalOrderListBinding;
import com.bellelor.account.presenter.RentalOrderListPresenter;
import com.bellelor.account.presenter.contract.RentalOrderListContract;

import java.util.List;

/**
 * 租赁订单列表
 */
public class RentalOrderListFragment extends BaseFragment<FragmentRentalOrderListBinding, RentalOrderListPresenter> implements RentalOrderListContract.View {

    /**
     * Stays 0 when the arguments are missing or lack a "type" key.
     */
    public int orderType;
    public RentalOrderAdapter orderAdapter;

    @Override
    public void loadData() {
        super.loadData();
        // Resetting first makes the reply count as the first page, so it replaces the list instead
        // of being appended.
        presenter.resetPage();
        presenter.loadOrders(orderType);
    }

    @Override
    public void initData() {
        super.initData();
        binding.swipeRefresh.setOnRefreshListener(this::refreshOrders);
        // Load-more skips the reset and continues from the current page.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadOrders);
        orderAdapter.setOnItemClickListener(this::onItemClick);
    }

    public final void refreshOrders() {
        loadData();
    }

    private void loadOrders() {
        presenter.loadOrders(orderType);
    }

    @Override
    public void initView() {
        super.initView();
        if (getArguments() != null) {
            orderType = getArguments().getInt("type");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        orderAdapter = new RentalOrderAdapter(null);
        orderAdapter.setAnimationEnable(true);
        binding.recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void showOrderList(@NonNull List<RentOrderBean> orders) {
        // An empty later page ends load-more, while an empty first page clears the rows and shows
        // the empty layout.
        if (orders.isEmpty()) {
            if (presenter.isFirstPage()) {
                orderAdapter.setList(null);
                //如果当前是第一页，且空数据，则添加空布局视图
                orderAdapter.setEmptyView(R.layout.view_order_empty);
            } else {
                orderAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if (presenter.isFirstPage()) {
                orderAdapter.setList(orders);
            } else {
                orderAdapter.addData(orders);
            }
            orderAdapter.getLoadMoreModule().loadMoreComplete();
            // Advanced only after rows arrive, so an empty reply keeps the same page.
            presenter.nextPage();
        }
    }

    @Override
    public void hideLoadMoreLoading() {
        // A load-more still in progress is marked failed so the footer offers a retry; after
        // loadMoreComplete this call changes nothing.
        if (orderAdapter.getLoadMoreModule().isLoading()) {
            orderAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void hideRefreshing() {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * 列表 item 点击事件
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RentOrderBean bean = (RentOrderBean) adapter.getData().get(position);
        navigateWithParams("/account/orderDetails", new ARouterParams().append("id", bean.getOrder_id()));
    }
}
