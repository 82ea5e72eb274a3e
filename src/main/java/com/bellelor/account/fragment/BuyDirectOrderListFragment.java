/*
 * Lists direct-purchase orders of one type, which comes from the fragment arguments, with paging,
 * pull-to-refresh and an empty view. loadData and refreshOrders reset the presenter's page and
 * reload. Load-more calls continue from the next page. showOrderList chooses between replacing the
 * list, appending, showing the empty view or ending load-more. The update-amount button on an
 * order awaiting confirmation opens an amount dialog. A successful price change reloads the list
 * from the first page, and tapping the row itself opens the order details.
 */
package com.bellelor.account.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privolix.base.base.BaseFragment;
import com.privolix.base.bean.DialogBean;
import com.privolix.base.util.CommonDialog;
import com.privolix.framework.util.ARouterParams;
import com.bellelor.account.R;
import com.bellelor.account.adapter.BuyDirectOrderAdapter;
import com.bellelor.account.bean.DirectOrderBean;
import com.bellelor.account.databinding.FragmentBuyDirectOrderListBinding;
import com.bellelor.account.presenter.BuyDirectOrderListPresenter;
import com.bellelor.account.presenter.contract.BuyDirectOrderListContract;

import java.util.List;

/**
 * 购买直营订单列表碎片视图
 */
public class BuyDirectOrderListFragment extends BaseFragment<FragmentBuyDirectOrderListBinding, BuyDirectOrderListPresenter> implements BuyDirectOrderListContract.View {

    //region 变量
    /**
     * 订单类型
     */
    public int orderType;

    /**
     * 订单适配器
     */
    public BuyDirectOrderAdapter orderAdapter;
    //endregion

    //region 回调
    /**
     * 订单子项点击事件
     *
     * @param adapter 适配器
     * @param view    控件视图
     * @param pos     条目位置
     */
    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int pos) {
        //获取对象
        DirectOrderBean bean = (DirectOrderBean) adapter.getData().get(pos);

        // Only the update_amount_bt child click is registered, and the action depends on status: 0
        // asks for an amount, 1 opens the shipping screen, and any other status does nothing.
        if (bean.getOrder_status() == 0) {//等待确认金额
            //创建对话框
            DialogBean dialogBean = new DialogBean("确认金额？", "请输入确认金额");
            // The dialog's onResult receives the entered amount as a string.
            CommonDialog.createUpdateAmountDialog(context, dialogBean, new CommonDialog.IDialogCallback() {
                // Input is checked here before anything is sent to the presenter.
                @Override
                public void onResult(String result) {
                    // A null result or a bare "." is rejected. Any other string, such as "12.5",
                    // goes to modifyOrderPrice unchanged with the order's id.
                    if (null == result || result.equals(".")) {
                        //吐司提示
                        showToast("请输入正确的金额");
                    } else {
                        //提交订单金额
                        presenter.modifyOrderPrice(bean.getOrder_id(), result);
                    }
                }

                // Cancelling sends no request and leaves the list as it is.
                @Override
                public void cancel() {
                }
            }).show();
        } else if (bean.getOrder_status() == 1) {//已确认金额
            //跳转到收货地址界面
            navigateTo("/account/shipping");
        }
    }

    /**
     * 加载订单列表
     */
    private void loadOrders() {
        //加载订单列表
        presenter.loadOrders(orderType);
    }

    /**
     * 订单子项点击事件
     *
     * @param adapter 适配器
     * @param view    控件视图
     * @param pos     条目位置
     */
    private void onOrderDetailClick(BaseQuickAdapter adapter, View view, int pos) {
        //获取对象
        DirectOrderBean bean = (DirectOrderBean) adapter.getData().get(pos);
        //跳转到订单详情界面
        navigateWithParams("/account/orderDetails", new ARouterParams().append("id", bean.getOrder_id()));
    }
    //endregion

    //region 加载数据
    /**
     * 数据加载
     */
    @Override
    public void loadData() {
        // Resetting the page before loading makes showOrderList treat the response as the first
        // page and replace the list instead of appending.
        super.loadData();

        //重置页码
        presenter.resetPage();
        //加载用户订单列表
        presenter.loadOrders(orderType);
    }
    //endregion

    //region 初始化数据
    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The adapter used here is created in initView, so this must run after it; the child-view
        // id has to be registered before child clicks reach onOrderItemClick.
        super.initData();

        //下拉刷新
        binding.swipeRefresh.setOnRefreshListener(this::refreshOrders);
        //设置子控件点击事件
        orderAdapter.addChildClickViewIds(R.id.update_amount_bt);
        //子项点击事件
        orderAdapter.setOnItemChildClickListener(this::onOrderItemClick);
        //加载更多
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadOrders);
        //订单子项点击
        orderAdapter.setOnItemClickListener(this::onOrderDetailClick);
    }
    //endregion

    //region 修改价格成功
    /**
     * 修改价格成功
     */
    @Override
    public void onOrderPriceModified() {
        //刷新界面
        refreshOrders();
    }
    //endregion

    //region 初始化视图
    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        super.initView();

        if (getArguments() != null) {
            //获取参数
            orderType = getArguments().getInt("type");
        }

        // The list is a single column. The adapter starts with null data and is filled by
        // showOrderList.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //实例化适配器
        orderAdapter = new BuyDirectOrderAdapter(null);
        //设置动画
        orderAdapter.setAnimationEnable(true);
        //加载适配器
        binding.recyclerView.setAdapter(orderAdapter);
    }
    //endregion

    //region 显示订单列表数据
    /**
     * 显示订单列表
     *
     * @param orderList 订单列表
     */
    @Override
    public void showOrderList(@NonNull List<DirectOrderBean> orderList) {
        // When a page has items, the presenter moves to the next page. An empty first page clears
        // the list and shows the empty view; an empty later page only ends load-more. For example:
        // reset, then 10 items → setList; load-more with 10 more → addData; load-more with 0 →
        // loadMoreEnd.
        if (!orderList.isEmpty()) {
            //是否是第一页
            if (presenter.isFirstPage()) {
                //重置数据
                orderAdapter.setList(orderList);
            } else {
                //从后添加
                orderAdapter.addData(orderList);
            }

            //完成加载
            orderAdapter.getLoadMoreModule().loadMoreComplete();

            //下一页
            presenter.nextPage();
        } else {
            //是否是第一页
            if (presenter.isFirstPage()) {
                //刷新为空
                orderAdapter.setList(null);
                //显示空视图
                orderAdapter.setEmptyView(com.privolix.base.R.layout.view_order_empty);
            } else {
                //完成加载且已无更多数据
                orderAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }
    //endregion

    //region 隐藏子项加载中动画
    /**
     * 隐藏子项加载中动画
     */
    @Override
    public void hideLoadMoreLoading() {
        //子项加载动画是否激活
        if (orderAdapter.getLoadMoreModule().isLoading()) {
            //加载完成
            orderAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
    //endregion

    //region 隐藏下拉刷新中动画
    /**
     * 隐藏下拉刷新中动画
     */
    @Override
    public void hideRefreshing() {
        // The spinner is stopped only if it is showing, so load-more requests leave it alone.
        if (binding.swipeRefresh.isRefreshing()) {
            // Only the spinner is stopped here; loaded data is not touched.
            binding.swipeRefresh.setRefreshing(false);
        }
    }
    //endregion

    //region 刷新订单列表
    /**
     * 刷新订单列表
     */
    public final void refreshOrders() {
        //开始加载数据
        loadData();
    }
    //endregion
}
