/*
 * Fires a listener once a view has been clicked maxClicks times in a row, where each click must
 * come within intervalMillis of the one before. A delayed reset posted on a main-looper handler
 * clears the count when the gap is too long.
 */
package com.privolix.base.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ClickTriggerUtil {
    public int clickCount = 0;
    public int maxClicks;
    public long intervalMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public OnTriggerListener listener;

    public ClickTriggerUtil(int maxClicks, long intervalMillis, OnTriggerListener listener) {
        this.maxClicks = maxClicks;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    public interface OnTriggerListener {
        void onTrigger();
    }

    public void bindClickListener(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the pending reset first lets this click extend the run. For example,
                // with maxClicks 5 and interval 500, five clicks each under 500 ms apart fire
                // once. A pause longer than 500 ms starts the count over.
                handler.removeCallbacksAndMessages(null);
                clickCount++;
                if (clickCount >= maxClicks) {
                    listener.onTrigger();
                    clickCount = 0;
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickCount = 0;
                        }
                    }, intervalMillis);
                }
            }
        });
    }
}
