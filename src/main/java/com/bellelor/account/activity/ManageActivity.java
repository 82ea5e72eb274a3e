/*
 * Hosts the account management menu. Taps route to address management, about-us, deregistration,
 * logout and the e-signed contract. Deregistration and logout each go through a two-button confirm
 * dialog. Deregistration waits for the presenter to report onDeregisterSuccess, while logout
 * clears the stored user and posts "app_user_logout" immediately. The contract entry asks the
 * presenter for a PDF path, and showPdf opens it in the web route through the pdf.js viewer
 * bundled in the app's assets.
 */
package com.bellelor.account.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.bean.DialogBean;
import com.privolix.base.bean.PdfUrlBean;
import com.privolix.base.util.CommonDialog;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.ARouterParams;
import com.bellelor.account.R;
import com.bellelor.account.databinding.ActivityManageBinding;
import com.bellelor.account.presenter.ManagePresenter;
import com.bellelor.account.presenter.contract.ManageContract;

@Route(path = "/account/manage")
public class ManageActivity extends BaseActivity<ActivityManageBinding, ManagePresenter> implements ManageContract.View, View.OnClickListener {

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this, viewBinding.addressTv, viewBinding.aboutUsTv, viewBinding.deregisterTv, viewBinding.logoutBt, viewBinding.esignUrlTv);
    }

    /**
     * 初始化视图
     */
    @Override
    public void onInitViews() {
        super.onInitViews();
        this.toolbarUtil.setTitle("管理").build();
    }

    @Override
    public void showPdf(@NonNull PdfUrlBean pdfUrlBean) {
        // The path is appended to a fixed host prefix with no separator added, so any leading
        // slash must come from getPdfUrl itself.
        String netFilePath = "https://img.files.example" + pdfUrlBean.getPdfUrl();
        // The viewer page is loaded from app assets and reads the PDF address from its file query
        // parameter.
        String url = "file:///android_asset/pdfjs/web/viewer.html?file=" + netFilePath;

        ARouterParams params = new ARouterParams()
                .append("url", url);
        // The web route receives the viewer page, not the PDF itself, as its url.
        navigateWithParams("/main/web", params);
    }

    /**
     * 注销账户成功
     */
    @Override
    public void onDeregisterSuccess() {
        // Order matters here: the stored login is cleared first, then the logout event is posted,
        // and then the screen closes.
        showToast("注销账号成功");
        // 清除登录信息
        BaseApplication.userDao.logout();
        // 发布事件
        RxBus.getDefault().post(new CommonEvent("app_user_logout"));
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.address_tv) { // 地址管理
            ARouterParams params = new ARouterParams()
                    .append("from", "/account/manage");
            // Passes this screen's route as "from" alongside the navigation.
            navigateWithParams("/account/addr", params);
        } else if (id == R.id.about_us_tv) { // 关于我们
            navigate("/account/aboutUs");
        } else if (id == R.id.deregister_tv) { // 注销
            DialogBean dialogBean = new DialogBean("注销账号", "您当前确定要注销吗？");
            CommonDialog.createTwoButtonDialog(context, dialogBean, new CommonDialog.IDialogCallback() {
                @Override
                public void onResult(String s) {
                    // Confirming only sends the deregistration; the account is cleared later in
                    // onDeregisterSuccess, not here.
                    presenter.deregister();
                }

                @Override
                public void cancel() {

                }
            }).show();
        } else if (id == R.id.logout_bt) { // 退出
            DialogBean dialogBean = new DialogBean("退出账号", "您当前确定要退出吗？");
            CommonDialog.createTwoButtonDialog(context, dialogBean, new CommonDialog.IDialogCallback() {
                @Override
                public void onResult(String s) {
                    // Plain logout runs the same local steps as onDeregisterSuccess, in the same
                    // order, with no presenter call.
                    showToast("退出账号成功");
                    // 清除登录信息
                    BaseApplication.userDao.logout();
                    // 发布事件
                    RxBus.getDefault().post(new CommonEvent("app_user_logout"));
                    finish();
                }

                @Override
                public void cancel() {

                }
            }).show();
        } else if (id == R.id.esign_url_tv) { // 电子签署合同
            // Nothing opens on this tap; the PDF is shown only when the presenter answers through
            // showPdf.
            presenter.loadPdfUrl();
        }
    }
}
