/*
 * Shows a refund request screen for one order. On data init it asks the presenter for the order
 * details and for the refund-reason dictionary, and the presenter answers through showOrderDetail
 * and showReasons. The user picks a reason from a dialog built from the stored list, which sets
 * selectedReason. Submitting sends the order id, the phone text and the reason's id and label to
 * the presenter, whose showRefundResult toasts the status and closes the screen.
 */
package com.bellelor.account.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.bean.DictConfigBean;
import com.privolix.base.bean.OrderDataBean;
import com.privolix.base.bean.PaymentLogBean;
import com.privolix.base.util.CommonDialog;
import com.privolix.base.util.QiYuUrlUtil;
import com.privolix.framework.glide.ImageLoadUtil;
import com.privolix.framework.util.ARouterParams;
import com.bellelor.account.R;
import com.bellelor.account.bean.RefundBean;
import com.bellelor.account.databinding.ActivityRefundBinding;
import com.bellelor.account.presenter.RefundPresenter;
import com.bellelor.account.presenter.contract.RefundContract;

import java.math.BigDecimal;
import java.util.List;

@Route(path = "/account/refund", extras = 1)
public class RefundActivity extends BaseActivity<ActivityRefundBinding, RefundPresenter> implements RefundContract.View, View.OnClickListener {

    /**
     * Set from the intent's "id" extra before onInitData uses it for both the detail load and the
     * refund submission.
     */
    @Autowired(name = "id")
    public int refundId;

    /**
     * Holds whatever showReasons last delivered; it is null until the presenter answers.
     */
    public List<DictConfigBean> reasonList;
    /**
     * Stays null until a reason is picked in the dialog, and submit refuses to proceed while it is
     * null.
     */
    public DictConfigBean selectedReason;

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("申请退款").build();
    }

    @Override
    public void onInitData() {
        super.onInitData();
        presenter.loadOrderDetail(refundId);

        // The string is the dictionary type key the presenter uses to fetch the reason options.
        presenter.loadRefundReasons("APPLY_REFUND_REASON_TYPE");
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this,
                viewBinding.refundReasonView, viewBinding.submitBt, viewBinding.serviceView);
    }

    @Override
    public void showOrderDetail(@NonNull OrderDataBean orderDataBean) {
        ImageLoadUtil.loadRounded("https://img.shop.example" + orderDataBean.getOriginal_img(), viewBinding.productIv);
        viewBinding.productNameTv.setText(orderDataBean.getGoods_name());
        viewBinding.priceTv.setText(String.format("￥%s", orderDataBean.getGoods_price()));
        // Only these two steps change the layout; any other step leaves the views and the amount
        // texts as the layout defines them.
        switch (orderDataBean.getOrder_step()) {
            case "to_be_shipped":
                BigDecimal amount = new BigDecimal("0");
                // Sums only the paid log entries, e.g. a paid 100.00 and an unpaid 50.00 give
                // ￥100.00 in both amount fields.
                for (PaymentLogBean item : orderDataBean.getLog()) {
                    if (item.is_pay()) {
                        amount = amount.add(item.getPrice());
                    }
                }

                viewBinding.orderAmountTv.setText(String.format("￥%s", amount));
                viewBinding.amountTv.setText(String.format("￥%s", amount));
                // An order awaiting shipment can still be refunded, so the reason picker and
                // submit area show and the after-sales panel hides.
                hideViews(viewBinding.afterSalesView);
                showViews(viewBinding.reasonView, viewBinding.submitView);
                break;
            case "repayment_in_progress":
                // During repayment the screen switches to the after-sales panel and removes the
                // reason and submit controls.
                showViews(viewBinding.afterSalesView);
                hideViews(viewBinding.reasonView, viewBinding.submitView);
                break;
        }
    }

    @Override
    public void showReasons(@NonNull List<DictConfigBean> reasons) {
        this.reasonList = reasons;
    }

    @Override
    public void showRefundResult(@NonNull RefundBean refundBean) {
        // Toasts the status name from the server response, then closes the screen.
        showToast(refundBean.getStatus_name());
        finish();
    }

    private void showReason(DictConfigBean configBean) {
        // The chosen bean is kept whole because submit needs both its id and its label.
        selectedReason = configBean;
        viewBinding.refundReasonTv.setText(configBean.getDictLabel());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.refund_reason_view) {
            // 退款原因
            CommonDialog.createRefundDialog(context, reasonList,
                    reason -> {
                showReason(reason);
            }).show();
        } else if (v.getId() == R.id.submit_bt) {
            // This guard keeps the getId and getDictLabel calls below from running on a null
            // reason.
            if (selectedReason == null) {
                showToast("请选择退款原因");
                return;
            }
            presenter.submitRefund(refundId, getViewText(viewBinding.phoneEt),
                    selectedReason.getId(), selectedReason.getDictLabel());
        } else if (v.getId() == R.id.service_view) {
            // Opens the in-app web route on the customer service URL built by QiYuUrlUtil.
            navigateWithParams("/main/web", new ARouterParams().append("url", QiYuUrlUtil.buildQiYuUrl()));
        }
    }
}
