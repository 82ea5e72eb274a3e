/*
 * Lets the user pick one picture for a license photo and one for a store photo, uploads each
 * through the presenter and shows the result in the matching preview. The request code chosen by
 * the tap goes through pickPicture and the upload. It comes back in showUploadResult, which uses
 * it to choose which image and preview views to fill.
 */
package com.bellelor.account.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.bean.UploadFileBean;
import com.privolix.base.util.picture.PictureUtils;
import com.privolix.framework.glide.ImageLoadUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.bellelor.account.R;
import com.bellelor.account.databinding.ActivityStoreInfoBinding;
import com.bellelor.account.presenter.StoreInfoPresenter;
import com.bellelor.account.presenter.contract.StoreInfoContract;

import java.io.File;
import java.util.ArrayList;

/**
 * 店铺信息(未完成)
 */
@Route(path = "/account/storeInfo", extras = 1)
public class StoreInfoActivity extends BaseActivity<ActivityStoreInfoBinding, StoreInfoPresenter> implements StoreInfoContract.View, View.OnClickListener {

    /**
     * These codes tag each upload; showUploadResult treats 0 as the license and every other value
     * as the store.
     */
    public final int licenseRequestCode = 0,
            storeRequestCode = 1;

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this, viewBinding.openLicensePicTv
                , viewBinding.openStorePicTv
                ,viewBinding.delLicensePicIv
                ,viewBinding.delStorePicIv);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("店铺信息(未完成)").build();
    }

    @Override
    public void onUploadComplete() {

    }

    @Override
    public void showUploadResult(int requestCode, @NonNull UploadFileBean bean) {
        // The bean's path is appended to a fixed image host to build the URL that is loaded.
        String fileUrl = "https://img.shop.example" + bean.getPath();
        ImageLoadUtil.loadWithCache(fileUrl, requestCode == licenseRequestCode ? viewBinding.licensePicIv : viewBinding.storePicIv);
        showViews(requestCode == licenseRequestCode ? viewBinding.licensePicView: viewBinding.storePicView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.open_license_pic_tv) {
            pickPicture(licenseRequestCode);
        } else if (id == R.id.open_store_pic_tv) {
            pickPicture(storeRequestCode);
        } else if (id == R.id.del_license_pic_iv) {
            // Only hides the preview; nothing is sent to the presenter.
            invisibleViews(viewBinding.licensePicView);
        } else if (id == R.id.del_store_pic_iv) {
            invisibleViews(viewBinding.storePicView);
        }
    }

    public final void pickPicture(int requestCode) {
        // Passes 1 and an empty preselected list to the picker; only the first returned item is
        // used.
        PictureUtils.selectPictures(context, 1, new ArrayList<>(), new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {

                if (result.isEmpty()) {
                    return;
                }
                LocalMedia media = result.get(0);
                String path;
                // A cropped but uncompressed picture uses the crop path, any other uncompressed
                // picture uses the original path, and a compressed one uses the compressed path;
                // for example, cut and compressed both true gives the compress path.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                    path = media.getPath();
                } else {
                    path = media.getCompressPath();
                }
                File file;
                // An untouched content path is no file path, so the File is made from the real path
                // the picker gives; cropped or compressed output is a plain file path.
                if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                    file = new File(media.getRealPath());
                } else {
                    file = new File(path);
                }
                presenter.uploadFile(requestCode, file);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
