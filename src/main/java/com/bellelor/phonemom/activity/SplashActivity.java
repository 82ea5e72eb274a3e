/*
 * Shows a full-screen splash for three seconds and then opens the main route if the privacy policy
 * is already accepted. Otherwise it shows the privacy dialog: accepting stores the choice and
 * opens the main route, and cancelling closes all activities. Destroying the splash removes the
 * pending jump.
 */
package com.bellelor.phonemom.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;

import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.base.BasePresenter;
import com.privolix.base.util.CommonDialog;
import com.privolix.framework.util.UtilActivity;
import com.bellelor.phonemom.databinding.ActivitySplashBinding;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity<ActivitySplashBinding, BasePresenter> {
 public static final long SPLASH_DELAY_MS = 3000;

    /**
     * Created during field initialisation on the main thread, so jumpRunnable runs there.
     */
    public Handler handler = new Handler();
    public Runnable jumpRunnable = new Runnable() {
        @Override
        public void run() {
            // A stored value of null counts as not yet accepted, the same as false.
            if (BaseApplication.userDao.isAgreePrivacyPolicy() != null && BaseApplication.userDao.isAgreePrivacyPolicy()) {
                navigate("/main/main").finish();
            } else {
            CommonDialog.createPrivacyDialog(SplashActivity.this.context, "隐私保护政策", "https://www.app-site.example/privacy", new CommonDialog.IDialogCallback() {
                @Override
                public void onResult(String result) {
                    BaseApplication.userDao.setIsAgreePrivacyPolicy(true);
                    navigate("/main/main").finish();
                }

                @Override
                public void cancel() {
                    UtilActivity.finishAll();
                }
            }).show();
            }
        }
    };

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.hide();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        handler.postDelayed(jumpRunnable, SPLASH_DELAY_MS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the delayed jump from opening the main screen or dialog after the splash has
        // already been closed.
        handler.removeCallbacks(jumpRunnable);
    }
}
