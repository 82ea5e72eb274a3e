/*
 * Shows a store's name, sales and turnover plus its contract state, and sends taps on its entries
 * to the order lists, the join page, the contract viewer or e-sign page, the receipt photo, a
 * deposit payment through Alipay, or saving the device location as the store position. onInitData
 * asks the presenter for the store data and the contract URL. The presenter's replies come through
 * the show callbacks, which fill storeBean and agreementUrl for onClick to read. Payment results
 * come back as tagged CommonEvents on RxBus, and a success reloads both requests. Location saving
 * goes through StoreCenterActivityPermissionsDispatcher, which calls startLocation only once
 * location permission is held.
 */
package com.bellelor.account.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.R;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.bean.DialogBean;
import com.privolix.base.bean.FullBuyAliPayMsgBean;
import com.privolix.base.bean.UrlBean;
import com.privolix.base.util.CommonDialog;
import com.privolix.base.util.alipay.AliPayUtil;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.ARouterParams;
import com.privolix.framework.util.CommonUtil;
import com.bellelor.account.bean.ReceiptSlipBean;
import com.bellelor.account.bean.StoreCenterBean;
import com.bellelor.account.databinding.ActivityStoreCenterBinding;
import com.bellelor.account.presenter.StoreCenterPresenter;
import com.bellelor.account.presenter.contract.StoreCenterContract;
import com.bellelor.account.util.UpdatedDeviceLocUtil;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@Route(path = "/account/storeCenter",extras = 1)
@RuntimePermissions
public class StoreCenterActivity extends BaseActivity<ActivityStoreCenterBinding, StoreCenterPresenter>
        implements StoreCenterContract.View, View.OnClickListener {

    /**
     * Set by showStoreCenter; the deposit tap reads getDeposit from it and the join tap reads the
     * settled status.
     */
    public StoreCenterBean storeBean;
    /**
     * Any contract response makes this non-null, even one with an empty URL; the agreement tap
     * opens the viewer only when the URL is not empty.
     */
    public UrlBean agreementUrl;

    @Override
    public void onInitData() {
        super.onInitData();
        // Both requests run again after each successful payment event, so the store figures and
        // contract state refresh without reopening the screen.
        presenter.getStoreCenterInfo();
        presenter.getContractDownload();
    }

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();

        // The subscription is registered with addDisposable rather than kept in a field; every
        // CommonEvent on the bus reaches onPayEvent, which filters by tag.
        addDisposable(RxBus.getDefault().toObservable(CommonEvent.class)
                .subscribe(this::onPayEvent));
    }

    /**
     * Events with any other tag are ignored. A successful payment re-runs onInitData so the
     * store and the contract are fetched again.
     */
    private void onPayEvent(CommonEvent commonEvent) throws Exception {
        if (commonEvent.getTag().equals("app_alipay_pay_succ")) {
            showToast("已支付完成");
            onInitData();
        }else if(commonEvent.getTag().equals("app_alipay_pay_fail")){
            showToast("支付失败");
        }
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        // One listener serves all eight entries, and onClick tells them apart by view id.
        setClickListeners(this, viewBinding.shareTv
                , viewBinding.buyDirectOrderTv
                , viewBinding.rentalOrderTv
                , viewBinding.marginTv
                , viewBinding.joinTv
                , viewBinding.agreementTv
                , viewBinding.receiptTv
                ,viewBinding.locTv
        );
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("店铺中心").build();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showStoreCenter(@NonNull StoreCenterBean storeBean) {
        this.storeBean = storeBean;
        viewBinding.nameTv.setText(storeBean.getStore_name());
        // Sales goes through %d, so 12 shows as 销量：12, while the order amount goes through %s and
        // shows in whatever text form the bean returns.
        viewBinding.salesTv.setText(String.format("销量：%d", storeBean.getSales()));
        viewBinding.orderAmountTv.setText(String.format("营业额：%s元", storeBean.getOrder_amount()));
    }

    @Override
    public void showFullBuyPayInfo(@NonNull FullBuyAliPayMsgBean fullBuyAliPayMsgBean) {
        // The order string from the bean is passed to Alipay as is; nothing is done with the
        // outcome here, and onPayEvent handles the success and failure tags.
        AliPayUtil.getInstance(context).pay(this, fullBuyAliPayMsgBean.getOrderInfo());
    }

    @Override
    public void showReceiptSlip(@NonNull ReceiptSlipBean bean) {
        // The receipt slip image is opened on the /rent/photo route under the key url.
        ARouterParams params = new ARouterParams().append("url", bean.getImg());
        navigateWithParams("/rent/photo", params);
    }

    @Override
    public void showEsignUrl(@NonNull UrlBean url) {
        // The e-sign URL opens straight in /main/web, while the contract tap wraps its URL in the
        // local pdf.js viewer page.
        ARouterParams params = new ARouterParams()
                .append("url", url.getUrl());
        navigateWithParams("/main/web", params);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void showContractUrl(@NonNull UrlBean urlBean) {

        agreementUrl = urlBean;
        viewBinding.agreementTv.setText("查看合同");

        Drawable joinDrawable = null;

        // A non-empty URL turns the join tag blue with the blue icon; an empty one uses the
        // content text color and the plain icon.
        if (!isAnyEmpty(urlBean.getUrl())) {
            viewBinding.tagJoinTv.setTextColor(ContextCompat.getColor(context, R.color.blue));
            joinDrawable = context.getDrawable(com.bellelor.account.R.mipmap.icon_join_blue);
        } else {
            viewBinding.tagJoinTv.setTextColor(ContextCompat.getColor(context, R.color.font_content));
            joinDrawable = context.getDrawable(com.bellelor.account.R.mipmap.icon_join);
        }
        // Only the left drawable is set, and the top, right and bottom slots are cleared.
        viewBinding.tagJoinTv.setCompoundDrawablesWithIntrinsicBounds(joinDrawable, null, null, null);
    }

    @Override
    public void onStorePositionSaved() {
        showToast("保存成功");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == com.bellelor.account.R.id.share_tv) {
            showToast("该功能暂未开放");
        } else if (id == com.bellelor.account.R.id.buy_direct_order_tv) {
            navigate("/account/buyDirectOrder");
        } else if (id == com.bellelor.account.R.id.rental_order_tv) {
            navigate("/account/rentalOrder");
        } else if (id == com.bellelor.account.R.id.margin_tv) {
            // Once the deposit is paid, no confirmation dialog is shown and no deposit payment is
            // started.
            if(storeBean.getDeposit()){
                showToast("保证金已支付");
                return;
            }
            DialogBean dialogBean = new DialogBean("提示","你确认要支付保证金吗？");
            // Confirming fetches the deposit pay info, and showFullBuyPayInfo then opens Alipay.
            // Cancelling does nothing.
            CommonDialog.createTwoButtonDialog(context, dialogBean, new CommonDialog.IDialogCallback() {
                @Override
                public void onResult(String input) {
                    presenter.getFullBuyPayInfo();
                }

                @Override
                public void cancel() {
                }
            }).show();
        } else if (id == com.bellelor.account.R.id.join_tv) {
            // Only notSettled and settledExpired open the join page; any other status, an unknown
            // one included, is shown as already joined.
            if(storeBean.getSettled().getStatus().equals("notSettled") ||
                    storeBean.getSettled().getStatus().equals("settledExpired")){
                navigate("/account/joinUs");
            }else {
                showToast("已加盟入驻");
            }

        } else if (id == com.bellelor.account.R.id.agreement_tv) {
            if (agreementUrl != null && !isAnyEmpty(agreementUrl.getUrl())) {
                // Show the contract PDF through the bundled pdf.js viewer
                String path = "file:///android_asset/pdfjs/web/viewer.html?file=" + agreementUrl.getUrl();
                ARouterParams params = new ARouterParams().append("url", path);
                navigateWithParams("/main/web", params);
            } else {
                // If no signed contract URL has arrived, this creates the e-sign contract and
                // opens its signing page instead of the viewer.
                presenter.createContract();
            }

        } else if (id == com.bellelor.account.R.id.receipt_tv) {
            presenter.getReceiptSlip();
        } else if (id == com.bellelor.account.R.id.loc_tv){
            // The dispatcher calls startLocation at once if both location permissions are held and
            // otherwise requests them; the answer comes back through onRequestPermissionsResult.
            StoreCenterActivityPermissionsDispatcher.locateWithPermissionCheck(this);

        }
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void startLocation(){
        // A confirmation dialog comes before the location request, and only its confirm button
        // starts the request.
        DialogBean dialogBean = new DialogBean("提示","本人需要在店铺处进行定位。在店铺外面空旷处定位,可以获取到更加准确的定时数据。");
        CommonDialog.createTwoButtonDialog(context, dialogBean, new CommonDialog.IDialogCallback() {
            @Override
            public void onResult(String input) {
                // The callback gives longitude first, and updateStorePosition passes the pair to
                // the presenter in reverse order, latitude then longitude.
                UpdatedDeviceLocUtil.getInstance().requestDeviceLocation(
                        (lng, lat) -> {
                            updateStorePosition(lng, lat);
                        });
            }

            @Override
            public void cancel() {
            }

            private void updateStorePosition(double lng, double lat) {
                presenter.setStorePosition(lat,lng);
            }
        }).show();
    }
    private void openAppSettings(DialogInterface dialog, int which) {
        // Opens the system app-details settings page for this package so location can be granted
        // there; the dialog is dismissed after the launch.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri data = Uri.fromParts("package", getPackageName(), null);
        intent.setData(data);
        startActivity(intent);
        dialog.dismiss();
    }

    public final void showLocationSettingsDialog() {
        // Not cancelable and with one button, so back or an outside tap cannot close it; only the
        // settings button does.
        AlertDialog.Builder builderNoPermission = new AlertDialog.Builder(this);
        builderNoPermission.setMessage("请在设置中开启定位权限")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings(dialog, which);
                    }
                }).create();
        builderNoPermission.setCancelable(false);
        builderNoPermission.show();
    }
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationDenied(){
        // Reached when the request was refused but the system would still show a rationale; it
        // goes straight to the settings dialog instead of asking again.
        showLocationSettingsDialog();
    }
    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationNeverAskAgain(){
        String[] locArr = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // Both permissions are checked again here: if they are held, location starts; if not, the
        // settings dialog is shown.
        if(CommonUtil.hasPermissions(context,locArr)){
            startLocation();
        } else{
            showLocationSettingsDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher needs this result to route the location request to startLocation,
        // onLocationDenied or onLocationNeverAskAgain.
        StoreCenterActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
    }
}
