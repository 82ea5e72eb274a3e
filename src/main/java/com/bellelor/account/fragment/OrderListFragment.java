/*
 * Shows one tab of orders in a paged, pull-to-refresh list, and turns taps on each row's buttons
 * into navigation, e-sign requests or Alipay calls. The tab's order type is read from the fragment
 * arguments in initView, which also builds the adapter that initData and every callback rely on.
 * The presenter keeps the page counter: loadData resets it, load-more reuses it, and showOrderList
 * advances it after each non-empty page. Alipay results come back as CommonEvent tags on RxBus and
 * trigger a refresh, and an auth result also starts payment for the order held in preAuthOrderId.
 */
package com.bellelor.account.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.base.BaseFragment;
import com.privolix.base.bean.EsignBean;
import com.privolix.base.bean.FullBuyAliPayMsgBean;
import com.privolix.base.bean.PreAuthBean;
import com.privolix.base.constant.Constant;
import com.privolix.base.util.CommonDialog;
import com.privolix.base.util.QiYuUrlUtil;
import com.privolix.base.util.alipay.AliPayUtil;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.ARouterParams;
import com.privolix.framework.util.UtilLog;
import com.bellelor.account.R;
import com.bellelor.account.adapter.OrderAdapter;
import com.bellelor.account.bean.OrderBean;
import com.bellelor.account.bean.OrderListDataBean;
import com.bellelor.account.databinding.FragmentOrderListBinding;
import com.bellelor.account.presenter.OrderListPresenter;
import com.bellelor.account.presenter.contract.OrderListContract;

public class OrderListFragment extends BaseFragment<FragmentOrderListBinding, OrderListPresenter> implements OrderListContract.View {

    /**
     * Order type sent to the presenter on every load; it stays 0 when the fragment has no
     * arguments or the arguments lack a "type" key.
     */
    public int orderType;
    /**
     * Set by the sign-contract button for an order waiting for pre-auth, and cleared after the
     * next auth-success event; 0 means no order is waiting to be paid.
     */
    public int preAuthOrderId;
    /**
     * Created in initView and null before it, so initData and the list callbacks must not run
     * until initView has.
     */
    public OrderAdapter orderAdapter;

    @Override
    public void loadData() {
        super.loadData();
        // The reset comes first so the reply counts as the first page and replaces the rows
        // instead of being appended.
        presenter.resetPage();
        presenter.loadOrders(orderType);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The subscription is kept through addDisposable; every CommonEvent reaches
        // handlePayEvent, and tags other than the three checked there have no effect.
        addDisposable(RxBus.getDefault().toObservable(CommonEvent.class).subscribe(commonEvent -> {
            handlePayEvent(commonEvent);
        }));
    }

    private void handlePayEvent(CommonEvent commonEvent) throws Exception {
        if (commonEvent.getTag().equals("app_alipay_pay_succ") || commonEvent.getTag().equals("app_alipay_withhold_succ")) {
            // Pay and withhold successes only reload the list, so each row shows its new step.
            refreshOrders();
        } else if (commonEvent.getTag().equals("app_alipay_auth_succ")) {
            // The list is refreshed before payment starts, and payment uses the order remembered
            // in preAuthOrderId (0 in the tabs where no pre-auth page was opened since the last
            // auth), so each pre-auth pays its order once.
            refreshOrders();
            if (preAuthOrderId != 0) presenter.startAliPay(preAuthOrderId);
            preAuthOrderId = 0;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Pull-to-refresh goes through loadData, so it resets paging the same way the first load
        // does.
        binding.swipeRefresh.setOnRefreshListener(this::refreshOrders);
        // Only the ids registered here reach handleChildClick, so a new button needs its id added
        // here as well as a branch there.
        orderAdapter.addChildClickViewIds(R.id.service_bt, R.id.sign_contract_bt, R.id.pay_bt, R.id.after_sales_bt, R.id.navigation_view, R.id.store_iv, R.id.enlarge_iv);
        orderAdapter.setOnItemChildClickListener(this::handleChildClick);
        // Load-more does not reset the page, unlike refresh.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadOrders);
        orderAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Looks up the row's bean by position and branches on the tapped view's id; the sign-contract
     * branch then branches on the order step, and a step that matches none of its three cases does
     * nothing.
     */
    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean bean = (OrderBean) adapter.getData().get(position);
        int viewId = view.getId();
        if (viewId == R.id.service_bt) {
            navigateWithParams("/main/web", new ARouterParams().append("url", QiYuUrlUtil.buildQiYuUrl()));
        } else if (viewId == R.id.sign_contract_bt) {
            if (bean.getOrder_step().equals("waiting_for_user_pre_auth")) {
                UtilLog.logError("信用授权");
                // Saved so that the auth-success event can start Alipay payment for this order
                // once the pre-auth web page is done.
                preAuthOrderId = bean.getOrder_id();
                String url = "https://h5.webapp.example/pages/index/creditAuthorizationV2/creditAuthorizationV2?jwt=" + BaseApplication.userDao.getToken().getJwt() + "&id=" + bean.getOrder_id() + "&order_step=waiting_for_user_pre_auth";
                navigateWithParams("/main/web", new ARouterParams().append("url", url));
            } else if (bean.getOrder_step().equals("waiting_for_user_withhold")) {
                UtilLog.logError("签署代扣");
                // This opens the same web page with a different step, but preAuthOrderId is left
                // untouched, so a withhold success only refreshes the list.
                String url = "https://h5.webapp.example/pages/index/creditAuthorizationV2/creditAuthorizationV2?jwt=" + BaseApplication.userDao.getToken().getJwt() + "&id=" + bean.getOrder_id() + "&order_step=waiting_for_user_withhold";
                navigateWithParams("/main/web", new ARouterParams().append("url", url));
            } else if (bean.getOrder_step().equals("waiting_for_user_sign")) {
                UtilLog.logError("签署协议");
                // The e-sign URL comes back through showEsign, which opens it in the web page.
                presenter.requestEsign(bean.getOrder_id());
            }
        } else if (viewId == R.id.pay_bt) {
            // Full-purchase orders are paid in full through Alipay right here; any other
            // is_advance value opens the order details page instead.
            if (bean.is_advance() == Constant.RENT_TYPE_FULL_PURCHASE) {
                UtilLog.logError("全款购买调起支付宝支付");
                presenter.startAliPay(bean.getOrder_id());
            } else {
                UtilLog.logError("分期购机跳转订单详情支付当期金额");
                navigateWithParams("/account/orderDetails", new ARouterParams().append("id", bean.getOrder_id()));
            }
        } else if (viewId == R.id.after_sales_bt) {
            // The toasts cover only the two known steps; the refund page opens for every order,
            // whatever its step.
            if (bean.getOrder_step().equals("to_be_shipped")) {
                showToast("待发货售后");
            } else if (bean.getOrder_step().equals("repayment_in_progress")) {
                showToast("租用中售后");
            }

            navigateWithParams("/account/refund", new ARouterParams().append("id", bean.getOrder_id()));
        } else if (viewId == R.id.navigation_view) {
            // Reads latitude, longitude and store name from getNavigation(), so the row's
            // navigation data must be present.
            CommonDialog.createMapChooserDialog(context, bean.getNavigation().getLat(), bean.getNavigation().getLng(), bean.getNavigation().getStore_name()).show();
        } else if (viewId == R.id.store_iv || viewId == R.id.enlarge_iv) {
            // The store icon and the enlarge icon both open the photo viewer, with the door-photo
            // path appended to a fixed image host.
            navigateWithParams("/rent/photo", new ARouterParams().append("url", "https://img.assets.example" + bean.getNavigation().getDoor_phone()));
        }
    }


    private void loadOrders() {
        // Requests the presenter's current page without resetting it, so the rows are appended to
        // the list.
        presenter.loadOrders(orderType);
    }

    @Override
    public void initView() {
        super.initView();
        // Without arguments orderType keeps its current value, which is 0 for a new fragment.
        if (getArguments() != null) {
            orderType = getArguments().getInt("type");
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; rows arrive only through showOrderList.
        orderAdapter = new OrderAdapter(null);
        orderAdapter.setAnimationEnable(true);
        binding.recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void hideLoadMoreLoading() {
        // A load-more still in progress is marked failed, so the footer offers a retry. After
        // showOrderList has called loadMoreComplete, nothing is loading any more and this call
        // changes nothing.
        if (orderAdapter.getLoadMoreModule().isLoading()) {
            orderAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void hideRefreshing() {
        // Stops the swipe spinner only when it is showing.
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void startPreAuth(@NonNull PreAuthBean preAuth) {
        // Passes the presenter's signed URL to AliPayUtil for pre-authorization, using the host
        // activity.
        AliPayUtil.getInstance(context).preAuth(getActivity(), preAuth.getSign_url());
    }


    @Override
    public void startWithhold(@NonNull PreAuthBean preAuth) {
        // Same as startPreAuth, but opens the withhold signing flow.
        AliPayUtil.getInstance(context).withhold(getActivity(), preAuth.getSign_url());
    }

    @Override
    public void startAliPay(@NonNull FullBuyAliPayMsgBean msgBean) {
        // Launches Alipay checkout with the order string built by the presenter.
        AliPayUtil.getInstance(context).pay(getActivity(), msgBean.getOrderInfo());
    }

    public final void refreshOrders() {
        // Full reload used by pull-to-refresh and by the payment events.
        loadData();
    }

    @Override
    public void showEsign(@NonNull EsignBean esign) {
        // Opens the e-sign URL in the in-app web page.
        navigateWithParams("/main/web", new ARouterParams().append("url", esign.getSign_url()));
    }

    @Override
    public void showOrderList(@NonNull OrderListDataBean data) {
        // Example: on refresh the first page returns 10 orders, so setList replaces the rows,
        // load-more completes and the page advances. A scroll then gets 10 more, which addData
        // appends before the page advances again. A later empty reply calls loadMoreEnd, which
        // stops load-more. An empty first page instead clears the list and shows the empty layout.
        if (data.getResult().isEmpty()) {
            if (presenter.isFirstPage()) {
                orderAdapter.setList(null);
                //如果当前是第一页，且空数据，则添加空布局视图
                orderAdapter.setEmptyView(com.privolix.base.R.layout.view_order_empty);
            } else {
                orderAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if (presenter.isFirstPage()) {
                orderAdapter.setList(data.getResult());
            } else {
                orderAdapter.addData(data.getResult());
            }
            orderAdapter.getLoadMoreModule().loadMoreComplete();
            // The page advances only after rows arrive, so an empty reply leaves it where it was.
            presenter.nextPage();
        }
    }

    /**
     * 列表 item 点击事件
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on a row outside the registered child views open the details page for that order
        // id.
        OrderBean bean = (OrderBean) adapter.getData().get(position);
        navigateWithParams("/account/orderDetails", new ARouterParams().append("id", bean.getOrder_id()));
    }
}
