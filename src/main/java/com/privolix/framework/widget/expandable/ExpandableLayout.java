/*
 * Lets a FrameLayout slide open or shut along one axis. It scales its measured height or width by
 * an expansion fraction from 0 to 1. setExpanded records the requested state and cancels any
 * running animation. It then either sets the fraction at once or runs a ValueAnimator whose every
 * frame calls setExpansion, which updates visibility and requests a layout. onMeasure then
 * multiplies the full measured size by the fraction. XML attributes set the duration, the start
 * state and the axis, and detaching ends a running animation at its target.
 */
package com.privolix.framework.widget.expandable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.privolix.framework.R;
import com.privolix.framework.widget.expandable.util.FastOutSlowInInterpolator;

/**
 * 可展开/收起的布局，展开时按内容完整测量，收起时尺寸为 0 并隐藏（GONE）
 */
public class ExpandableLayout extends FrameLayout {
    /**
     * In milliseconds, as ValueAnimator.setDuration takes it; a value of 0 or less makes
     * setExpanded switch instantly even when asked to animate.
     */
    public static final int DEFAULT_DURATION = 300;

    /**
     * Reuses the LinearLayout constants so the android:orientation value read from XML compares
     * directly against these.
     */
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private int duration = DEFAULT_DURATION;
    private int orientation = VERTICAL;
    /**
     * 0 when collapsed, 1 when expanded, in between while animating.
     */
    private float expansion;
    /**
     * The state last asked for, which an animation may still be heading to.
     */
    private boolean expanded;
    /**
     * Null until the first animated change; each animateTo replaces it with a fresh animator.
     */
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without attrs the layout starts collapsed, vertical, with the default duration; the closing
     * setExpansion applies the initial visibility, GONE when collapsed.
     */
    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            duration = a.getInt(R.styleable.ExpandableLayout_el_duration, DEFAULT_DURATION);
            expanded = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false);
            // Any value other than HORIZONTAL is measured as vertical in onMeasure.
            orientation = a.getInt(R.styleable.ExpandableLayout_android_orientation, VERTICAL);
            a.recycle();
        }
        setExpansion(expanded ? 1f : 0f);
    }

    /**
     * 是否处于展开状态（动画进行中时按目标状态计算）
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * 切换展开/收起，带动画
     */
    public void toggle() {
        setExpanded(!expanded, true);
    }

    /**
     * 展开或收起
     *
     * @param expand  true 展开，false 收起
     * @param animate 是否使用动画
     */
    public void setExpanded(boolean expand, boolean animate) {
        // Read before expanded is overwritten so an in-flight animation can be cancelled below.
        boolean running = animator != null && animator.isRunning();
        float target = expand ? 1f : 0f;
        // Returns early only when nothing would change. Asking to expand while a collapse is still
        // running gets past this check (running is true) and reverses it.
        if (expand == expanded && !running && expansion == target) {
            return;
        }
        expanded = expand;
        if (running) {
            // Cancelling sets the old listener's canceled flag, so its onAnimationEnd won't snap
            // the fraction to the old target.
            animator.cancel();
        }
        if (animate && duration > 0) {
            // Re-applies the current fraction so visibility follows the new expanded flag before
            // the first frame: a collapsed, GONE layout at 0 becomes VISIBLE now that expanded is
            // true.
            setExpansion(expansion);
            animateTo(target);
        } else {
            setExpansion(target);
        }
    }

    private void animateTo(final float target) {
        // Starts from the current fraction, so a reversal mid-way, say at 0.4, runs 0.4 to 1
        // rather than restarting from 0, though still over the full duration.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // One flag per animation, since each animateTo builds its own listener.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A canceled animation leaves the expansion to whatever replaced it.
                if (!canceled) {
                    // Also reached through end() on detach, which does not cancel, so the layout
                    // lands exactly on the target.
                    setExpansion(target);
                }
            }
        });
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        // While expanding from 0 it stays visible, so it is measured from the first frame.
        setVisibility(value == 0f && !expanded ? GONE : VISIBLE);
        // Triggers onMeasure, which reads the new expansion.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lets FrameLayout measure the children and itself at full size first; the fraction scales
        // that result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Children keep their full size; only this layout shrinks, clipping them.
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(Math.round(width * expansion), height);
        } else {
            // With a measured height of 200 and expansion 0.25 this sets a height of 50.
            setMeasuredDimension(width, Math.round(height * expansion));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Jumps straight to the state asked for, so a detached row never stays half open.
        if (animator != null && animator.isRunning()) {
            // end() rather than cancel(), so onAnimationEnd runs without the canceled flag and
            // applies the target.
            animator.end();
        }
        super.onDetachedFromWindow();
    }
}
