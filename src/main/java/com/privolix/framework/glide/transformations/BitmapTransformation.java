package com.privolix.framework.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

/**
 * 位图转换
 */
public abstract class BitmapTransformation implements Transformation<Bitmap> {

    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context,
                                    @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: "
                    + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        // Any new bitmap is wrapped with this pool below.
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();

        // Target.SIZE_ORIGINAL 表示使用原始尺寸
        final int targetWidth = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        final int targetHeight = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;

        // Subclasses receive the application context, never the caller's context.
        Bitmap transformed = transformBitmap(context.getApplicationContext(), pool, toTransform, targetWidth, targetHeight);

        final Resource<Bitmap> result;
        // Bitmap.equals is identity here. If the subclass returned its input, the original
        // resource is reused instead of wrapped a second time.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, pool);
        }

        return result;
    }

    @Override
    public abstract void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    /**
     * 转换机制，实现图片转换的方法
     *
     * @param context the application context, if you need a context to transform the bitmap
     * @param pool    a pool to get a correctly-sized Bitmap from/to
     * @param toTransform the {@link android.graphics.Bitmap} to transform
     * @param outWidth the desired width of the output {@link Bitmap}
     * @param outHeight the desired height of the output {@link Bitmap}
     * @return gets the transformed Bitmap.
     */
    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);

    /**
     * Keeps the source density, so the new bitmap draws at the same scale as the one it replaces.
     */
    public void copyDensity(@NonNull Bitmap source, @NonNull Bitmap destination) {
        destination.setDensity(source.getDensity());
    }

    /**
     * Left abstract so each subclass must define equality and hashing from its own settings.
     */
    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();
}
