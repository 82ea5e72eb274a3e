/*
 * Shows a form for salesperson details with a send-code button and two image slots, one for a
 * license and one for a store. Each pick button runs a single-image picker and loads the chosen
 * file into the slot named by its type constant, then reveals that slot. Each delete icon only
 * makes its slot invisible and leaves the loaded image in place.
 */
package com.bellelor.account.activity;

import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BasePresenter;
import com.privolix.base.util.picture.PictureUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.bellelor.account.R;
import com.bellelor.account.databinding.ActivitySalespersonInfoBinding;

import java.util.ArrayList;

@Route(path = "/account/salespersonInfo", extras = 1)
public class SalespersonInfoActivity extends BaseActivity<ActivitySalespersonInfoBinding, BasePresenter> implements View.OnClickListener {

    /**
     * This constant and storePicType tell pickPicture's callback which image view and container to
     * fill.
     */
    public final int licensePicType = 0;
    public final int storePicType = 1;

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("营业员信息(未完成)").build();
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this,
                viewBinding.sendCodeTv,
                viewBinding.openLicensePicTv,
                viewBinding.openStorePicTv,
                viewBinding.delLicensePicIv,
                viewBinding.delStorePicIv);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_code_tv) {
            // Starts the base class countdown on the send-code text view; no code request is made
            // here.
            startCountDown(viewBinding.sendCodeTv);
        } else if (v.getId() == R.id.open_license_pic_tv) {
            pickPicture(licensePicType);
        } else if (v.getId() == R.id.open_store_pic_tv) {
            pickPicture(storePicType);
        } else if (v.getId() == R.id.del_license_pic_iv) {
            // Invisible rather than gone, so the slot keeps its space in the layout.
            invisibleViews(viewBinding.licensePicView);
        } else if (v.getId() == R.id.del_store_pic_iv) {
            invisibleViews(viewBinding.storePicView);
        }
    }

    public final void pickPicture(int type) {
        // Asks for at most one picture and starts with no preselected media.
        PictureUtils.selectPictures(context,
                1,
                new ArrayList<>(),
                new PictureUtils.OnPictureSelectorResultListener() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result is ignored, so the slot stays as it was.
                        if (result.isEmpty()) {
                            return;
                        }
                        LocalMedia media = result.get(0);
                        String path;
                        // A cropped but uncompressed image uses its crop path, a compressed one
                        // uses its compressed path whether cropped or not, and an image with
                        // neither uses its original path.
                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            path = media.getCutPath();
                        } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            // 原图地址
                            path = media.getPath();
                        }

                        // Only an unedited original given as a content path is parsed into a Uri;
                        // the cropped and compressed paths are passed to Glide as strings.
                        Glide.with(context)
                                .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ?
                                        Uri.parse(path) : path)
                                .into(type == licensePicType ? viewBinding.licensePicIv : viewBinding.storePicIv);
                        // The container for the same slot is made visible, which undoes an earlier
                        // delete.
                        View view = type == licensePicType ? viewBinding.licensePicView : viewBinding.storePicView;
                        showViews(view);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
