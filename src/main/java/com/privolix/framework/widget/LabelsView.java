/*
 * A ViewGroup that turns a list of strings into TextView labels and flows them left to right,
 * wrapping to a new line when the next label does not fit. setLabels builds the children;
 * onMeasure and onLayout then apply the same wrapping rule with wordMargin, lineMargin and
 * maxLines, so the measured size matches the placement. Each label stores its text and list index
 * as tags, and the shared onClick passes them to the registered listener.
 */
package com.privolix.framework.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privolix.framework.R;

import java.util.List;

/**
 * 标签列表：标签从左到右排列，一行放不下时自动换行
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {
    /**
     * Label text colour. It falls back to a single grey colour when the attribute is absent.
     */
    private ColorStateList textColor;
    private float textSizePx;
    private int labelBackground;
    /**
     * The four padding fields are the inner padding of each label, not this view's own padding.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * Horizontal gap between labels on a line.
     */
    private int wordMargin;
    /**
     * Vertical gap between lines.
     */
    private int lineMargin;
    /**
     * 0 means no limit. Labels on lines past the limit are not shown.
     */
    private int maxLines;

    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView, defStyleAttr, 0);
        textColor = a.getColorStateList(R.styleable.LabelsView_labelTextColor);
        if (textColor == null) {
            textColor = ColorStateList.valueOf(Color.parseColor("#666666"));
        }
        textSizePx = a.getDimension(R.styleable.LabelsView_labelTextSize, sp(14));
        labelBackground = a.getResourceId(R.styleable.LabelsView_labelBackground, R.drawable.default_label_bg);
        // -1 marks the shared padding attribute as absent. When it is set, it becomes the default
        // for all four sides, and each per-side attribute still overrides it. For example,
        // labelTextPadding=4dp with labelTextPaddingLeft=10dp gives left 10 dp and the other sides
        // 4 dp.
        int padding = a.getDimensionPixelSize(R.styleable.LabelsView_labelTextPadding, -1);
        paddingLeft = a.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingLeft, padding >= 0 ? padding : dp(12));
        paddingTop = a.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingTop, padding >= 0 ? padding : dp(6));
        paddingRight = a.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingRight, padding >= 0 ? padding : dp(12));
        paddingBottom = a.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingBottom, padding >= 0 ? padding : dp(6));
        wordMargin = a.getDimensionPixelSize(R.styleable.LabelsView_wordMargin, dp(8));
        lineMargin = a.getDimensionPixelSize(R.styleable.LabelsView_lineMargin, dp(8));
        // Any value of 0 or below turns the line limit off, because the checks require maxLines >
        // 0.
        maxLines = a.getInt(R.styleable.LabelsView_maxLines, 0);
        a.recycle();
    }

    /**
     * 设置标签，替换原有的全部标签；null 或空列表清空标签
     */
    public void setLabels(List<String> labels) {
        // Old labels are always removed first, so a null list leaves the view empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            // The list index becomes the label's position tag, even if a caller later reorders the
            // children.
            addView(createLabel(labels.get(i), i));
        }
    }

    /**
     * 设置标签点击监听
     */
    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    private TextView createLabel(String text, int position) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(textColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        label.setBackgroundResource(labelBackground);
        // Tags carry the click data, so onClick needs no separate list.
        label.setTag(R.id.tag_key_data, text);
        label.setTag(R.id.tag_key_position, position);
        // Always set, so the background's pressed state shows even without a listener.
        label.setOnClickListener(this);
        return label;
    }

    @Override
    public void onClick(View v) {
        // Any TextView child that routes its clicks here reports through this method, including
        // one added from outside setLabels.
        if (onLabelClickListener != null && v instanceof TextView) {
            Object position = v.getTag(R.id.tag_key_position);
            // If the position tag is missing or not an Integer, the child's current index is used
            // instead.
            onLabelClickListener.onLabelClick((TextView) v, v.getTag(R.id.tag_key_data),
                    position instanceof Integer ? (Integer) position : indexOfChild(v));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit everything stays on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lines = 0;
        int lineItems = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The first visible child always opens a line. A line always takes at least one item,
            // even one wider than maxLineWidth. For example, with widths 100, 100 and 100, a
            // margin of 8 and a limit of 250, the line widths go 100, then 208, and the third
            // label (316 > 250) wraps.
            if (lines == 0 || (lineItems > 0 && lineWidth + wordMargin + w > maxLineWidth)) {
                // Start a new line.
                if (maxLines > 0 && lines >= maxLines) {
                    // Labels after the limit are not measured, and they add nothing to the size.
                    break;
                }
                if (lines > 0) {
                    // The height of the line just closed, plus the line gap, is added only when a
                    // later line opens.
                    contentHeight += lineHeight + lineMargin;
                }
                lines++;
                lineItems = 1;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineItems++;
                lineWidth += wordMargin + w;
                lineHeight = Math.max(lineHeight, h);
            }
            // contentWidth is the widest line, which is 208 in the example above.
            contentWidth = Math.max(contentWidth, lineWidth);
        }
        // Adds the last open line. With no visible children lineHeight is 0, so only padding
        // remains.
        contentHeight += lineHeight;

        // resolveSize clamps the wanted size to an AT_MOST limit and uses the exact size for
        // EXACTLY.
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates are local to this view, so the right edge is the width minus the right
        // padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lines = 0;
        int lineItems = 0;
        int lineHeight = 0;
        boolean hideRest = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the gap after the previous label, so x + w > maxRight is the same
            // test as lineWidth + wordMargin + w > maxLineWidth in onMeasure when the final width
            // equals the measured width. hideRest never resets within a pass.
            if (!hideRest && (lines == 0 || (lineItems > 0 && x + w > maxRight))) {
                if (maxLines > 0 && lines >= maxLines) {
                    // From this child on, every remaining visible child is hidden, matching the
                    // break in onMeasure.
                    hideRest = true;
                } else {
                    if (lines > 0) {
                        y += lineHeight + lineMargin;
                    }
                    lines++;
                    x = getPaddingLeft();
                    lineItems = 0;
                    lineHeight = 0;
                }
            }
            if (hideRest) {
                // Past the line limit: laid out empty so it draws nothing.
                child.layout(0, 0, 0, 0);
                // The hidden child is not counted toward the line, so it does not affect
                // lineHeight.
                continue;
            }
            child.layout(x, y, x + w, y + h);
            // The gap is added after every label, and the wrap test above accounts for it.
            x += w + wordMargin;
            lineItems++;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content, which measureChild needs.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    private int dp(float value) {
        // Rounds to whole pixels for the padding and margin defaults.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private float sp(float value) {
        // Not rounded, because the text size is applied in px as a float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * 标签点击监听
     */
    public interface OnLabelClickListener {
        /**
         * @param label    被点击的标签
         * @param data     标签对应的数据
         * @param position 标签位置
         */
        void onLabelClick(TextView label, Object data, int position);
    }
}
