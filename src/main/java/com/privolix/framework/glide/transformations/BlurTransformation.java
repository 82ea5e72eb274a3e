/*
 * Blurs a bitmap for Glide. It first draws the source into a smaller ARGB_8888 bitmap taken from
 * the pool, then blurs that copy with RSBlur, and falls back to FastBlur if RenderScript throws
 * RSRuntimeException. Radius and sampling are the only state. They feed equals, hashCode and the
 * disk cache key, so Glide's caches keep results for different settings apart. The output size
 * depends only on the source size and sampling, because outWidth and outHeight are ignored.
 */
package com.privolix.framework.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.privolix.framework.glide.transformations.internal.FastBlur;
import com.privolix.framework.glide.transformations.internal.RSBlur;

import java.security.MessageDigest;

/**
 * 模糊转换
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * VERSION is part of ID, which goes into both hashCode and the disk cache key, so changing it
     * stops earlier cached blurs from being reused.
     */
    public static final int VERSION = 1;
    public static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation." + VERSION;

    public static final int DEFAULT_RADIUS = 25;
    public static final int DEFAULT_SAMPLING = 1;

    public final int radius;
    public final int sampling;

    /**
     * Constructor for the BlurTransformation.
     */
    public BlurTransformation() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    /**
     * Constructor for the BlurTransformation.
     *
     * @param radius 模糊半径
     */
    public BlurTransformation(int radius) {
        this(radius, DEFAULT_SAMPLING);
    }

    /**
     * Constructor for the BlurTransformation.
     *
     * @param radius   模糊半径
     * @param sampling 采样倍数
     */
    public BlurTransformation(int radius, int sampling) {
        // sampling is used as a divisor in transformBitmap, so a value of 0 throws
        // ArithmeticException there.
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division drops remainders: a 101x50 source with sampling 2 gives 50x25.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        // The target comes from Glide's pool rather than being newly allocated, at the reduced
        // size.
        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        copyDensity(toTransform, bitmap);

        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/sampling lets the full-size source be drawn at 0,0 and land in the smaller
        // bitmap. With sampling 4, a 400-pixel-wide source fills 100 pixels.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        // Filtering smooths the downscale before the blur is applied.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        try {
            // Only the small copy is blurred, and the bitmap returned here is what transform
            // compares with the source.
            return RSBlur.blur(context, bitmap, radius);
        } catch (RSRuntimeException e) {
            return FastBlur.blur(bitmap, radius, true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            // Equality uses the same two fields as hashCode and the disk key, so equal objects
            // share cache entries.
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For radius 25 and sampling 1 this gives ID.hashCode() (737513610) + 25000 + 10 = 737538620.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes are ID followed by the radius and sampling digits, encoded with
        // Key.CHARSET.
        messageDigest.update((ID + radius + sampling).getBytes(Key.CHARSET));
    }
}
