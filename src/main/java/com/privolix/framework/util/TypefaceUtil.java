/*
 * Applies a font from an asset file to every TextView under a view, walking ViewGroups
 * recursively. applyTypeface starts from the first child of an activity's content frame. Each
 * TextView keeps its current style, such as bold.
 */
package com.privolix.framework.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class TypefaceUtil {

    public static Typeface createTypeface(Context context, String assetPath) {
        return Typeface.createFromAsset(context.getAssets(), assetPath);
    }

    public static View getRootView(Activity activity) {
        // Returns the root of the layout set with setContentView. An empty content frame gives
        // null, which applyTypefaceToView ignores.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static void applyTypeface(@NonNull Activity activity, String assetPath) {
        applyTypefaceToView(getRootView(activity), assetPath);
    }

    public static void applyTypefaceToView(@NonNull View view, String assetPath) {
        // A null view, or a null or empty path, returns without changing anything.
        if (view == null || TextUtils.isEmpty(assetPath)) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            int style = Typeface.NORMAL;
            if (textView.getTypeface() != null) {
                // A view without a typeface uses NORMAL. Otherwise its style is passed along with
                // the new typeface so it is kept.
                style = textView.getTypeface().getStyle();
            }
            textView.setTypeface(createTypeface(view.getContext(), assetPath), style);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyTypefaceToView(viewGroup.getChildAt(i), assetPath);
            }
        }
    }
}
