/*
 * Draws a one-line vertical ticker in which each item is an optional icon plus text, and after
 * each pause the current item slides up out of view while the next one slides in from below.
 * onDraw paints two items shifted by offsetY; startScrollAnimation drives offsetY from 0 to minus
 * the view height, then advances currentIndex and posts the next cycle on the handler. setData,
 * size changes and re-attachment all restart the cycle through scheduleScroll, and detaching stops
 * it.
 */
package com.bellelor.rent.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

public class VerticalMarqueeTextView extends AppCompatTextView {
    /**
     * Index into items of the item shown at rest; the modulo step keeps it below items.size().
     */
    public int currentIndex = 0; // 当前显示的文本索引
    public List<MarqueeItem> items;
    public ValueAnimator animator;
    /**
     * Vertical shift in pixels applied to both drawn items, going from 0 down to -getHeight()
     * during a scroll.
     */
    public float offsetY = 0; // 当前偏移量
    public static final int ANIMATION_DURATION = 500; // 滚动动画持续时间
    public static final int PAUSE_DURATION = 2000; // 停留时间
    /**
     * Bound to the looper of the thread that constructs the view; every pause and retry of the
     * scroll loop is posted here.
     */
    public Handler handler = new Handler();

    public VerticalMarqueeTextView(Context context) {
        super(context);
        init();
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setText("");

    }

    /**
     * The icon is a square of imageSize centred vertically at the left padding; the text is drawn
     * at textX even without an icon, so every item keeps the same indent.
     */
    public final void drawItem(Canvas canvas, MarqueeItem item, int imageSize, int textX, float baseLineY, int viewHeight, Paint paint) {
        // Draw the image if it exists
        if (item.bitmap != null) {
            int imageY = (viewHeight - imageSize) / 2;
            Rect imageRect = new Rect(getPaddingLeft(), imageY, getPaddingLeft() + imageSize, imageY + imageSize);
            canvas.drawBitmap(item.bitmap, null, imageRect, paint);
        }

        // Draw the text
        canvas.drawText(item.text, textX, baseLineY, paint);
    }

    public final void startScrollAnimation() {
        // A new animator is built each cycle and its end value is read from the current height, so
        // a resize takes effect on the next scroll.
        animator = ValueAnimator.ofFloat(0, -getHeight());
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offsetY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Advances with wrap-around, e.g. with 3 items index 2 becomes 0; resetting
                // offsetY at the same time shows the new current item at rest, exactly where the
                // next item just stopped.
                currentIndex = (currentIndex + 1) % items.size();
                offsetY = 0;
                invalidate();
                handler.postDelayed(scrollRunnable, PAUSE_DURATION);
            }
        });
        animator.start();
    }

    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
                // Retries every 100 ms instead of scrolling while there is nothing to show or no
                // laid-out height, since the scroll distance is the height.
                if (items == null || items.isEmpty() || getHeight() <= 0) {
                    handler.postDelayed(this, 100);
                    return;
                }
            startScrollAnimation();
        }
    };

    public void scheduleScroll() {
        // Stopping a running scroll (without its end step) and removing the post first keeps
        // repeated setData calls or size changes from running several loops at once.
        if (animator != null) animator.removeAllListeners();
        stopScroll();
        handler.postDelayed(scrollRunnable, PAUSE_DURATION);
    }

    /**
     * Cancelling a running animator fires onAnimationEnd, which advances the index and posts a new
     * cycle; removing callbacks after the cancel drops that post again.
     */
    public void stopScroll() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        handler.removeCallbacks(scrollRunnable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A loop stopped when the view left the window starts again when it is back.
        if (items != null && !items.isEmpty()) {
            scheduleScroll();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Ensure `super.onDraw()` is not called to prevent default text drawing
        if (items == null || items.isEmpty()) {
            return;
        }

        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        int viewHeight = getHeight();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // Centres the text box vertically and turns its top into a baseline; e.g. height 40, top
        // -12, bottom 4 gives textHeight 16, then (40 - 16) / 2 + 12 = 24.
        float textOffset = (viewHeight - textHeight) / 2 - fontMetrics.top;
        // On a density of 3 this is 45 px, so the text starts at paddingLeft + 48.
        int imageSize = (int) (15 * getResources().getDisplayMetrics().density); // Set image size to 15dp
        int textStartX = getPaddingLeft() + imageSize + 3; // Image size plus a 3px margin

        // Draw current item
        canvas.save();
        canvas.translate(0, offsetY);
        MarqueeItem currentItem = items.get(currentIndex);
        drawItem(canvas, currentItem, imageSize, textStartX, textOffset, viewHeight, paint);
        canvas.restore();

        // Draw next item
        int nextIndex = (currentIndex + 1) % items.size();
        canvas.save();
        // The next item sits one view height below, so when offsetY reaches -viewHeight it lands
        // exactly where the current item was drawn.
        canvas.translate(0, offsetY + viewHeight);
        MarqueeItem nextItem = items.get(nextIndex);
        drawItem(canvas, nextItem, imageSize, textStartX, textOffset, viewHeight, paint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Restarts the pause before the first scroll, since the scroll distance depends on the new
        // height.
        if (h > 0 && items != null && !items.isEmpty()) {
            // Start scrolling with the first item
            scheduleScroll();
        }
    }

    public void setData(List<MarqueeItem> items) {
        this.items = items;
        this.currentIndex = 0;
        this.offsetY = 0;
        if (items != null && !items.isEmpty()) {
            for (MarqueeItem item : this.items) {
                // Decodes each icon on the calling thread and stores it on the caller's own items;
                // a resId that BitmapFactory cannot decode leaves the bitmap null, which drawItem
                // skips.
                item.bitmap = BitmapFactory.decodeResource(getResources(), item.resId, null);
                invalidate();//重新绘制
            }
            // Start scrolling with the first item
            scheduleScroll();
        }
    }

    public static class MarqueeItem {
        public String text;
        public int resId;
        public Bitmap bitmap;

        public MarqueeItem(String text, int resId) {
            this.text = text;
            this.resId = resId;
        }
    }
}
