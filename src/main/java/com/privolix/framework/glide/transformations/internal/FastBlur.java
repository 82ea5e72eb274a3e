/*
 * Blurs a bitmap in plain Java with a box average. The horizontal pass runs over rows and then the
 * vertical pass runs over columns, both on one ARGB pixel array that is read from the bitmap and
 * written back to it.
 */
package com.privolix.framework.glide.transformations.internal;

import android.graphics.Bitmap;

/**
 * 纯 Java 模糊：水平、垂直各做一次均值模糊
 */
public class FastBlur {

    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // The copy is made before the radius check, so a radius below 1 still allocates a copy and
        // then returns null.
        Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(sentBitmap.getConfig(), true);
        if (radius < 1) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        // Horizontal pass: each line is a row of w pixels with step 1, and rows start w apart.
        boxBlur(pix, w, h, radius, 1, w);
        // Vertical pass: len and lines swap, so each line is a column of h pixels with step w, and
        // columns start 1 apart.
        boxBlur(pix, h, w, radius, w, 1);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 沿一个方向模糊：每行 len 个像素，相邻像素间隔 step，行间隔 lineStep
     */
    private static void boxBlur(int[] pix, int len, int lines, int radius, int step, int lineStep) {
        // Each line is copied out first so that every average reads the pass's input, not pixels
        // this pass has already overwritten.
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep;
            for (int i = 0; i < len; i++) {
                line[i] = pix[start + i * step];
            }
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n varies. For example, with radius 2,
                // pixel 0 averages pixels 0 to 2 (n = 3), while an interior pixel averages 5.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = line[k];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Integer division truncates each channel. Alpha was read with >>> so that values
                // above 127 are not sign-extended.
                pix[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
