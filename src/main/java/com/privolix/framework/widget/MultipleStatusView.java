/*
 * A RelativeLayout that shows exactly one state at a time: content, loading, empty, error or no
 * network. Status layouts are inflated and added as children the first time their show method
 * runs. showContent shows every child that is not a status view, while showOnly shows only the one
 * status view and hides the rest. The retry listener is bound to retry views in the empty, error
 * and no-network layouts, both when it is set and when those layouts are inflated later.
 */
package com.privolix.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.privolix.framework.R;

/**
 * 多状态布局：内容、加载中、空数据、出错、无网络，同一时间只显示其中一种
 * <p>
 * 状态视图在第一次显示时才从布局文件加载。
 */
public class MultipleStatusView extends RelativeLayout {
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NO_NETWORK = 4;

    /**
     * Marks the absence of a contentView attribute.
     */
    private static final int NO_ID = -1;

    private final LayoutInflater inflater;

    private final int loadingViewResId;
    private final int emptyViewResId;
    private final int errorViewResId;
    private final int noNetworkViewResId;
    private final int contentViewResId;

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;
    /**
     * The view given to setContentView, or inflated from the contentView attribute. Children
     * added any other way (from XML) also count as content.
     */
    private View contentView;

    /**
     * Records the state most recently requested through a show method.
     */
    private int viewStatus = STATUS_CONTENT;
    private View.OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyleAttr, 0);
        loadingViewResId = a.getResourceId(R.styleable.MultipleStatusView_loadingView, R.layout.loading_view);
        emptyViewResId = a.getResourceId(R.styleable.MultipleStatusView_emptyView, R.layout.empty_view);
        errorViewResId = a.getResourceId(R.styleable.MultipleStatusView_errorView, R.layout.error_view);
        noNetworkViewResId = a.getResourceId(R.styleable.MultipleStatusView_noNetworkView, R.layout.no_network_view);
        contentViewResId = a.getResourceId(R.styleable.MultipleStatusView_contentView, NO_ID);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are added. No status view exists yet, so every XML child is
        // made visible, and a contentView resource is inflated here if one was given.
        showContent();
    }

    /**
     * 当前状态，STATUS_ 常量之一
     */
    public int getViewStatus() {
        return viewStatus;
    }

    /**
     * 设置重试点击监听，作用于各状态布局中的重试视图
     */
    public void setOnRetryClickListener(View.OnClickListener listener) {
        // Rebinds the layouts that are already inflated. Layouts inflated later pick up the
        // listener in their show method, so the call order does not matter.
        onRetryClickListener = listener;
        bindRetry(emptyView, R.id.empty_retry_view);
        bindRetry(errorView, R.id.error_retry_view);
        bindRetry(noNetworkView, R.id.no_network_retry_view);
    }

    /**
     * 设置内容视图（替换之前设置的内容视图）并显示
     */
    public void setContentView(View view, LinearLayout.LayoutParams lp) {
        if (contentView != null) {
            // Only the previous content view is removed. Other non-status children stay and still
            // count as content.
            removeView(contentView);
        }
        contentView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Index 0 puts the content below status views in drawing order. The RelativeLayout params
        // copy the width, height and margins from the LinearLayout params.
        addView(view, 0, new RelativeLayout.LayoutParams(lp));
        showContent();
    }

    /**
     * 显示内容视图
     */
    public void showContent() {
        viewStatus = STATUS_CONTENT;
        // Inflated at most once, and only when no content view was set by then.
        if (contentView == null && contentViewResId != NO_ID) {
            contentView = inflater.inflate(contentViewResId, this, false);
            addView(contentView, 0);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Status views that were never inflated are null fields and match nothing, so every
            // other child counts as content.
            child.setVisibility(isStatusView(child) ? GONE : VISIBLE);
        }
    }

    /**
     * 显示加载中视图
     */
    public void showLoading() {
        viewStatus = STATUS_LOADING;
        if (loadingView == null) {
            // The loading layout gets no retry binding.
            loadingView = inflateStatusView(loadingViewResId);
        }
        showOnly(loadingView);
    }

    /**
     * 显示空数据视图
     */
    public void showEmpty() {
        viewStatus = STATUS_EMPTY;
        if (emptyView == null) {
            emptyView = inflateStatusView(emptyViewResId);
            bindRetry(emptyView, R.id.empty_retry_view);
        }
        showOnly(emptyView);
    }

    /**
     * 显示加载失败视图
     */
    public void showError() {
        viewStatus = STATUS_ERROR;
        if (errorView == null) {
            errorView = inflateStatusView(errorViewResId);
            bindRetry(errorView, R.id.error_retry_view);
        }
        showOnly(errorView);
    }

    /**
     * 显示无网络视图
     */
    public void showNoNetwork() {
        viewStatus = STATUS_NO_NETWORK;
        if (noNetworkView == null) {
            noNetworkView = inflateStatusView(noNetworkViewResId);
            bindRetry(noNetworkView, R.id.no_network_retry_view);
        }
        showOnly(noNetworkView);
    }

    private View inflateStatusView(int layoutId) {
        View view = inflater.inflate(layoutId, this, false);
        // A root without layout params of its own fills this view.
        if (view.getLayoutParams() == null) {
            // When the root has params from the inflater, those are used as they are.
            addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            addView(view);
        }
        return view;
    }

    private void showOnly(View target) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Hides the content and every other status view, so only the target shows.
            child.setVisibility(child == target ? VISIBLE : GONE);
        }
    }

    private boolean isStatusView(View view) {
        return view != null
                && (view == loadingView || view == emptyView || view == errorView || view == noNetworkView);
    }

    /**
     * Does nothing when the layout has not been inflated yet or has no view with retryId. A null
     * listener clears an earlier binding.
     */
    private void bindRetry(View statusView, int retryId) {
        if (statusView == null) {
            return;
        }
        View retry = statusView.findViewById(retryId);
        if (retry != null) {
            retry.setOnClickListener(onRetryClickListener);
        }
    }
}
