/*
 * Blurs a bitmap in place with RenderScript's intrinsic Gaussian blur and returns the same bitmap
 * object. A RenderScript context is created for each call and is always destroyed afterwards.
 */
package com.privolix.framework.glide.transformations.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * RenderScript 模糊
 */
public class RSBlur {

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        RenderScript rs = null;
        try {
            rs = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            Allocation output = Allocation.createTyped(rs, input.getType());
            // U8_4 means four 8-bit channels per pixel, which fits an ARGB_8888 bitmap.
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setInput(input);
            // ScriptIntrinsicBlur accepts only radii above 0 and up to 25; other values throw.
            blur.setRadius(radius);
            blur.forEach(output);
            // The result is copied back over the input bitmap, so the caller's bitmap is changed.
            output.copyTo(bitmap);
        } finally {
            // Runs even when a step above throws, so the context is not leaked.
            if (rs != null) {
                rs.destroy();
            }
        }
        return bitmap;
    }
}
