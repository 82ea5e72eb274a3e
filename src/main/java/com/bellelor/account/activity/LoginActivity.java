/*
 * Signs in by SMS code. The send-code button opens the code-verification route and carries the
 * typed phone number as "mobile". The button is enabled only while the agreement checkbox is
 * ticked and the phone field is non-empty; the text watcher and the checkbox listener both
 * recompute this same condition, so either change updates it. The agreement line is a
 * SpannableString with two clickable ranges that open the user agreement and the privacy policy in
 * the in-app web route. A separate link switches to password login.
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
import com.privolix.base.base.BasePresenter;
import com.privolix.framework.util.ARouterParams;
import com.bellelor.account.R;
import com.bellelor.account.databinding.ActivityLoginBinding;

@Route(path = "/account/login")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, BasePresenter> implements View.OnClickListener {

    /**
     * 初始化视图
     */
    @Override
    public void onInitViews() {
        super.onInitViews();
        this.toolbarUtil.setTitle("验证码登录").build();
        applyAgreementSpans();
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();

        // 设置监听器
        setClickListeners(this, viewBinding.sendCodeBt, viewBinding.passwordTv);

        viewBinding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-reads the field through getViewText rather than using s, so the check matches
                // what is sent when the button is tapped.
                viewBinding.sendCodeBt.setEnabled(viewBinding.checkBox.isChecked() && !isAnyEmpty(getViewText(viewBinding.phoneEt)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Uses checkBox.isChecked() instead of the isChecked argument; both hold the same value
        // here.
        viewBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> viewBinding.sendCodeBt.setEnabled(viewBinding.checkBox.isChecked() && !isAnyEmpty(getViewText(viewBinding.phoneEt))));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_code_bt) {
            ARouterParams aRouterParams = new ARouterParams()
                    .append("mobile", getViewText(viewBinding.phoneEt));
            // The number is passed as typed; this screen checks only that it is non-empty.
            navigateWithParams("/account/verifyCode", aRouterParams);
        } else if (id == R.id.password_tv) {
            navigate("/account/loginByPwd");
        }
    }

    /**
     * 应用协议相关的样式
     */
    public final void applyAgreementSpans() {
        String agreementStr = "我已阅读并同意《用户协议》与《隐私保护政策》";
        SpannableString spannableString=new SpannableString(agreementStr);
        ClickableSpan clickableSpan1 = new ClickableSpanImpl("用户协议");
        // Offsets index into agreementStr: 《 sits at index 7 and 》 at 12, so the exclusive end 13
        // covers 《用户协议》 including its brackets. Editing the string means recounting these numbers.
        int start = 7;
        int end = 13;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, com.privolix.base.R.color.blue)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan1, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpanImpl("隐私保护政策");
        // Index 13 is 与, which stays unstyled. The range 14 to 22 covers 《隐私保护政策》, and 22 is the
        // string's full length.
        int start2 = 14;
        int end2 = 22;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, com.privolix.base.R.color.blue)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvAgreement.setText(spannableString);
        // LinkMovementMethod lets the ClickableSpans receive taps; without it the text would only
        // be coloured.
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Picks its target by comparing title with the exact label text, so a title that matches
     * neither label gives a span that does nothing on click.
     */
    public class ClickableSpanImpl extends ClickableSpan {

        public final String title;

        public ClickableSpanImpl(String title) {
            this.title = title;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (title.equals("用户协议")) {
                ARouterParams params=new ARouterParams()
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
            // Removes the default link underline and draws in the same blue as the
            // ForegroundColorSpan.
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(LoginActivity.this.context, com.privolix.base.R.color.blue));
        }
    }
}
