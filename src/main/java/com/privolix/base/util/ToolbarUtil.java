/*
 * Wraps the shared toolbar layout of one activity. setTitle only stores the text. build applies
 * it, shows a back button that finishes the activity, and grows the bar by the status-bar height
 * so its content sits below the status bar. hide removes the bar from layout.
 */
package com.privolix.base.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.privolix.base.R;
import com.privolix.base.databinding.ToolbarLayoutBinding;
import com.privolix.framework.util.ScreenUtil;

/**
 * 默认标题栏（toolbar_layout）的设置：setTitle(...).build() 显示标题栏，hide() 隐藏
 * <p>
 * 页面内容延伸到透明状态栏下方，所以显示时标题栏加上状态栏高度的上边距。
 */
public class ToolbarUtil {
    private final Toolbar toolbar;
    private final Activity activity;
    private final ToolbarLayoutBinding binding;
    private String title;

    private ToolbarUtil(Toolbar toolbar, Activity activity) {
        this.toolbar = toolbar;
        this.activity = activity;
        // View binding over the toolbar's own views, the title text and back icon.
        this.binding = ToolbarLayoutBinding.bind(toolbar);
    }

    public static ToolbarUtil create(Toolbar toolbar, Activity activity) {
        return new ToolbarUtil(toolbar, activity);
    }

    /**
     * 设置标题，build() 后生效
     */
    public ToolbarUtil setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 显示标题栏：设置标题，返回键关闭页面，顶部留出状态栏高度
     */
    public void build() {
        // A title never set leaves null here, which clears the text.
        binding.titleTv.setText(title);
        binding.backIv.setVisibility(View.VISIBLE);
        binding.backIv.setOnClickListener(v -> activity.finish());

        int statusBarHeight = ScreenUtil.getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
        // Layout params are null when the toolbar has none yet. Then only the padding below is
        // applied and the height stays as it is.
        if (lp != null) {
            // Height is the toolbar_height dimension plus the status bar. Example: 144 px plus 72
            // px gives 216 px, and the 72 px top padding leaves 144 px for content.
            lp.height = activity.getResources().getDimensionPixelSize(R.dimen.toolbar_height) + statusBarHeight;
            toolbar.setLayoutParams(lp);
        }
        // The padding is set rather than added and the height is recomputed from the dimension, so
        // calling build again does not grow the bar.
        toolbar.setPadding(toolbar.getPaddingLeft(), statusBarHeight, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏标题栏
     */
    public void hide() {
        // GONE, so the bar takes no space in the layout.
        toolbar.setVisibility(View.GONE);
    }
}
