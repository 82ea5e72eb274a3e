/*
 * Shows a bottom sheet from a fixed layout whose close and submit buttons both just dismiss it.
 * The first show inflates the view, wires the two buttons, and builds the PopupWindow with 200 ms
 * slides from the bottom edge. Each show then places the sheet at the screen bottom and dims the
 * activity with a black drawable on the root view's overlay, which the dismiss listener clears.
 * The context must be an Activity, because showing and dismissing cast it.
 */
package com.bellelor.rent.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.bellelor.rent.R;

public class ServePop implements  View.OnClickListener {
    public Context context;
    public PopupWindow popupWindow;
    public View contentView;

    public ServePop(Context context) {
        this.context = context;
    }

    /**
     * Set as the dismiss listener, so it runs for a button press or an outside tap, and clears the
     * whole root overlay.
     */
    private void onDismiss(){
        clearOverlay((Activity) context);
    }

    /**
     * Casts the animated value to float, which matches the ofFloat animator built below.
     */
    public static void applyAlpha(WindowManager.LayoutParams layoutParams, Activity activity, ValueAnimator animator) {
        layoutParams.alpha = (float) animator.getAnimatedValue();
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Animates window alpha once, over 500 ms: zoomIn true fades from 1 to 0.5, and false returns
     * from 0.5 to 1.
     */
    public static void animateWindowAlpha(Activity activity, boolean zoomIn) {
        float startAlpha;
        float endAlpha;
        if (zoomIn) {
            startAlpha = 1f;
            endAlpha = 0.5f;
        } else {
            startAlpha = 0.5f;
            endAlpha = 1f;
        }

        // One LayoutParams object is captured and mutated on every frame.
        final WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        ValueAnimator animator = ValueAnimator.ofFloat(startAlpha, endAlpha);
        animator.setDuration(500);
        animator.setRepeatCount(0);
        animator.addUpdateListener(animation -> applyAlpha(layoutParams, activity, animation));
        animator.start();
    }

    /**
     * The drawable is sized to the root view at call time; alpha 255 times bgAlpha is truncated,
     * so 0.5 gives 127.
     */
    public void dimBackground(Activity activity, float bgAlpha) {
        ViewGroup rootView =  (ViewGroup)activity.getWindow().getDecorView().getRootView();
        Drawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0,0, rootView.getWidth(), rootView.getHeight());
        dim.setAlpha((int) (255 * bgAlpha));
        ViewGroupOverlay overlay = rootView.getOverlay();
        overlay.add(dim);
    }

    public void clearOverlay(Activity activity) {
        ViewGroup rootView =  (ViewGroup)activity.getWindow().getDecorView().getRootView();
        ViewGroupOverlay overlay = rootView.getOverlay();
        overlay.clear();
    }

    /**
     * Does nothing before the first show.
     */
    public final void dismissPopup() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    @SuppressLint("SetTextI18n")
    public final void initViews() {
        View closeIv = contentView.findViewById(R.id.close_iv);
        Button submitBt = contentView.findViewById(R.id.submit_bt);

        closeIv.setOnClickListener(this);
        submitBt.setOnClickListener(this);
    }

    /**
     * Inflation and window setup run only on the first call; the window and its listeners are
     * reused afterward.
     */
    public void show(View view) {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.view_pop_serve, null);
            initViews();
        }

        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            popupWindow.setContentView(contentView);
            // Focusable plus outside-touchable lets an outside tap or back close the sheet, which
            // runs onDismiss.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setClippingEnabled(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOnDismissListener(this::onDismiss);

            Slide enterTransition = new Slide();
            enterTransition.setDuration(200);
            enterTransition.setMode(Slide.MODE_IN);
            enterTransition.setSlideEdge(Gravity.BOTTOM);
            popupWindow.setEnterTransition(enterTransition);

            Slide exitTransition = new Slide();
            exitTransition.setDuration(200);
            exitTransition.setMode(Slide.MODE_OUT);
            exitTransition.setSlideEdge(Gravity.BOTTOM);
            popupWindow.setExitTransition(exitTransition);

            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The sheet spans the full width.
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // The anchor view only supplies the window token; the sheet sits at the bottom with no
        // offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Adds the dim on every show; only the dismiss listener removes it.
        dimBackground((Activity) context,0.5f);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.close_iv){
            dismissPopup();
        }else if(id == R.id.submit_bt){//提交
            // Submit behaves like close and reports nothing outside the sheet.
            dismissPopup();
        }
    }
}
