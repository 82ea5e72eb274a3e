/*
 * TextView that adds the underline paint flag at construction while keeping the platform's default
 * text view style.
 */
package com.privolix.base.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带下划线的文字，用作可点击的链接文字
 */
public class SpecialTextView extends AppCompatTextView {

    public SpecialTextView(Context context) {
        this(context, null);
    }

    public SpecialTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's normal TextView look for views inflated from
        // XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SpecialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // OR keeps the flags already set and only adds underlining.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
