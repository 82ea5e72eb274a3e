/*
 * Signs in with a phone number and a password. The activity is its own TextWatcher for both
 * fields, and together with the checkbox listener it keeps the login button enabled only while the
 * agreement box is ticked and both fields are non-empty. Tapping login hands both values to the
 * presenter, which reports back through onLoginSuccess. The agreement text carries two clickable
 * spans that open the user agreement and the privacy policy in the in-app web route.
 */
package com.bellelor.account.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.ARouterParams;
import com.bellelor.account.R;
import com.bellelor.account.databinding.ActivityLoginPwdBinding;
import com.bellelor.account.presenter.LoginPwdPresenter;
import com.bellelor.account.presenter.contract.LoginPwdContract;

@Route(path = "/account/loginByPwd")
public class LoginPwdActivity extends BaseActivity<ActivityLoginPwdBinding, LoginPwdPresenter> implements LoginPwdContract.View, View.OnClickListener, TextWatcher {

    /**
     * 初始化视图
     */
    @Override
    public void onInitViews() {
        super.onInitViews();
        this.toolbarUtil.setTitle("密码登录").build();
        applyAgreementSpans();
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();

        // 设置监听器
        setClickListeners(this, this.viewBinding.loginBt);

        // One watcher serves both fields, so onTextChanged never checks which field fired and
        // re-reads both.
        viewBinding.phoneEt.addTextChangedListener(this);
        viewBinding.pwdEt.addTextChangedListener(this);
        // Same condition as onTextChanged, so ticking or unticking the box updates the button
        // without any typing.
        viewBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> viewBinding.loginBt.setEnabled(viewBinding.checkBox.isChecked() && !isAnyEmpty(getViewText(viewBinding.phoneEt), getViewText(viewBinding.pwdEt))));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_bt) {
            // Values go to the presenter exactly as read from the fields, with no trimming or
            // validation here.
            presenter.login(getViewText(viewBinding.phoneEt), getViewText(viewBinding.pwdEt));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // isAnyEmpty receives both values, so a single empty field is enough to disable the
        // button.
        viewBinding.loginBt.setEnabled(viewBinding.checkBox.isChecked() && !isAnyEmpty(getViewText(viewBinding.phoneEt), getViewText(viewBinding.pwdEt)));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 登录成功
     */
    @Override
    public void onLoginSuccess() {
        showToast("登录成功");
        // The login event is posted before navigate is called, and this activity does not call
        // finish itself.
        RxBus.getDefault().post(new CommonEvent("app_user_login"));
        navigate("/main/main");
    }

    /**
     * 应用协议相关的样式
     */
    public final void applyAgreementSpans() {
        String agreementStr = "我已阅读并同意《用户协议》与《隐私保护政策》";
        SpannableString spannableString = new SpannableString(agreementStr);
        ClickableSpan clickableSpan1 = new ClickableSpanImpl("用户协议");
        // Offsets index into agreementStr: 7 is 《 and the exclusive end 13 stops just after 》,
        // covering 《用户协议》. Changing the text requires recounting these numbers.
        int start = 7;
        int end = 13;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, com.privolix.base.R.color.blue)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan1, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpanImpl("隐私保护政策");
        // Skips 与 at index 13; 14 to 22 covers 《隐私保护政策》 to the end of the 22-character string.
        int start2 = 14;
        int end2 = 22;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, com.privolix.base.R.color.blue)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would never get tap events.
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background flash on a tapped span.
        viewBinding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Chooses its target by matching title against the exact label text; any other title yields a
     * span that does nothing on click.
     */
    public class ClickableSpanImpl extends ClickableSpan {

        public final String title;

        public ClickableSpanImpl(String title) {
            this.title = title;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (title.equals("用户协议")) {
                ARouterParams params = new ARouterParams()
                        .append("url", "https://www.portal.example/userAgreement");
                navigateWithParams("/main/web", params);
            } else if (title.equals("隐私保护政策")) {
                ARouterParams params = new ARouterParams()
                        .append("url", "https://www.portal.example/privacy");

                navigateWithParams("/main/web", params);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Drops the default underline and redraws in the same blue as the ForegroundColorSpan.
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(LoginPwdActivity.this.context, com.privolix.base.R.color.blue));
        }
    }
}
