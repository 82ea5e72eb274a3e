/*
 * Shows a bottom-anchored popup holding one wheel picker, filled by one of the set...Data methods,
 * and reports the confirmed row back as JSON. show inflates the layout and builds the PopupWindow
 * on the first call, then reuses both; each show also darkens the host activity with a black
 * overlay, which the dismiss listener removes again. The last set...Data call decides specType,
 * and the confirm click sends that type together with the Gson serialization of the selected bean
 * to the ISpecCallback.
 */
package com.bellelor.rent.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.aigestudio.wheelpicker.WheelPicker;
import com.privolix.base.net.util.GsonUtil;
import com.bellelor.rent.R;
import com.bellelor.rent.bean.FinenessBean;
import com.bellelor.rent.bean.GoodsCatBean;
import com.bellelor.rent.bean.GoodsDeviceBean;
import com.bellelor.rent.bean.GoodsMemoryBean;
import com.bellelor.rent.bean.RatesListBean;

import java.util.List;

public class SpecPop implements View.OnClickListener {
    public final static int TYPE_FINENESS = 0;
    public final static int TYPE_CATEGORY = 1;
    public final static int TYPE_DEVICE = 2;
    public final static int TYPE_MEMORY = 3;
    public final static int TYPE_RATES = 4;
    /**
     * Must be set before the confirm button is clicked, because onClick calls it directly.
     */
    public ISpecCallback callback;
    public Context context;
    public WheelPicker wheelPicker;
    public PopupWindow popupWindow;
    public View contentView;
    /**
     * Tells the callback which bean class the JSON holds; it is the TYPE_ constant of whichever
     * set...Data method ran last, and it starts at 0, the same value as TYPE_FINENESS.
     */
    public int specType;

    public SpecPop(Context context) {
        this.context = context;
    }

    public interface ISpecCallback {
        void onSpecSelected(int type, String json);
    }

    public void setCallback(ISpecCallback callback) {
        this.callback = callback;
    }

    /**
     * The context must be an Activity, as it is cast for the dim overlay; wheelPicker is only
     * assigned during the first call here, so every set...Data call must come after it.
     */
    public void show(View view) {
        if (contentView == null) {
            // 创建内容视图
            contentView = LayoutInflater.from(context).inflate(R.layout.view_pop_spec, null);
            // Binding here, inside the null check, attaches the picker and click listeners once
            // per inflated view.
            bindViews();
        }

        if (popupWindow == null) {
            // 创建 PopupWindow
            popupWindow = new PopupWindow();
            popupWindow.setContentView(contentView);
            // Focusable plus outside-touchable with a background drawable lets a tap outside the
            // popup dismiss it, which then runs onPopupDismissed.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setClippingEnabled(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Transparent background
            popupWindow.setOnDismissListener(this::onPopupDismissed);
            // Both transitions move the content in from and out to the bottom edge over 200 ms,
            // matching the bottom gravity used in showAtLocation.
            Slide enterSlide = new Slide();
            enterSlide.setDuration(200);
            enterSlide.setMode(Slide.MODE_IN);
            enterSlide.setSlideEdge(Gravity.BOTTOM);
            popupWindow.setEnterTransition(enterSlide);

            Slide exitSlide = new Slide();
            exitSlide.setDuration(200);
            exitSlide.setMode(Slide.MODE_OUT);
            exitSlide.setSlideEdge(Gravity.BOTTOM);
            popupWindow.setExitTransition(exitSlide);

            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full width with content height makes the popup a sheet along the bottom of the
            // screen.
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        Activity activity = (Activity) context;
        // A new overlay is added on every show; an alpha of 0.5 becomes 127 after the int cast
        // (0.5 * 255 = 127.5).
        addDimOverlay(activity, 0.5f);
    }

    /**
     * Runs on any dismissal, whether from cancel, confirm or an outside tap, so the dim is removed
     * each time.
     */
    private void onPopupDismissed() {
        Activity activity = (Activity) context;
        removeDimOverlay(activity);
    }

    /**
     * Animates the window alpha: from 1.0 to 0.5 when dimming, from 0.5 to 1.0 otherwise.
     */
    public static void animateWindowAlpha(Activity activity, boolean dim) {
        float start = dim ? 1.0f : 0.5f;
        float end = dim ? 0.5f : 1.0f;

        // The same params object is changed and re-applied on each frame; with dim true the alpha
        // moves from 1.0 to 0.5 over 500 ms.
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(500);
        valueAnimator.setRepeatCount(0);
        valueAnimator.addUpdateListener(animation -> applyWindowAlpha(params, activity, animation));
        valueAnimator.start();
    }

    public static void applyWindowAlpha(WindowManager.LayoutParams params, Activity activity, ValueAnimator animation) {
        params.alpha = (Float) animation.getAnimatedValue();
        activity.getWindow().setAttributes(params);
    }

    /**
     * Add a black overlay with adjustable transparency.
     *
     * @param activity The activity
     * @param alpha    The transparency of the overlay [0.0, 1.0]
     */
    public void addDimOverlay(Activity activity, float alpha) {
        // Bounds come from the root view's size at this moment, so a later size change leaves the
        // dim rectangle at the old size.
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        // Set the drawable bounds to match the size of the root view
        colorDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
        // Set the alpha of the black drawable
        colorDrawable.setAlpha((int) (alpha * 255));
        // Add the drawable to the root view's overlay
        rootView.getOverlay().add(colorDrawable);
    }

    /**
     * Clears every drawable in the root view's overlay, not only the one addDimOverlay added.
     */
    public void removeDimOverlay(Activity activity) {
        ((ViewGroup) activity.getWindow().getDecorView().getRootView()).getOverlay().clear();
    }

    /**
     * Does nothing if show has never built the popup.
     */
    public final void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindViews() {
        wheelPicker = contentView.findViewById(R.id.wheel_picker);
        // 设置取消按钮点击事件
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(this);

        // 设置确认按钮点击事件
        contentView.findViewById(R.id.confirm_tv).setOnClickListener(this);
    }


    /**
     * 设置数据
     */
    public void setCategoryData(List<GoodsCatBean> data) {
        // specType is recorded before the list goes to the picker so that the confirm click can
        // label the JSON with the matching bean type.
        specType = TYPE_CATEGORY;
        wheelPicker.setData(data);
    }

    /**
     * 设置内存数据
     */
    public void setMemoryData(List<GoodsMemoryBean> data) {
        specType = TYPE_MEMORY;
        wheelPicker.setData(data);
    }

    /**
     * 设置机型数据
     */
    public void setDeviceData(List<GoodsDeviceBean> data) {
        specType = TYPE_DEVICE;
        wheelPicker.setData(data);
    }

    /**
     * 设置成色数据
     */
    public void setFinenessData(List<FinenessBean> data) {
        specType = TYPE_FINENESS;
        wheelPicker.setData(data);
    }

    public void setRatesData(List<RatesListBean> data) {
        specType = TYPE_RATES;
        wheelPicker.setData(data);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.privolix.base.R.id.cancel_tv) {
            dismissPopup();
        } else if (id == com.privolix.base.R.id.confirm_tv) {
            // Serializes the bean at the wheel's current position, so a category list sends a
            // GoodsCatBean as JSON with TYPE_CATEGORY; the popup closes only after the callback
            // returns.
            callback.onSpecSelected(specType, GsonUtil.getGson().toJson(wheelPicker.getData().get(wheelPicker.getCurrentItemPosition())));
            dismissPopup();
        }
    }
}
