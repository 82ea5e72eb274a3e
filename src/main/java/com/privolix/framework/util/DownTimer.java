/*
 * Runs a countdown on a Handler. start fixes endTime from totalTime, and each WHAT_TICK message
 * calls dispatchTick, which reports the remaining time to the TimeListener and posts the next
 * tick, or calls onFinish once endTime has passed. pause removes the pending tick and keeps the
 * remaining time, and resume restarts with that as the new total. cancel drops the Handler, after
 * which start and resume post nothing.
 */
package com.privolix.framework.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public class DownTimer {
    public static final int WHAT_TICK = 1;
    /**
     * -1 marks the total as unset. start rejects a non-positive total only when intervalTime is
     * not positive either.
     */
    public long totalTime = -1;
    public long endTime;
    // 每多少时间执行一次耗时任务
    public long intervalTime = 0;
    public TimeListener listener;
    /**
     * Set on each dispatchTick and copied by pause. A resumed run therefore continues from the
     * value at the last tick, not from the exact moment of the pause.
     */
    public long remainingTime;
    public boolean paused = false;

    // 手动暂停时暂存剩余时间
    public long pausedRemaining;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_TICK: {
                    if (!paused) {
                        dispatchTick();
                    }
                    break;
                }
                // A message with what 2 marks the timer paused without removing queued ticks. The
                // paused check above then skips those ticks.
                case 2: {
                    paused = true;
                    break;
                }
            }
        }

    };

    public interface TimeListener {
        public void onTick(long remainingTime);

        public void onFinish();
    }

    public void cancel() {
        if (handler != null) {
            handler.removeMessages(WHAT_TICK);
            // Nulling the handler stops later dispatches from posting and turns later start calls
            // into no-ops.
            handler = null;
        }
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    /**
     * 暂停倒计时
     */
    public void pause() {
        if (handler != null) {
            handler.removeMessages(WHAT_TICK);
            paused = true;
            pausedRemaining = remainingTime;
        }
    }

    /**
     * 恢复倒计时
     */
    public void resume() {
        if (paused) {
            paused = false;
            // 恢复总时间为暂停时的剩余时间
            totalTime = pausedRemaining;
            start();
        }
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setTimeListener(TimeListener listener) {
        this.listener = listener;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public final void dispatchTick() {
        remainingTime = endTime - SystemClock.elapsedRealtime();
        // With no listener the countdown stops here without calling cancel, so the handler stays
        // set.
        if (remainingTime <= 0) {
            if (this.listener != null) {
                this.listener.onFinish();
                cancel();
            }
        } else if (remainingTime < intervalTime) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(WHAT_TICK, remainingTime);
            }
        } else {
            long lastTickStart = SystemClock.elapsedRealtime();
            if (this.listener != null) {
                this.listener.onTick(remainingTime);
            }
            // The delay subtracts the time onTick took. With a 1000 ms interval, a 250 ms onTick
            // gives 750. A 2300 ms onTick gives -1300, which the loop raises to 700. Without an
            // interval the next message is the finish at endTime.
            long delay = lastTickStart + intervalTime - SystemClock.elapsedRealtime();
            while (intervalTime > 0 && delay < 0) {
                delay += intervalTime;
            }
            if (handler != null) {
                handler.sendEmptyMessageDelayed(WHAT_TICK, intervalTime > 0 ? delay : endTime - SystemClock.elapsedRealtime());
            }
        }
    }

    /**
     * 开始
     */
    public void start() {
        // A non-positive totalTime with a positive interval passes this check, but endTime is then
        // not after now, so the first tick finishes at once.
        if (totalTime <= 0 && intervalTime <= 0) {
            throw new RuntimeException("you must set the totalTime > 0 or intervalTime >0");
        }
        // elapsedRealtime does not change when the wall clock is changed. For example, totalTime
        // 10000 with interval 1000 calls onTick at about 10000, 9000 and so on, then onFinish.
        endTime = SystemClock.elapsedRealtime() + totalTime;
        if (handler != null) {
            handler.sendEmptyMessage(WHAT_TICK);
        }
    }

}
