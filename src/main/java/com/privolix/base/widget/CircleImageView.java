/*
 * ImageView that shows its picture inside a circle with an optional ring. onDraw draws the normal
 * image into an offscreen layer and erases everything outside a circle centred in the padded area.
 * It then strokes a border circle if one is configured. border_color and border_width are read
 * once in the constructor and cannot change afterwards.
 */
package com.privolix.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.privolix.base.R;

/**
 * 圆形图片：图片裁成圆形，可加边框（border_color 默认透明，border_width 默认 0）
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final int borderColor;
    private final int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values come from the layout attributes or the default style; the array is recycled right
        // after reading.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        borderColor = a.getColor(R.styleable.CircleImageView_border_color, Color.TRANSPARENT);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        a.recycle();

        // DST_OUT erases the already drawn pixels wherever this paint draws.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // INVERSE_WINDING makes the path cover everything outside the circle, so drawing it erases
        // the image's corners.
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn when padding leaves no room.
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Radius uses the shorter side. Example: content 200x100 with no padding gives centre
        // (100, 50) and radius 50.
        float radius = Math.min(width, height) / 2f;

        // The offscreen layer confines the DST_OUT erase to this view's image and keeps the
        // parent's pixels beneath intact.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        maskPath.reset();
        maskPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
        canvas.restoreToCount(layer);

        // Skipped when the width is 0 or the color is fully transparent.
        if (borderWidth > 0 && Color.alpha(borderColor) != 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so the circle shrinks by half the width to keep the
            // ring inside the clipped edge. Example: radius 50 and border 4 give a circle of
            // radius 48, painted from 46 to 50.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
