// Stands in for AigeStudio's WheelPicker (com.aigestudio.wheelpicker), which is not served anywhere reachable.
package com.aigestudio.wheelpicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直拖动选择数据项，选中项显示在中间并高亮，各项显示其 toString()
 * <p>
 * 只有用户拖动或点击后停下的位置改变时才回调 OnItemSelectedListener，setData 与 setSelectedItemPosition 不回调。
 */
public class WheelPicker extends View {
    /**
     * Fixed at five rows here, whereas the library's picker lets the visible item count be set
     * through its wheel_visible_item_count attribute or setVisibleItemCount, neither of which this
     * stub offers.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;
    private static final int SETTLE_DURATION = 250;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final int textColor = Color.parseColor("#999999");
    private final int selectedTextColor = Color.parseColor("#333333");
    private final int touchSlop;
    private final int maxFlingVelocity;

    private List<?> data = new ArrayList<>();
    private int selectedPosition;
    private float scrollOffset;

    private float downY;
    private float lastY;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    private OnItemSelectedListener onItemSelectedListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attribute set reaches only the View superclass: the library's picker also reads its
        // wheel_* styled attributes (item text size and colours, indicator, curtain, cyclic and
        // others), which this stub ignores in favour of the fixed text size, colours and row
        // height set below.
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(Math.max(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics())));
        itemHeight = (int) (textSize * 2.4f);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * This stub offers only this listener, while the library's picker also has an
     * OnWheelChangeListener that reports scroll offset, the item under the centre and scroll state
     * changes during a drag.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * 设置数据，原选中位置超出新数据时回到第一项
     */
    public void setData(List<?> data) {
        stopSettling();
        this.data = data == null ? new ArrayList<>() : data;
        if (selectedPosition >= this.data.size()) {
            selectedPosition = 0;
        }
        scrollOffset = selectedPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    /**
     * 直接选中某一项（超出范围时取最近的一项）
     */
    public void setSelectedItemPosition(int position) {
        stopSettling();
        selectedPosition = clampPosition(position);
        scrollOffset = selectedPosition * itemHeight;
        invalidate();
    }

    private int clampPosition(int position) {
        if (data.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private float maxOffset() {
        return Math.max(0, data.size() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, (int) textPaint.measureText(String.valueOf(item)));
        }
        int width = textWidth + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float centerY = (top + bottom) / 2f;

        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, linePaint);
        if (data.isEmpty()) {
            return;
        }

        canvas.save();
        canvas.clipRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
        int centerIndex = Math.round(scrollOffset / itemHeight);
        int range = (bottom - top) / itemHeight / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = centerIndex - range; i <= centerIndex + range; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float itemCenterY = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(itemCenterY - centerY) / itemHeight;
            boolean selected = distance < 0.5f;
            textPaint.setColor(selected ? selectedTextColor : textColor);
            textPaint.setFakeBoldText(selected);
            textPaint.setAlpha(selected ? 255 : (int) (255 * Math.max(0.3f, 1f - distance * 0.3f)));
            canvas.drawText(String.valueOf(data.get(i)), centerX, itemCenterY + baselineShift, textPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSettling();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollOffset = Math.max(0, Math.min(maxOffset(), scrollOffset - (y - lastY)));
                    invalidate();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                int target;
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float projected = scrollOffset - velocityTracker.getYVelocity() * 0.2f;
                    target = clampPosition(Math.round(projected / itemHeight));
                } else {
                    float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    target = clampPosition(selectedPosition + Math.round((event.getY() - centerY) / itemHeight));
                    performClick();
                }
                settleTo(target);
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                settleTo(clampPosition(Math.round(scrollOffset / itemHeight)));
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void stopSettling() {
        if (settleAnimator != null) {
            settleAnimator.removeAllUpdateListeners();
            settleAnimator.removeAllListeners();
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    /**
     * 滚动到目标项，停下后更新选中位置并在位置改变时回调
     */
    private void settleTo(int target) {
        stopSettling();
        float end = target * itemHeight;
        settleAnimator = ValueAnimator.ofFloat(scrollOffset, end);
        settleAnimator.setDuration(SETTLE_DURATION);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(animation -> {
            scrollOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                settleAnimator = null;
                onSettled(target);
            }
        });
        settleAnimator.start();
    }

    private void onSettled(int position) {
        scrollOffset = position * itemHeight;
        invalidate();
        if (position == selectedPosition || position >= data.size()) {
            return;
        }
        selectedPosition = position;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(position), position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSettling();
        recycleVelocityTracker();
        super.onDetachedFromWindow();
    }
}
