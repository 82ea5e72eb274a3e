/*
 * Opens the PictureSelector gallery for images or videos, with preset limits and earlier
 * selections. The picks come back through OnPictureSelectorResultListener as a fresh ArrayList.
 * selectPictures and selectVideo both go through open, which builds the selector. GlideEngine
 * loads every image PictureSelector shows.
 */
package com.privolix.base.util.picture;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片/视频选择工具：打开 PictureSelector 相册（Glide 加载图片），选择结果交给监听器
 * <p>
 * context 必须是 Activity（选择页从它启动）。
 */
public final class PictureUtils {

    /**
     * Static helpers only; no instances.
     */
    private PictureUtils() {
    }

    /**
     * 选择结果回调
     */
    public interface OnPictureSelectorResultListener {
        /**
         * 选择完成：选中的文件（可能为空列表）
         */
        void onResult(ArrayList<LocalMedia> result);

        /**
         * 取消选择
         */
        void onCancel();
    }

    /**
     * 选择图片
     *
     * @param maxNum   最多可选张数
     * @param selected 已选中的图片
     */
    public static void selectPictures(Context context, int maxNum, ArrayList<LocalMedia> selected, OnPictureSelectorResultListener listener) {
        // Example: maxNum 9 opens multi-select capped at 9 images.
        open(context, PictureMimeType.ofImage(), maxNum, selected, listener);
    }

    /**
     * 选择一个视频
     */
    public static void selectVideo(Context context, ArrayList<LocalMedia> selected, OnPictureSelectorResultListener listener) {
        // Fixed at 1, so the video picker always opens in single mode.
        open(context, PictureMimeType.ofVideo(), 1, selected, listener);
    }

    private static void open(Context context, int mimeType, int maxNum, ArrayList<LocalMedia> selected, OnPictureSelectorResultListener listener) {
        // The cast throws ClassCastException if context is not an Activity.
        PictureSelector.create((Activity) context)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxNum)
                .selectionData(selected)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Copies into a new list, so the caller never holds the selector's own
                        // list, and a null result becomes an empty one.
                        listener.onResult(result == null ? new ArrayList<>() : new ArrayList<>(result));
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                });
    }

    /**
     * PictureSelector 的图片加载引擎（Glide）
     */
    private static final class GlideEngine implements ImageEngine {
        /**
         * Stateless, so one shared instance serves every selector.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Loads into imageView in the same way as the three-argument overload.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // centerCrop fills the folder cover and grid cells without letterboxing.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
