/*
 * A row of single-character EditText boxes for entering a code, six by default. Each box's watcher
 * keeps one character, sends any extra characters into the next box and moves the focus forward.
 * Delete in an empty box steps back. The listener is told the joined content once when all boxes
 * are full, and told again only after the content changes. The shared fields reportedContent and
 * distributing hold off repeat or partial reports while text cascades through the boxes.
 */
package com.privolix.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.privolix.framework.R;

/**
 * 验证码输入框：一排单字符输入框（默认 6 个），输入后自动跳到下一格，删除时退回上一格，
 * 全部输入完成后回调
 */
public class VerifyEditText extends LinearLayout {
    public static final int DEFAULT_COUNT = 6;

    /**
     * One box per position. The array is created once in the constructor, and its length is the
     * code length.
     */
    private EditText[] boxes;
    private OnInputCompleteListener onInputCompleteListener;
    /**
     * The content last reported as complete, so retyping a character in a full row does not
     * report the same code twice. Cleared as soon as a box is emptied.
     */
    private String reportedContent;
    /**
     * Above 0 while extra characters are being moved into the following boxes, so the
     * intermediate states are not reported.
     */
    private int distributing;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.verify_EditText, defStyleAttr, 0);
        // Forced to at least 1, so a count of 0 or below still builds one box.
        int count = Math.max(1, a.getInt(R.styleable.verify_EditText_verify_count, DEFAULT_COUNT));
        int width = a.getDimensionPixelSize(R.styleable.verify_EditText_verify_width, dp(44));
        int height = a.getDimensionPixelSize(R.styleable.verify_EditText_verify_height, dp(48));
        int margin = a.getDimensionPixelSize(R.styleable.verify_EditText_verify_margin, dp(8));
        int textColor = a.getColor(R.styleable.verify_EditText_verify_textColor, Color.parseColor("#333333"));
        float textSize = a.getDimension(R.styleable.verify_EditText_verify_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        int inputType = a.getInt(R.styleable.verify_EditText_verify_inputType, InputType.TYPE_CLASS_NUMBER);
        boolean password = a.getBoolean(R.styleable.verify_EditText_verify_password, false);
        // An ID of 0 means no resource, and createBackground then builds a default bordered box.
        int normalBg = a.getResourceId(R.styleable.verify_EditText_verify_background_normal, 0);
        int selectedBg = a.getResourceId(R.styleable.verify_EditText_verify_background_selected, 0);
        a.recycle();

        boxes = new EditText[count];
        for (int i = 0; i < count; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setPadding(0, 0, 0, 0);
            box.setTextColor(textColor);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            box.setInputType(inputType);
            box.setSingleLine(true);
            box.setCursorVisible(false);
            if (password) {
                box.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // A new StateListDrawable is built for each box, so their focus states are
            // independent.
            box.setBackground(createBackground(normalBg, selectedBg));
            box.addTextChangedListener(new BoxWatcher(i));
            final int index = i;
            // The key listener handles hardware and IME delete events that arrive while the box is
            // already empty.
            box.setOnKeyListener((v, keyCode, event) -> onBoxKey(index, keyCode, event));

            LayoutParams lp = new LayoutParams(width, height);
            // Margin goes only between boxes, not before the first one.
            if (i > 0) {
                lp.leftMargin = margin;
            }
            addView(box, lp);
            boxes[i] = box;
        }
    }

    /**
     * 设置输入完成监听
     */
    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        onInputCompleteListener = listener;
    }

    /**
     * 已输入的内容
     */
    public String getContent() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) {
            // Empty boxes add nothing, so the result is shorter than the box count until all boxes
            // are filled.
            sb.append(box.getText());
        }
        return sb.toString();
    }

    private boolean onBoxKey(int index, int keyCode, KeyEvent event) {
        // Delete in an empty box clears the one before it and moves there.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && boxes[index].length() == 0 && index > 0) {
            EditText previous = boxes[index - 1];
            // Clearing the previous box fires its watcher, which sees length 0, and checkComplete
            // then clears reportedContent.
            previous.setText("");
            previous.requestFocus();
            // Returning true consumes the key, so the empty box does not handle it as well.
            return true;
        }
        return false;
    }

    private void onBoxChanged(int index, Editable s) {
        if (s.length() > 1) {
            // Typed into a full box, or pasted: this box keeps one character and the rest flows
            // into the following boxes (dropped past the last one).
            String rest = s.subSequence(1, s.length()).toString();
            // The counter is raised before delete, because delete fires this box's watcher again
            // with one character, and that nested call must not report.
            distributing++;
            try {
                s.delete(1, s.length());
                if (index + 1 < boxes.length) {
                    // Characters past the last box are dropped. For example, pasting "1234" into
                    // box 0 of six leaves boxes 0 to 3 holding 1, 2, 3 and 4, with the focus on
                    // box 4. Each setText repeats this step one box further on.
                    boxes[index + 1].setText(rest);
                }
            } finally {
                distributing--;
            }
            // Only the outermost call reports, once the whole cascade has finished.
            if (distributing == 0) {
                checkComplete();
            }
            return;
        }
        if (s.length() == 1 && index + 1 < boxes.length) {
            // The last box keeps focus after it is filled.
            boxes[index + 1].requestFocus();
        }
        if (distributing == 0) {
            checkComplete();
        }
    }

    private void checkComplete() {
        String content = getContent();
        // Any empty box clears the record, so retyping the same code after a deletion reports it
        // again.
        if (content.length() < boxes.length) {
            reportedContent = null;
        } else if (!content.equals(reportedContent)) {
            reportedContent = content;
            if (onInputCompleteListener != null) {
                onInputCompleteListener.onComplete(content);
            }
        }
    }

    private Drawable createBackground(int normalRes, int selectedRes) {
        Drawable normal = normalRes != 0 ? getContext().getDrawable(normalRes) : createBox(Color.parseColor("#DDDDDD"));
        Drawable selected = selectedRes != 0 ? getContext().getDrawable(selectedRes) : createBox(Color.parseColor("#3A7BF6"));
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first state that matches, and the empty state set matches
        // everything, so the focused entry must come first.
        drawable.addState(new int[]{android.R.attr.state_focused}, selected);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    private GradientDrawable createBox(int strokeColor) {
        // The default box is white with 4 dp corners and a 1 dp border in the given colour.
        GradientDrawable box = new GradientDrawable();
        box.setShape(GradientDrawable.RECTANGLE);
        box.setColor(Color.WHITE);
        box.setCornerRadius(dp(4));
        box.setStroke(dp(1), strokeColor);
        return box;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * Forwards each box's finished edit to onBoxChanged with that box's index. The other two
     * callbacks are no-ops.
     */
    private class BoxWatcher implements TextWatcher {
        private final int index;

        BoxWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onBoxChanged(index, s);
        }
    }

    /**
     * 输入完成监听
     */
    public interface OnInputCompleteListener {
        /**
         * @param content 输入的全部内容
         */
        void onComplete(String content);
    }
}
