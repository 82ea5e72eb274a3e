package com.privolix.base.widget;

import android.content.Context;
import android.content.res.Resources;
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
        int[] styleable = styleable(context);
        if (styleable != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
            borderColor = a.getColor(R.styleable.CircleImageView_border_color, Color.TRANSPARENT);
            borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
            a.recycle();
        } else {
            borderColor = Color.TRANSPARENT;
            borderWidth = 0;
        }

        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * R.styleable.CircleImageView 的编号与资源不符时按名称取属性，取不到返回 null（使用默认值）
     */
    private static int[] styleable(Context context) {
        Resources res = context.getResources();
        int[] committed = R.styleable.CircleImageView;
        try {
            if ("border_color".equals(res.getResourceEntryName(committed[R.styleable.CircleImageView_border_color]))
                    && "border_width".equals(res.getResourceEntryName(committed[R.styleable.CircleImageView_border_width]))) {
                return committed;
            }
        } catch (Resources.NotFoundException ignored) {
        }
        int colorAttr = res.getIdentifier("border_color", "attr", context.getPackageName());
        int widthAttr = res.getIdentifier("border_width", "attr", context.getPackageName());
        if (colorAttr == 0 || widthAttr == 0 || colorAttr > widthAttr) {
            return null;
        }
        return new int[]{colorAttr, widthAttr};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = Math.min(width, height) / 2f;

        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        maskPath.reset();
        maskPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
        canvas.restoreToCount(layer);

        if (borderWidth > 0 && Color.alpha(borderColor) != 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
