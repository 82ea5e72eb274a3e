/*
 * Runs an online joining flow that ends in an Alipay payment. A tap on the bottom image opens a
 * confirm dialog, and confirming asks the presenter to submit the join request. The view callback
 * showAliPayInfo passes the returned order string to the Alipay helper. The outcome arrives later
 * as a tagged CommonEvent on the shared RxBus, which subscribeEvents listens for; only the success
 * tag closes the screen.
 */
package com.bellelor.account.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.bean.DialogBean;
import com.privolix.base.bean.FullBuyAliPayMsgBean;
import com.privolix.base.util.CommonDialog;
import com.privolix.base.util.alipay.AliPayUtil;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.bellelor.account.R;
import com.bellelor.account.databinding.ActivityJoinUsBinding;
import com.bellelor.account.presenter.JoinUsPresenter;
import com.bellelor.account.presenter.contract.JoinUsContract;

@Route(path = "/account/joinUs", extras = 1)
public class JoinUsActivity extends BaseActivity<ActivityJoinUsBinding, JoinUsPresenter> implements JoinUsContract.View, View.OnClickListener {

    /**
     * 初始化视图
     */
    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("线上加盟").build();
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this, viewBinding.bottomIv);
    }

    /**
     * 使用订单信息发起支付宝支付
     */
    @Override
    public void showAliPayInfo(@NonNull FullBuyAliPayMsgBean aliPayMsgBean) {
        AliPayUtil.getInstance(context).pay(this, aliPayMsgBean.getOrderInfo());
    }

    /**
     * 订阅事件
     */
    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // 订阅支付宝支付事件
        addDisposable(RxBus.getDefault().toObservable(CommonEvent.class)
                .subscribe(commonEvent -> {
                    // 支付成功
                    if (commonEvent.getTag().equals("app_alipay_pay_succ")) {
                        showToast("已支付完成");
                        finish();
                    }
                    // 支付失败
                    else if (commonEvent.getTag().equals("app_alipay_pay_fail")) {
                        // On failure the screen stays open, so the user can tap the bottom image
                        // again to retry.
                        showToast("支付失败");
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bottom_iv) {
            DialogBean dialogBean = new DialogBean("提示", "是否加入我们，并立即支付？");
            CommonDialog.createTwoButtonDialog(context, dialogBean, new CommonDialog.IDialogCallback() {
                @Override
                public void onResult(String s) {
                    // Only the confirm button submits the request; cancel takes no action.
                    presenter.submitJoinUs();
                }

                @Override
                public void cancel() {

                }
            }).show();
        }
    }
}
