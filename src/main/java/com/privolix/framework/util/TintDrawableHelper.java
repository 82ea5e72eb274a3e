/*
 * Returns tinted copies of drawables. copyDrawable makes a new drawable from the source's constant
 * state, wraps it for DrawableCompat tinting and mutates it. The tint methods then set a single
 * color or a ColorStateList on that copy, leaving the argument itself untinted when a constant
 * state exists.
 */
package com.privolix.framework.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

public class TintDrawableHelper {

    @NonNull
    public static Drawable copyDrawable(@NonNull Drawable drawable) {
        // With no constant state, the source itself is wrapped and mutated rather than a fresh
        // copy.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState != null) {
            drawable = constantState.newDrawable();
        }
        drawable = DrawableCompat.wrap(drawable);
        // mutate gives the drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        drawable = drawable.mutate();

        return drawable;
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        drawable = copyDrawable(drawable);
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    public static Drawable tintDrawableWithColor(@NonNull Drawable drawable, int tintColor) {
        return tintDrawableWithList(drawable, ColorStateList.valueOf(tintColor));
    }

    public static Drawable tintDrawableWithList(@NonNull Drawable drawable, ColorStateList colors) {
        drawable = copyDrawable(drawable);
        DrawableCompat.setTintList(drawable, colors);
        return drawable;
    }
}
