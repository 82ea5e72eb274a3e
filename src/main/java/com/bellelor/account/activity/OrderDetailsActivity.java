/*
 * Shows one order's details: product, prices, buyer and, depending on the order type, an ID card
 * number with payable bill rows, plus a store section for in-store delivery. onInitData asks the
 * presenter for the order by orderId, which the router injects from the "id" extra.
 * showOrderDetail then fills the views and decides which sections show. Tapping a row's pay button
 * sends that row's id to presenter.payOrder, and showAliPayInfo hands any bill info it receives to
 * the Alipay helper. orderData stays null until the first detail arrives.
 */
package com.bellelor.account.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.bean.AliPayMsgBean;
import com.privolix.base.bean.OrderDataBean;
import com.privolix.base.bean.PaymentLogBean;
import com.privolix.base.util.CommonDialog;
import com.privolix.base.util.alipay.AliPayUtil;
import com.privolix.framework.glide.ImageLoadUtil;
import com.privolix.framework.util.ARouterParams;
import com.privolix.framework.util.ClipboardUtil;
import com.bellelor.account.R;
import com.bellelor.account.adapter.OrderDetailsAdapter;
import com.bellelor.account.databinding.ActivityOrderDetailsBinding;
import com.bellelor.account.presenter.OrderDetailsPresenter;
import com.bellelor.account.presenter.contract.OrderDetailsContract;

@Route(path = "/account/orderDetails", extras = 1)
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding, OrderDetailsPresenter>
        implements OrderDetailsContract.View, View.OnClickListener {

    /**
     * Null until showOrderDetail runs, and onClick checks for that before reading it.
     */
    public OrderDataBean orderData;
    @Autowired(name = "id")
    public int orderId;
    public OrderDetailsAdapter orderDetailsAdapter;

    @Override
    public void showAliPayInfo(@NonNull AliPayMsgBean aliPayInfo) {
        AliPayUtil.getInstance(context).pay(this, aliPayInfo.getBillInfo());
    }

    @Override
    public void onInitData() {
        super.onInitData();
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        // orderDetailsAdapter is created in onInitViews, so that method must run before this
        // one.
        setClickListeners(this, viewBinding.navigationView);
        // Only the pay button inside each row reports child clicks to the handler below.
        orderDetailsAdapter.addChildClickViewIds(R.id.pay_bt);
        orderDetailsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Rows come from orderData.getLog(), so the cast matches what showOrderDetail passes
            // to setList.
            PaymentLogBean paymentLog = (PaymentLogBean) adapter.getData().get(position);
            presenter.payOrder(paymentLog.getId());
        });
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("订单详情").build();

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; showOrderDetail later supplies either the bill rows or an empty
        // view.
        orderDetailsAdapter = new OrderDetailsAdapter(null);
        orderDetailsAdapter.setAnimationEnable(true);
        viewBinding.recyclerView.setAdapter(orderDetailsAdapter);
    }

    @Override
    public void showOrderDetail(@NonNull OrderDataBean orderData) {
        this.orderData = orderData;
        // The fixed image host is put in front of the path the order returns.
        ImageLoadUtil.loadRounded("https://img.shop.example" + orderData.getOriginal_img(), viewBinding.productIv);
        viewBinding.statusTv.setText(orderData.getOrder_status_name());
        viewBinding.productNameTv.setText(orderData.getGoods_name());
        viewBinding.formatTv.setText(orderData.getSpec_key_name());
        viewBinding.buyTypeTv.setText(orderData.getOrder_rent_type_name());
        viewBinding.finenessTv.setText(orderData.getFineness_name());
        viewBinding.priceTv.setText(String.format("￥%s", orderData.getGoods_price()));
        viewBinding.amountTv.setText(String.format("￥%s", orderData.getOrder_amount()));
        viewBinding.orderSnTv.setText(orderData.getOrder_sn());
        viewBinding.buyerNameTv.setText(orderData.getName());
        viewBinding.phoneTv.setText(orderData.getMobile());
        viewBinding.addressTv.setText(orderData.getAddress());

        // The listener captures this call's orderData, so it copies the order number that is
        // shown; the toast appears only when the copy reports success.
        viewBinding.orderCopyView.setOnClickListener(v -> {
            if (ClipboardUtil.copyText(context, orderData.getOrder_sn(), "sn"))
                showToast("复制成功");
        });

        // These six order types hide the ID card and bill sections, and their log rows are neither
        // adjusted nor listed.
        if (orderData.getRent_mobile_order_type().equals("selfDirect") ||
                orderData.getRent_mobile_order_type().equals("newMerchantDirect") ||
                orderData.getRent_mobile_order_type().equals("storeOldMobileDirect") ||
                orderData.getRent_mobile_order_type().equals("kuaishouDirect") ||
                orderData.getRent_mobile_order_type().equals("merchantDirect") ||
                orderData.getRent_mobile_order_type().equals("newMerchantRent")) {
            hideViews(viewBinding.billView, viewBinding.idCardView);
        } else {
            showViews(viewBinding.idCardView);
            viewBinding.idCardTv.setText(orderData.getId_number());
            // Without an order step the rows keep the enable flag the server sent; the bill list
            // and the store section below are still filled.
            for (int i = 0; orderData.getOrder_step() != null && i < orderData.getLog().size(); i++) {
                // The waiting-for-user pre-auth, withhold and sign steps, and the completed and
                // closed steps, disable every row, so no pay button is usable in those states.
                if (!orderData.getOrder_step().equals("waiting_for_user_pre_auth") && !orderData.getOrder_step().equals("waiting_for_user_withhold") &&
                        !orderData.getOrder_step().equals("waiting_for_user_sign") && !orderData.getOrder_step().equals("completed") && !orderData.getOrder_step().equals("closed")) {
                    // While the order awaits platform review, the list length decides which rows
                    // can be paid. With 6 rows, rows 0, 4 and 5 are enabled if unpaid; with 13
                    // rows, rows 0, 10, 11 and 12; with any other length, none. For example, a
                    // 6-row log whose row 4 is paid enables only rows 0 and 5.
                    if (orderData.getOrder_step().equals("waiting_for_platform_review")) {
                        if (orderData.getLog().size() == 6) {
                            if (i == 0 || i == 4 || i == 5) {
                                orderData.getLog().get(i).set_enable(!orderData.getLog().get(i).is_pay());
                            } else {
                                orderData.getLog().get(i).set_enable(false);
                            }
                        } else if (orderData.getLog().size() == 13) {
                            if (i == 0 || i == 10 || i == 11 || i == 12) {
                                orderData.getLog().get(i).set_enable(!orderData.getLog().get(i).is_pay());
                            } else {
                                orderData.getLog().get(i).set_enable(false);
                            }
                        } else {
                            orderData.getLog().get(i).set_enable(false);
                        }
                    } else {
                        // Any other step enables exactly the unpaid rows.
                        orderData.getLog().get(i).set_enable(!orderData.getLog().get(i).is_pay());
                    }
                } else {
                    orderData.getLog().get(i).set_enable(false);
                }
            }

            // The enable flags are set before this point, so the list handed to the adapter
            // already carries them.
            if (!orderData.getLog().isEmpty()) {
                orderDetailsAdapter.setList(orderData.getLog());
                showViews(viewBinding.billView);
            } else {
                // With no log rows, the adapter gets an empty layout and the bill section is
                // hidden.
                orderDetailsAdapter.setEmptyView(com.privolix.base.R.layout.view_order_empty);
                hideViews(viewBinding.billView);
            }
        }

        // Store details show only for delivery type BY_STORE; any other type hides the store
        // section.
        if (orderData.getDelivery_type().equals("BY_STORE")) {
            viewBinding.storeTagTv.setText(orderData.getNavigation().getSupport_all_mobile_name());
            viewBinding.nameTv.setText(orderData.getNavigation().getStore_name());
            // The four parts are joined with no separator, in the order province, city, district,
            // street address.
            viewBinding.storeAddressTv.setText(String.format(
                    "%s%s%s%s", orderData.getNavigation().getProvince_name(),
                    orderData.getNavigation().getCity_name(), orderData.getNavigation().getDistrict_name(),
                    orderData.getNavigation().getStore_address()));
            ImageLoadUtil.loadRounded("https://img.shop.example" + orderData.getNavigation().getDoor_phone(), viewBinding.storeIv);
            // SUPPORT_ALL picks the blue tag background; any other value picks green.
            if (orderData.getNavigation().getSupport_all_mobile().equals("SUPPORT_ALL")) {
                viewBinding.storeTagTv.setBackgroundResource(com.privolix.base.R.drawable.bg_blue_radius);
            } else {
                viewBinding.storeTagTv.setBackgroundResource(com.privolix.base.R.drawable.bg_green_round);
            }

            // The store picture and the enlarge icon both open the photo route with the same full
            // image URL.
            viewBinding.storeIv.setOnClickListener(view -> {
                navigateWithParams("/rent/photo", new ARouterParams().append("url", "https://img.shop.example" + orderData.getNavigation().getDoor_phone()));
            });
            viewBinding.enlargeIv.setOnClickListener(view -> {
                navigateWithParams("/rent/photo", new ARouterParams().append("url", "https://img.shop.example" + orderData.getNavigation().getDoor_phone()));
            });
            // For the store case, the map dialog gets the store's latitude, longitude and name.
            viewBinding.navigationView.setOnClickListener(view -> {
                CommonDialog.createMapChooserDialog(context,
                        orderData.getNavigation().getLat(), orderData.getNavigation().getLng(), orderData.getNavigation().getStore_name()).show();
            });
            showViews(viewBinding.storeView);
        } else {
            hideViews(viewBinding.storeView);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Opens the same map chooser as the BY_STORE listener. Reads orderData, so before a detail
        // has loaded the tap does nothing.
        if (id == R.id.navigation_view && orderData != null) {
            CommonDialog.createMapChooserDialog(context,
                    orderData.getNavigation().getLat(), orderData.getNavigation().getLng(), orderData.getNavigation().getStore_name()).show();
        }
    }
}
