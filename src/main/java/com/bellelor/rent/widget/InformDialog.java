/*
 * Shows a notice dialog whose confirm button stays disabled during a short countdown and then
 * enables. onCreate sets the layout, sets the window width to the screen width minus 48 dp and
 * starts the countdown, and dismiss cancels the timer.
 */
package com.bellelor.rent.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.privolix.base.R;
import com.privolix.framework.util.ScreenUtil;

public class InformDialog extends Dialog {

    public CountDownTimer countDownTimer;
    public Button confirmButton;

    public InformDialog(@NonNull Context context) {
        super(context, R.style.trans_dialog);
    }

    /**
     * Needs confirmButton, which onCreate sets. The timer ticks every second for 4 s, and each
     * tick shows the whole seconds left: 3999 ms left shows 3 because of integer division.
     * onFinish enables the button and restores the plain label.
     */
    public final void startCountDown() {
        confirmButton.setEnabled(false);
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                int secondsRemaining = (int) (millisUntilFinished / 1000);
                confirmButton.setText(String.format("我已阅读并同意(%d)", secondsRemaining));
            }

            @Override
            public void onFinish() {
                confirmButton.setEnabled(true);
                confirmButton.setText("我已阅读并同意");
            }
        }.start();
    }

    @Override
    public void dismiss() {
        // The timer is cancelled first so a pending tick or finish does not write to the button
        // after the dialog closes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bellelor.rent.R.layout.dialog_inform);
        // Only the confirm button or back can close it.
        setCanceledOnTouchOutside(false);

        int widthInPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        widthInPixels -= ScreenUtil.dpToPx(getContext(),48f);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = widthInPixels;

        confirmButton = findViewById(com.bellelor.rent.R.id.confirm_bt);
        confirmButton.setOnClickListener(this::onConfirmClick);

        startCountDown();
    }
    private void onConfirmClick(View v) {
        dismiss();
    }
}
