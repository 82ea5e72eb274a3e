/*
 * Converts dp to pixels and reads the status bar height from the platform's dimension resource.
 */
package com.privolix.framework.util;

import android.content.Context;
import android.util.TypedValue;

public class ScreenUtil {
    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dp) {
        // The cast truncates. For example, 10.5 dp at density 1.5 gives 15.75, which becomes 15
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, and the method then returns a
        // height of 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
