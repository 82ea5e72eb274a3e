package com.privolix.framework.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.privolix.framework.glide.transformations.BlurTransformation;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 图片加载类
 */
public class ImageLoadUtil {
    /**
     * Every loader except loadImageWithContext reads this field, so setContext must run before any
     * of them. Until then it is null.
     */
    public static Context context;

    /**
     * 清除内存缓存
     */
    public static void clearMemory() {
        GlideApp.get(context).clearMemory();
    }

    /**
     * 清除磁盘缓存
     */
    public static void clearDiskCache() {
        GlideApp.get(context).clearDiskCache();
    }

    /**
     * 销毁view
     *
     * @param view 视图
     */
    public static void clear(View view) {
        GlideApp.with(context).clear(view);
    }

    /**
     * 设置上下文
     *
     * @param context 上下文
     */
    public static void setContext(Context context) {
        ImageLoadUtil.context = context;
    }

    /**
     * 加载图片并获取Bitmap（重新以JPEG压缩后返回）
     *
     * @param url      图片地址
     * @param callback 返回回调
     */
    public static void loadBitmap(String url, final BitmapCallback callback) {
        // The Bitmap reaching onResourceReady is compressed and decoded again, so the callback gets a new
        // Bitmap, not the one Glide loaded.
        GlideApp.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG has no alpha channel and quality 80 is lossy, so transparency and some
                // detail are lost. If decoding fails, decodeByteArray returns null and the
                // callback receives null.
                resource.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                byte[] data = baos.toByteArray();
                Bitmap result = BitmapFactory.decodeByteArray(data, 0, data.length);

                // A null callback is allowed, and the load still runs. Nothing reports the other
                // override, so callers only hear about success.
                if (callback != null) callback.onBitmapLoaded(result);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * 加载图片并使其模糊
     *
     * @param resource   图片资源
     * @param imageView  图片视图
     * @param blurRadius 模糊半径
     */
    public static void loadBlurred(int resource, ImageView imageView, int blurRadius) {
        // BlurTransformation(blurRadius) keeps the default sampling of 1, so the blur runs on a
        // full-size copy of the resource.
        RequestOptions options = new RequestOptions()
                .override(300)
                .transform(new BlurTransformation(blurRadius));

        // Takes an int resource id instead of a URL. Like every loader here except
        // loadImageWithContext, it uses the static context.
        GlideApp.with(context).load(resource)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 加载图片，使用圆形裁剪
     *
     * @param url       图片地址
     * @param imageView 图片视图
     */
    public static void loadCircleImage(String url, ImageView imageView) {
        RequestOptions circleCropOptions = RequestOptions.bitmapTransform(new CircleCrop());

        GlideApp.with(context).load(url)
                .apply(circleCropOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 加载图片，使用圆形裁剪
     *
     * @param url       图片地址
     * @param imageView 图片视图
     * @param placeholderResId 占位图与出错图的资源 id（传给 placeholder 与 error）
     */
    public static void loadCircleImageWithPlaceholder(String url, ImageView imageView, int placeholderResId) {
        RequestOptions circleCropOptions = RequestOptions.bitmapTransform(new CircleCrop());

        // The same resource goes to both placeholder and error.
        GlideApp.with(context).load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .apply(circleCropOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 加载图片并获取Drawable
     *
     * @param url      图片地址
     * @param callback 返回回调
     */
    public static void loadDrawable(String url, final DrawableCallback callback) {
        // Unlike loadBitmap, the Drawable is passed through without re-encoding.
        GlideApp.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (callback != null) callback.onDrawableLoaded(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

    }

    /**
     * 加载本地图片
     *
     * @param file      文件
     * @param imageView 图片视图
     */
    public static void loadFile(File file, ImageView imageView) {
        // Like the other loaders, this passes Priority.HIGH and DiskCacheStrategy.ALL, but it ends
        // with centerCrop() where the URL loaders use dontTransform().
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();

        GlideApp.with(context).load(file).apply(options).into(imageView);
    }

    /**
     * 直接加载图片并显示
     *
     * @param url       图片地址
     * @param imageView 图片视图
     */
    public static void loadImage(String url, ImageView imageView) {
        // No options or transition are added, only what GlideApp supplies by default.
        GlideApp.with(context).load(url).into(imageView);
    }

    /**
     * 以高优先级加载图片并设置磁盘缓存策略
     *
     * @param url       图片地址
     * @param imageView 图片视图
     */
    public static void loadWithCache(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform();
        GlideApp.with(context).load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 以高优先级加载图片并设置磁盘缓存策略
     *
     * @param url       图片地址
     * @param imageView view
     * @param placeholderResId 占位图与出错图的资源 id（传给 placeholder 与 error）
     */
    public static void loadWithCacheAndPlaceholder(String url, ImageView imageView, int placeholderResId) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform();

        GlideApp.with(context).load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

    }

    /**
     * 加载图片到指定的Target
     *
     * @param url    图片地址
     * @param target 目标
     */
    public static void loadInto(String url, Target target) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform();

        GlideApp.with(context).load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    /**
     * 加载图片，使用指定的上下文
     *
     * @param context   上下文
     * @param imageUrl  图片地址
     * @param imageView 图片视图
     */
    public static void loadImageWithContext(Context context, String imageUrl, ImageView imageView) {
        // Uses the caller's context, not the static field, so it works before setContext has run.
        GlideApp.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载缩略图
     *
     * @param url       图片地址
     * @param imageView 图片视图
     */
    public static void loadThumbnail(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform();

        // The 0.1f passed to thumbnail is the only difference from loadWithCache.
        GlideApp.with(context).load(url)
                .apply(options)
                .thumbnail(0.1f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 加载图片，使用多个转换
     *
     * @param resource  地址
     * @param imageView 视图
     */
    public static void loadRoundedResource(int resource, ImageView imageView) {
        // RoundedCorners(20) takes its radius in pixels, so the corner size does not scale with
        // screen density.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(20));

        GlideApp.with(context).load(resource)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 加载图片，使用多个转换
     *
     * @param url       图片地址
     * @param imageView 图片视图
     */
    public static void loadRounded(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(20));

        GlideApp.with(context).load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 加载图片，使用多个转换
     *
     * @param url       图片地址
     * @param imageView 图片视图
     * @param radius    半径
     */
    public static void loadRoundedWithRadius(String url, ImageView imageView, int radius) {
        // radius goes to RoundedCorners, which rejects values of zero or less.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(radius));

        GlideApp.with(context).load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 加载图片，使用多个转换
     *
     * @param url       图片地址
     * @param imageView 图片视图
     * @param radius    半径
     * @param placeholderResId 占位图与出错图的资源 id（传给 placeholder 与 error）
     */
    public static void loadRoundedWithPlaceholder(String url, ImageView imageView, int radius, int placeholderResId) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(radius));

        GlideApp.with(context).load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 加载并指定宽高
     *
     * @param url       图片地址
     * @param imageView 图片视图
     * @param width     宽
     * @param height    高
     */
    public static void loadOverrideSize(String url, ImageView imageView, int width, int height) {
        // Both width and height go to override. This is the only loader passing DiskCacheStrategy.NONE
        // instead of DiskCacheStrategy.ALL.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        GlideApp.with(context).load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 获取图片Bitmap回调
     */
    public interface BitmapCallback {

        /**
         * 加载成功
         *
         * @param bitmap 图片数据
         */
        void onBitmapLoaded(Bitmap bitmap);
    }


    /**
     * 获取图片Drawable回调
     */
    public interface DrawableCallback {
        /**
         * 加载成功
         *
         * @param drawable 图片数据
         */
        void onDrawableLoaded(Drawable drawable);
    }
}
