/*
 * Robolectric tests of the order list tabs, order details, refunds, the recycle quote and list
 * paging, run against the local Backend's store. Some tests edit shared store records in place
 * through record(...) and restore them in finally blocks, since the backend starts once for the
 * class and later tests rely on the seeded data. The paging test adds its own user and 25 orders
 * and deletes them at the end. Screens are driven through the Screens helpers, and server results
 * are waited for with Backend.await.
 */
package com.bellelor.account;

import static com.bellelor.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellelor.account.activity.OrderActivity;
import com.bellelor.account.activity.OrderDetailsActivity;
import com.bellelor.account.activity.ReclaimActivity;
import com.bellelor.account.activity.RefundActivity;
import com.bellelor.account.fragment.OrderListFragment;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Store;
import support.Backend;

/** A8 to A11: the user's phone orders, their details, refunds and the recycle quote; paging. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @After
    public void closeScreens() {
        closeAll();
    }

    /** The list fragment of a tab of the order screen, once it is shown. */
    static OrderListFragment tab(OrderActivity orders, int position) {
        // Passes the screen's view pager so Screens.tab can find the fragment shown at that
        // position.
        return Screens.tab(orders, orders.viewBinding.viewpager, position);
    }

    /** The row of an order in a tab's list. */
    static View rowOf(OrderListFragment tab, int orderId) {
        // Finds the row by order id, so the tests don't depend on the order the server sorts rows
        // in; throws when the tab lacks that order.
        for (int i = 0; i < tab.orderAdapter.getData().size(); i++) {
            if (tab.orderAdapter.getData().get(i).getOrder_id() == orderId) {
                return row(tab.binding.recyclerView, i);
            }
        }
        throw new AssertionError("no order " + orderId);
    }

    @Test
    public void phoneOrdersA8ListEachTabAndRowActionsDoWhatTheirLabelsSay() {
        Backend.login(10001, "client");
        // Mutations to this object change what the backend serves for order 1002; the finally
        // block puts the seeded values back.
        JsonObject waitingForSignature = record("orders", "order_id", 1002);
        waitingForSignature.addProperty("rent_mobile_order_type", "storeRent");
        try {
            OrderActivity orders = open("/account/order", OrderActivity.class);
            OrderListFragment all = tab(orders, 0);
            // User 10001 has 14 orders in the all tab.
            Backend.await(() -> all.orderAdapter.getData().size() == 14);
            assertEquals("订单编号：R202406250014", text(row(all.binding.recyclerView, 0), R.id.order_sn_tv));
            List<String> events = events();
            // The test waits for the payment-failure event posted after this tap as proof the pay
            // path ran.
            tap(rowOf(all, 1003).findViewById(R.id.pay_bt));
            Backend.await(() -> events.contains("app_alipay_pay_fail"));

            OrderListFragment inReview = tab(orders, 1);
            Backend.await(() -> inReview.orderAdapter.getData().size() == 2);
            View sign = rowOf(inReview, 1002).findViewById(R.id.sign_contract_bt);
            // With rent_mobile_order_type set to storeRent, order 1002 shows a sign-contract
            // button.
            assertEquals("签署协议", ((android.widget.TextView) sign).getText().toString());
            tap(sign);
            assertTrue(started().getStringExtra("url").endsWith("esign/sign?order_id=1002"));
            tap(rowOf(inReview, 1009).findViewById(R.id.sign_contract_bt));
            // Order 1009 gets a different URL carrying its id and order step.
            assertTrue(started().getStringExtra("url").endsWith("&id=1009&order_step=waiting_for_user_pre_auth"));

            events.clear();
            // The first auth-success event pays the pending order, which again ends in the
            // payment-failure event.
            RxBus.getDefault().post(new CommonEvent("app_alipay_auth_succ"));
            Backend.await(() -> events.contains("app_alipay_pay_fail"));
            // a later auth (of another order) does not pay this one again
            events.clear();
            RxBus.getDefault().post(new CommonEvent("app_alipay_auth_succ"));
            // No event marks that nothing happened, so the test waits a fixed 1.5 seconds and then
            // checks for absence.
            long settled = System.currentTimeMillis() + 1500;
            Backend.await(() -> System.currentTimeMillis() > settled);
            assertFalse(events.contains("app_alipay_pay_fail"));

            // a row rebound for an order without a step offers none of the step actions
            waitingForSignature.add("order_step", JsonNull.INSTANCE);
            inReview.refreshOrders();
            Backend.await(() -> rowOf(inReview, 1002).findViewById(R.id.sign_contract_bt).getVisibility() == View.GONE);
            assertEquals(View.GONE, rowOf(inReview, 1002).findViewById(R.id.pay_bt).getVisibility());
        } finally {
            // Restores the seeded type and step so other tests see order 1002 unchanged.
            waitingForSignature.addProperty("rent_mobile_order_type", "selfDirect");
            waitingForSignature.addProperty("order_step", "waiting_for_user_sign");
        }
    }

    @Test
    public void orderDetailsA9ShowStoreAndBillsAndPayABill() {
        Backend.login(10001, "client");
        // Order 9999 doesn't exist, so orderData stays null; the tap on navigation must not crash.
        OrderDetailsActivity unknown = open(ARouter.getInstance().build("/account/orderDetails").withInt("id", 9999), OrderDetailsActivity.class);
        tap(unknown.viewBinding.navigationView); // no detail has loaded: there is no store to navigate to
        assertNull(unknown.orderData);

        OrderDetailsActivity details = open(ARouter.getInstance().build("/account/orderDetails").withInt("id", 1001), OrderDetailsActivity.class);
        Backend.await(() -> details.orderData != null);
        assertEquals("R202405010001", details.viewBinding.orderSnTv.getText().toString());
        assertEquals(View.VISIBLE, details.viewBinding.storeView.getVisibility());
        assertEquals("星光数码体验店", details.viewBinding.nameTv.getText().toString());
        // Order 1001 has six bills; the first one's pay button is disabled.
        assertEquals(6, details.orderDetailsAdapter.getData().size());
        assertFalse(row(details.viewBinding.recyclerView, 0).findViewById(R.id.pay_bt).isEnabled());

        View unpaid = row(details.viewBinding.recyclerView, 2);
        assertEquals("去支付", text(unpaid, R.id.pay_bt));
        List<String> events = events();
        tap(unpaid.findViewById(R.id.pay_bt));
        Backend.await(() -> events.contains("app_alipay_pay_fail"));

        // Copying puts the order number on the system clipboard, read back through
        // ClipboardManager below.
        tap(details.viewBinding.orderCopyView);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("R202405010001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void refundA10NeedsAReasonAndTellsTheUserItWasSubmitted() {
        Backend.login(10001, "client");
        JsonObject order = record("orders", "order_id", 1013);
        try {
            RefundActivity refund = open(ARouter.getInstance().build("/account/refund").withInt("id", 1013), RefundActivity.class);
            // Waits for both the reason list and the submit area, so the form is ready before it
            // is filled.
            Backend.await(() -> refund.reasonList != null && refund.viewBinding.submitView.getVisibility() == View.VISIBLE);
            assertEquals("￥699.00", refund.viewBinding.amountTv.getText().toString());
            refund.viewBinding.phoneEt.setText("13800000001");
            // Submitting with no reason only shows a prompt toast; nothing is sent.
            tap(refund.viewBinding.submitBt);
            assertEquals("请选择退款原因", toast());

            tap(refund.viewBinding.refundReasonView);
            // Picks the first reason in the dialog opened by the reason row.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            assertEquals("不想租了", refund.viewBinding.refundReasonTv.getText().toString());
            tap(refund.viewBinding.submitBt);
            awaitToast("退款申请中");
            assertTrue(refund.isFinishing());
            // The backend record now holds the refund with the chosen reason.
            assertEquals("不想租了", order.getAsJsonObject("refund").get("reason_text").getAsString());
        } finally {
            // Removes the refund fields and resets the status name so order 1013 is back to its
            // seeded state.
            order.remove("refund");
            order.remove("refund_status");
            order.addProperty("order_status_name", "待发货");
        }
    }

    @Test
    public void recycleQuoteA11ShowsTheNewestQuote() {
        Backend.login(10001, "client");
        ReclaimActivity quote = open("/account/reclaim", ReclaimActivity.class);
        Backend.await(() -> quote.reclaimBean != null);
        assertEquals("https://img.shop.example/uploads/recycle/quotation-202406.jpg", image(quote.viewBinding.imgIv));
    }

    @Test
    public void ordersPageOnLoadMoreUntilTheServerHasNoMoreAndRefreshStartsAgain() {
        Store store = Backend.start().store();
        JsonObject fields = new JsonObject();
        fields.addProperty("mobile", "13700000088");
        JsonObject user = store.addUser(fields);
        // Orders 90000 to 90024, numbered P0 to P24, all owned by the new user.
        for (int i = 0; i < 25; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("order_id", 90000 + i);
            order.addProperty("user_id", user.get("user_id").getAsString());
            order.addProperty("order_sn", "P" + i);
            order.addProperty("order_status", "14");
            store.table("orders").add(order);
        }
        try {
            Backend.login(user.get("user_id").getAsInt(), "client");
            OrderListFragment all = tab(open("/account/order", OrderActivity.class), 0);
            // The first page holds 20 orders.
            Backend.await(() -> all.orderAdapter.getData().size() == 20);

            // Reaching row 20, just past the first page, is what starts loading the next page.
            row(all.binding.recyclerView, 20);
            Backend.await(() -> all.orderAdapter.getData().size() == 25);
            // Newest first: P24 is at position 0 and P0 at 24.
            assertEquals("P24", all.orderAdapter.getData().get(0).getOrder_sn());
            assertEquals("P0", all.orderAdapter.getData().get(24).getOrder_sn());
            // A further page request returns nothing, so the load-more state becomes End and the
            // count stays at 25.
            row(all.binding.recyclerView, 25);
            Backend.await(() -> all.orderAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
            assertEquals(25, all.orderAdapter.getData().size());

            // The payment-success event makes the list reload from the first page, back to 20
            // rows.
            RxBus.getDefault().post(new CommonEvent("app_alipay_pay_succ"));
            Backend.await(() -> all.orderAdapter.getData().size() == 20);
        } finally {
            // Deletes the added orders by comparing user ids as strings, as they were stored, then
            // deletes the user.
            store.table("orders").removeIf(o -> o.get("user_id").getAsString().equals(user.get("user_id").getAsString()));
            store.removeUser(user.get("user_id").getAsInt());
        }
    }
}
