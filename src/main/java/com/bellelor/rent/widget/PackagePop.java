/*
 * Shows a bottom sheet with one wheel picker that lists either dict entries or card-contract
 * packages, and reports the chosen entry as JSON. show inflates the view and builds the
 * PopupWindow on first use, then places it at the screen bottom and dims the activity with a root
 * overlay that the dismiss listener clears. A show*Packages call fills the wheel and records which
 * kind of list is loaded; it needs the view that the first show inflates. Confirm serializes the
 * item under the wheel with Gson, passes it with that type to IPackageCallback, and then closes
 * the sheet.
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
import android.widget.PopupWindow;

import com.aigestudio.wheelpicker.WheelPicker;
import com.privolix.base.bean.DictConfigBean;
import com.privolix.base.net.util.GsonUtil;
import com.bellelor.rent.R;
import com.bellelor.rent.bean.CardContractPackageBean;

import java.util.List;

public class PackagePop implements View.OnClickListener {
    /**
     * These values of selectedType go back as the type argument of onPackageSelected.
     */
    public static final int TYPE_DICT = 0; // 字典类型
    public static final int TYPE_CARD_CONTRACT = 1; // 卡合约套餐类型

    public Context context;
    public PopupWindow popupWindow;
    public View contentView;
    public WheelPicker wheelPicker;
    public IPackageCallback callback;
    /**
     * Set by whichever show*Packages call ran last; it stays TYPE_DICT (0) if neither ran.
     */
    public int selectedType;

    public PackagePop(Context context) {
        this.context = context;
    }

    /**
     * Runs on every dismissal, whether from cancel, confirm or an outside tap, and clears the
     * whole root overlay.
     */
    private void onDismiss(){
        clearOverlay((Activity) context);
    }

    public static void applyAlpha(WindowManager.LayoutParams layoutParams, Activity activity, ValueAnimator animator) {
        layoutParams.alpha = (float) animator.getAnimatedValue();
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Fades window alpha once, over 500 ms: 1 to 0.5 when zoomIn is true, 0.5 to 1 otherwise.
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

        final WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        ValueAnimator animator = ValueAnimator.ofFloat(startAlpha, endAlpha);
        animator.setDuration(500);
        animator.setRepeatCount(0);
        animator.addUpdateListener(animation -> applyAlpha(layoutParams, activity, animation));
        animator.start();
    }

    /**
     * Alpha is 255 times bgAlpha, truncated, so 0.5 gives 127; bounds follow the root view's size
     * at call time.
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
        wheelPicker = contentView.findViewById(R.id.wheel_picker);
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(this);
        contentView.findViewById(R.id.confirm_tv).setOnClickListener(this);
    }

    /**
     * wheelPicker exists only after the first show inflates the view.
     */
    public void showCardContractPackages(List<CardContractPackageBean> cardContractPackages) {
        selectedType = TYPE_CARD_CONTRACT;
        wheelPicker.setData(cardContractPackages);
    }

    public void showDictPackages(List<DictConfigBean> dictPackages) {
        selectedType = TYPE_DICT;
        wheelPicker.setData(dictPackages);
    }

    public void setCallback(IPackageCallback callback) {
        this.callback = callback;
    }

    /**
     * Inflation and window setup happen once; later calls reuse them and only show and dim again.
     */
    public void show(View view) {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.view_pop_package, null);
            initViews();
        }

        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            popupWindow.setContentView(contentView);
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
        // The anchor view only supplies the window token; the sheet sits at the screen bottom.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        dimBackground((Activity) context,0.5f);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == com.privolix.base.R.id.cancel_tv){
            dismissPopup();
        }else if(id == com.privolix.base.R.id.confirm_tv){
            // Serializes the item at the wheel's current position, so the JSON follows the bean
            // type that was loaded. The list must be non-empty, because an empty list has no item
            // at that position. The callback fires before the sheet closes.
            callback.onPackageSelected(selectedType,GsonUtil.getGson().toJson(wheelPicker.getData().get(wheelPicker.getCurrentItemPosition())));
            dismissPopup();
        }
    }
    public interface IPackageCallback{

        void onPackageSelected(int type, String packageJson);
    }
}
