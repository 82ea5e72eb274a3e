/*
 * Shows a fixed about screen with the app name from the base module's string resources and the
 * installed version name. Two links each open the same "/main/web" route, passing a different page
 * address as the "url" parameter.
 */
package com.bellelor.account.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.R;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BasePresenter;
import com.privolix.framework.util.ARouterParams;
import com.privolix.framework.util.UtilPhone;
import com.bellelor.account.databinding.ActivityAboutUsBinding;

@Route(path = "/account/aboutUs")
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, BasePresenter> implements View.OnClickListener {
    @Override
    public void onInitListeners() {
        super.onInitListeners();

        setClickListeners(this, viewBinding.userAgreementTv, viewBinding.privacyPolicyTv);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        toolbarUtil.setTitle("关于").build();

        viewBinding.appNameTv.setText(getString(R.string.app_name));
        viewBinding.versionTv.setText(String.format("版本号  %s", UtilPhone.getVersionName(context)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids are compared against the account module's R because the imported R is the base
        // module's. A click on any other view does nothing.
        if (id == com.bellelor.account.R.id.user_agreement_tv) {
            navigateWithParams("/main/web", new ARouterParams().append("url", "https://www.app.example/userAgreement"));
        } else if (id == com.bellelor.account.R.id.privacy_policy_tv) {
            navigateWithParams("/main/web", new ARouterParams().append("url", "https://www.app.example/privacy"));
        }
    }
}
