/*
 * Shows a single image full screen. The injected "url" is loaded as a drawable into the photo
 * view, the toolbar is hidden, and tapping the image closes the screen.
 */
package com.bellelor.rent.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BasePresenter;
import com.privolix.framework.glide.ImageLoadUtil;
import com.bellelor.rent.databinding.ActivityPhotoBinding;

/**
 * 图片预览页
 */
@Route(path = "/rent/photo")
public class PhotoActivity extends BaseActivity<ActivityPhotoBinding, BasePresenter> {

    @Autowired(name = "url")
    public String imageUrl;

    @Override
    public void onInitListeners() {
        super.onInitListeners();

        viewBinding.photoView.setOnClickListener(this::onPhotoClick);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.hide();

        // A null or empty url loads nothing, leaving the photo view blank.
        if (imageUrl != null && !imageUrl.isEmpty())
            ImageLoadUtil.loadDrawable(imageUrl, this::setPhotoDrawable);
    }

    /**
     * Receives the loaded drawable from ImageLoadUtil and puts it on the view.
     */
    private void setPhotoDrawable(Drawable drawable) {
        viewBinding.photoView.setImageDrawable(drawable);
    }

    private void onPhotoClick(View v) {
        finish();
    }
}
