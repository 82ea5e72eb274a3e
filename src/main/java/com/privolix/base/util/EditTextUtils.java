/*
 * Debounces EditText input: each edit cancels the pending notification and schedules a new one.
 * The listener therefore fires once with the latest text after typing has paused for the given
 * delay.
 */
package com.privolix.base.util;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextUtils {
    /**
     * One handler on the main looper, so every listener call runs on the main thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public interface Listener {
        void onTextChanged(String text);
    }

    /**
     * 输入防抖：最后一次改动 delayMs 毫秒后回调一次，传入最后的文字
     */
    public static void addTextChangedListener(EditText editText, long delayMs, Listener listener) {
        editText.addTextChangedListener(new TextWatcher() {
            // Each watcher has its own text and Runnable, so removeCallbacks cancels only this
            // watcher's pending call even though the handler is shared.
            private String lastText = "";
            private final Runnable notifyRunnable = () -> listener.onTextChanged(lastText);

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                lastText = s.toString();
                // Example with 300 ms: typing "a", "ab", "abc" 100 ms apart cancels the first two
                // posts, and only "abc" is delivered, 300 ms after the last key.
                HANDLER.removeCallbacks(notifyRunnable);
                HANDLER.postDelayed(notifyRunnable, delayMs);
            }
        });
    }
}
