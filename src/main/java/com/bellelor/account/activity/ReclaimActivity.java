/*
 * Shows one image fetched by the presenter and lets the user open it full size. onInitData
 * requests the info; showReclaimInfo stores the bean and loads its image. After that, tapping
 * either the image or the open button routes to the photo viewer with the full URL.
 */
package com.bellelor.account.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.framework.glide.ImageLoadUtil;
import com.privolix.framework.util.ARouterParams;
import com.bellelor.account.R;
import com.bellelor.account.bean.ReclaimBean;
import com.bellelor.account.databinding.ActivityReclaimBinding;
import com.bellelor.account.presenter.ReclaimPresenter;
import com.bellelor.account.presenter.contract.ReclaimContract;

@Route(path = "/account/reclaim", extras = 1)
public class ReclaimActivity extends BaseActivity<ActivityReclaimBinding, ReclaimPresenter> implements ReclaimContract.View, View.OnClickListener {
    /**
     * Null until showReclaimInfo runs; while it is null, onClick shows a failure toast instead of
     * navigating.
     */
    public ReclaimBean reclaimBean;

    @Override
    public void showReclaimInfo(@NonNull ReclaimBean reclaimBean) {
        this.reclaimBean = reclaimBean;
        ImageLoadUtil.loadWithCache("https://img.shop.example" + reclaimBean.getImage(), viewBinding.imgIv);
    }

    @Override
    public void onInitData() {
        super.onInitData();
        presenter.loadReclaimInfo();
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this, viewBinding.imgIv, viewBinding.openImgBt);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("报价单").build();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both views lead to the same action, so one branch serves them.
        if (id == R.id.img_iv || id == R.id.open_img_bt) {
            if (reclaimBean == null)
                showToast("加载大图失败");
            else
                navigateWithParams("/rent/photo", new ARouterParams().append("url", "https://img.shop.example" + reclaimBean.getImage()));
        }
    }
}
