/*
 * Shows the current user's store logo, store name and user ID above a QR code that the user
 * switches between Alipay, WeChat and Douyin versions with a radio group. onInitViews draws the
 * header from the locally stored user info. onInitData asks the presenter for the codes, and
 * showQrCode wires the radio group and selects Alipay so a code loads right away. The standard
 * toolbar is hidden in favour of a bar in the layout, whose back icon finishes the activity.
 */
package com.bellelor.account.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.bean.QrCodeBean;
import com.privolix.base.bean.UserInfoBean;
import com.privolix.framework.glide.ImageLoadUtil;
import com.privolix.framework.util.ScreenUtil;
import com.bellelor.account.R;
import com.bellelor.account.databinding.ActivityQrCodeBinding;
import com.bellelor.account.presenter.QRCodePresenter;
import com.bellelor.account.presenter.contract.QRCodeContract;

@Route(path = "/account/qrCode", extras = 1)
public class QRCodeActivity extends BaseActivity<ActivityQrCodeBinding, QRCodePresenter> implements QRCodeContract.View, View.OnClickListener {

    public final int qrCodeSize = 500;
    public String qrCodeUrl;

    @Override
    public void onInitData() {
        super.onInitData();
        presenter.loadQrCode();
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this, viewBinding.barBackIv);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.hide();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // With the standard toolbar hidden, this top margin keeps the custom bar below the status
        // bar instead of under it.
        layoutParams.topMargin = ScreenUtil.getStatusBarHeight(BaseApplication.getInstance());
        viewBinding.barView.setLayoutParams(layoutParams);

        UserInfoBean userInfoBean = BaseApplication.userDao.getUserInfo();
        // The logo loads only when the stored path is non-empty; otherwise photoIv keeps what its
        // layout shows.
        if (!BaseActivity.isAnyEmpty(userInfoBean.getStore().getStore_logo())) {
            ImageLoadUtil.loadRounded("https://img.shop.example" + userInfoBean.getStore().getStore_logo(), viewBinding.photoIv);
        }
        viewBinding.nameTv.setText(userInfoBean.getStore().getStore_name());
        // %d formats the numeric user id, so 1024 becomes "ID : 1024"; the default-locale lint
        // warning is suppressed on this method.
        viewBinding.idTv.setText(String.format("ID : %d", userInfoBean.getUser().getUser_id()));
    }

    @Override
    public void showQrCode(@NonNull QrCodeBean qrCodeBean) {
        // Each selection sets both the image URL and the hint text for that app, then reloads the
        // image; an id outside the three buttons reuses the previous URL.
        viewBinding.qrCodeRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.getCheckedRadioButtonId() == R.id.alipay_rb) {
                qrCodeUrl = "https://img.shop.example" + qrCodeBean.getAlipay_qr_code();
                viewBinding.descTv.setText("打开支付宝扫码 ~");
            } else if (group.getCheckedRadioButtonId() == R.id.wechat_rb) {
                qrCodeUrl = "https://img.shop.example" + qrCodeBean.getWechat_qr_code();
                viewBinding.descTv.setText("打开微信码扫码 ~");
            } else if (group.getCheckedRadioButtonId() == R.id.tik_tok_rb) {
                qrCodeUrl = "https://img.shop.example" + qrCodeBean.getDouyin_qr_code();
                viewBinding.descTv.setText("打开抖音码扫码 ~");
            }
            ImageLoadUtil.loadWithCache(qrCodeUrl, viewBinding.qrCodeIv);
        });

        // The listener is registered first so that this selection change reaches it and the Alipay
        // code loads as soon as the codes arrive; checking a button that is already selected does
        // not fire it.
        viewBinding.qrCodeRg.check(R.id.alipay_rb);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bar_back_iv) {
            finish();
        }
    }
}
