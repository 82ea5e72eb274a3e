/*
 * Code-login screen for the phone number in mobile: opening it sends a code, the send button sends
 * another, and each successful send starts a countdown on that button. Complete input in the code
 * view hides the keyboard and checks the code. A successful login posts an app_user_login bus
 * event and opens the main page.
 */
package com.bellelor.account.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.bellelor.account.R;
import com.bellelor.account.databinding.ActivityVerifyCodeBinding;
import com.bellelor.account.presenter.VerifyCodePresenter;
import com.bellelor.account.presenter.contract.VerifyCodeContract;

@Route(path = "/account/verifyCode")
public class VerifyCodeActivity extends BaseActivity<ActivityVerifyCodeBinding, VerifyCodePresenter>
        implements VerifyCodeContract.View, View.OnClickListener {
    /**
     * Filled by ARouter injection from the mobile extra; it is used to send and verify codes and
     * appears in the header text.
     */
    @Autowired(name = "mobile")
    public String mobile;

    @Override
    public void onInitData() {
        super.onInitData();
        presenter.sendVerifyCode(mobile);
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this, viewBinding.sendCodeTv);
        viewBinding.verifyCodeView.setOnInputCompleteListener(code -> submitVerifyCode(code));

    }

    private void submitVerifyCode(String code) {
        hideKeyboard();
        presenter.verifyCode(mobile, code);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("验证码登录").build();
        viewBinding.mobileTv.setText(String.format("验证码已发送至您的手机%s", mobile));
    }

    @Override
    public void onLoginSuccess() {
        showToast("登录成功");
        RxBus.getDefault().post(new CommonEvent("app_user_login"));
        navigate("/main/main");
    }
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token is used, so the view holding focus does not matter.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_code_tv) {
            presenter.sendVerifyCode(mobile);
        }
    }

    public final void startCountdown() {
        // The countdown runs on the same send button with the content color and blue, and null as
        // the last argument.
        startCountDownWithColors(viewBinding.sendCodeTv, ContextCompat.getColor(this, com.privolix.base.R.color.font_content),
                ContextCompat.getColor(this, com.privolix.base.R.color.blue), null
        );
    }

    @Override
    public void onVerifyCodeSent() {
        startCountdown();
        showToast("短信发送成功");
    }
}
