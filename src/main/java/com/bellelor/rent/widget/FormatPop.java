/*
 * Shows a bottom sheet where the user picks spec items of a product under one rent type, and keeps
 * a price label and an installment label in step with those picks. show inflates the layout and
 * builds the PopupWindow only on its first call; every call then shows the sheet at the screen
 * bottom and lays a half-opaque black drawable over the activity's root view, which the dismiss
 * listener clears. Each change reported by the spec adapter runs updatePrice, which joins the
 * selected item ids into a key and looks it up in the SKU map; refreshSkus repeats that lookup
 * against a new SKU map and rent type. Buy-way and broken-screen changes and submit go out through
 * IFormatCallback, and the repay-plan link opens a RepayPlanDialog.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privolix.base.constant.Constant;
import com.privolix.framework.glide.ImageLoadUtil;
import com.bellelor.rent.R;
import com.bellelor.rent.adapter.ProductSkuAdapter;
import com.bellelor.rent.bean.OrderRentTypeBean;
import com.bellelor.rent.bean.ProductBean;
import com.bellelor.rent.bean.SkuBean;
import com.bellelor.rent.bean.SkuListBean;
import com.bellelor.rent.bean.SpecBean;
import com.bellelor.rent.bean.SpecItemBean;

/**
 * Bottom sheet for picking SKU spec items under one rent type. The content view and window are
 * built lazily on the first show call. setCallback must be called before the buy-way group, the
 * broken-screen box or submit fire, because those call the callback directly.
 */
public class FormatPop implements  View.OnClickListener {
    /**
     * Cast to Activity by show and by the dismiss listener, so it must be an Activity.
     */
    public Context context;
    public PopupWindow popupWindow;
    public View contentView;
    public ProductBean product;
    public SkuListBean skuList;
    public OrderRentTypeBean rentType; //选择逇租赁方式
    public ProductSkuAdapter skuAdapter;
    /**
     * Key into the SKU map: ids of selected spec items joined by "_", in spec order and then item
     * order. It is null before updatePrice runs or when nothing is selected, and onSubmit sends it
     * as skuId.
     */
    public String selectedSpecIds;
    public SkuBean selectedSku;//当前选中sku
    public TextView priceTv; //价格
    public TextView stagingTv; //分期
    public CheckBox brokenScreenCb; //勾选碎屏险
    public IFormatCallback callback;
    public RepayPlanDialog repayPlanDialog;

    public FormatPop(Context context, ProductBean product, SkuListBean skuList,OrderRentTypeBean rentType) {
        this.context = context;
        this.product = product;
        this.skuList = skuList;
        this.rentType = rentType;
    }

    /**
     * Rebuilds the key from scratch on each call by walking every spec in list order and every
     * item inside it, appending each selected item's id. Example: selected item 12 in the first
     * spec and item 7 in the second give "12_7"; a single selected item gives "12"; no selection
     * leaves the key null. This runs through the callback handed to ProductSkuAdapter in
     * initViews.
     */
    private void updatePrice(){
        // Reset first so a key from an earlier selection never carries over.
        selectedSpecIds = null;
        for (int i = 0; i < skuList.getSpec_list().size(); i++) {
            for (int j = 0; j < skuList.getSpec_list().get(i).getSpec_item().size(); j++) {
                if(skuList.getSpec_list().get(i).getSpec_item().get(j).isSelected()){
                    // The first id starts the key without a leading separator.
                    if(selectedSpecIds == null){
                        selectedSpecIds = skuList.getSpec_list().get(i).getSpec_item().get(j).getId()+"";
                    }else{
                        selectedSpecIds = selectedSpecIds+"_"+skuList.getSpec_list().get(i).getSpec_item().get(j).getId();
                    }
                }
            }
        }
        // When no SKU matches the key, selectedSku keeps the SKU last matched and both price labels
        // keep their previous text.
        SkuBean sku = skuList.getSku_list().get(selectedSpecIds);
        if(sku != null){
            selectedSku = sku;
            priceTv.setText("￥"+selectedSku.getAdvance_price());
            // Lease types show getProduct_show_period() as the count, and every other type shows
            // getPeriod(), so one SKU can show different counts depending on the type. Example:
            // period price 99 and 12 periods give "￥99*12期".
            if(Constant.RENT_TYPE_LEASE == rentType.is_advance()){
                stagingTv.setText("￥"+selectedSku.getPeriod_price()+"*"+rentType.getProduct_show_period()+"期");
            }else{
                stagingTv.setText("￥"+selectedSku.getPeriod_price()+"*"+rentType.getPeriod()+"期");
            }
        }
    }

    /**
     * Reads the group's current checked id rather than checkedId. The service description is shown
     * for any choice other than full_rb, and the callback always receives both flags together:
     * whether full_rb is checked and the broken-screen box state.
     */
    private void onBuyWayChanged(TextView textViewServeDesc,RadioGroup radioGroup,RadioGroup group, int checkedId) {
        textViewServeDesc.setVisibility(radioGroup.getCheckedRadioButtonId() == R.id.full_rb ? View.GONE : View.VISIBLE);
        callback.onFormatChanged(radioGroup.getCheckedRadioButtonId() == R.id.full_rb,brokenScreenCb.isChecked());
    }


    /**
     * Like the buy-way handler, it reports both flags, not only the one that changed.
     */
    private void onBrokenScreenChanged(RadioGroup buyWayRadioGroup,CompoundButton buttonView, boolean isChecked) {
        callback.onFormatChanged(buyWayRadioGroup.getCheckedRadioButtonId() == R.id.full_rb,brokenScreenCb.isChecked());
    }

    /**
     * Set as the PopupWindow's dismiss listener, so it runs however the sheet closes and removes
     * the dim that show added.
     */
    private void onDismiss(){
        clearOverlay((Activity) context);
    }

    /**
     * The animated value is cast to float, which matches the ofFloat animator built in
     * animateWindowAlpha.
     */
    public static void applyAlpha(WindowManager.LayoutParams layoutParams, Activity activity, ValueAnimator animator) {
        layoutParams.alpha = (float) animator.getAnimatedValue();
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Fades the whole activity window once, over 500 ms: zoomIn true goes from 1 to 0.5, and false
     * goes from 0.5 back to 1.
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

        // The same LayoutParams object is mutated on every frame and written back through
        // applyAlpha.
        final WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        ValueAnimator animator = ValueAnimator.ofFloat(startAlpha, endAlpha);
        animator.setDuration(500);
        animator.setRepeatCount(0);
        animator.addUpdateListener(animation -> applyAlpha(layoutParams, activity, animation));
        animator.start();
    }

    /**
     * The drawable is sized to the root view at call time, and its alpha is 255 times bgAlpha,
     * truncated: 0.5 gives 127. The overlay draws over the content without taking touches.
     */
    public void dimBackground(Activity activity, float bgAlpha) {
        ViewGroup rootView =  (ViewGroup)activity.getWindow().getDecorView().getRootView();
        Drawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0,0, rootView.getWidth(), rootView.getHeight());
        dim.setAlpha((int) (255 * bgAlpha));
        ViewGroupOverlay overlay = rootView.getOverlay();
        overlay.add(dim);
    }

    /**
     * Clears every drawable and view in the root overlay, not only the one added by dimBackground.
     */
    public void clearOverlay(Activity activity) {
        ViewGroup rootView =  (ViewGroup)activity.getWindow().getDecorView().getRootView();
        ViewGroupOverlay overlay = rootView.getOverlay();
        overlay.clear();
    }

    /**
     * Does nothing before the first show, when no window exists yet.
     */
    public final void dismissPopup() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    /**
     * Needs contentView already inflated; show calls it once, right after inflating.
     */
    @SuppressLint("SetTextI18n")
    public final void initViews() {
        ImageView productIv = contentView.findViewById(R.id.product_iv);
        TextView productNameTv = contentView.findViewById(R.id.product_name_tv);
        priceTv = contentView.findViewById(R.id.price_tv);
        stagingTv = contentView.findViewById(R.id.staging_tv);
        View buyWayView = contentView.findViewById(R.id.buy_way_view);
        TextView textViewServeDesc = contentView.findViewById(R.id.serve_desc_tv);
        RadioGroup buyWayRadioGroup = contentView.findViewById(R.id.buy_way_rg);
        brokenScreenCb = contentView.findViewById(R.id.broken_screen_cb);
        View coverIncludedTv = contentView.findViewById(R.id.tag2_tv);//不能修改购买方式的时候显示
        RecyclerView skuRecycler = contentView.findViewById(R.id.sku_recycler);
        ImageView closeIv = contentView.findViewById(R.id.close_iv);
        Button submitBt = contentView.findViewById(R.id.submit_bt);

        closeIv.setOnClickListener(this);
        submitBt.setOnClickListener(this);
        contentView.findViewById(R.id.repay_plan_tv).setOnClickListener(this);

        // For lease types the buy-way choice is hidden, the broken-screen cover is forced on and
        // locked, and the included tag is shown. setChecked runs before the checkbox listener is
        // attached below, so this default does not reach the callback.
        if(Constant.RENT_TYPE_LEASE == rentType.is_advance()){
            buyWayView.setVisibility(View.GONE);
            textViewServeDesc.setVisibility(View.GONE);
            //默认勾选碎屏险
            brokenScreenCb.setChecked(true);
            coverIncludedTv.setVisibility(View.VISIBLE);
            brokenScreenCb.setEnabled(false);
            brokenScreenCb.setClickable(false);
        }else{
            textViewServeDesc.setVisibility(View.VISIBLE);
            buyWayView.setVisibility(View.VISIBLE);
        }

        //初始化view
        ImageLoadUtil.loadRounded("https://img.rental.example"+product.getOriginal_img(),productIv);
        productNameTv.setText(product.getGoods_name());
        skuRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data and receives the spec list only when it is non-empty;
        // its change hook drives updatePrice.
        skuRecycler.setAdapter(skuAdapter = new ProductSkuAdapter(null,
                ()->updatePrice()));
        if(!skuList.getSpec_list().isEmpty()){
            skuAdapter.setList(skuList.getSpec_list());
        }

        // Both listeners are attached last, after the initial states above are set, so those
        // defaults fire no callback.
        buyWayRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onBuyWayChanged(textViewServeDesc,buyWayRadioGroup,group,checkedId);
        });

        brokenScreenCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onBrokenScreenChanged(buyWayRadioGroup,buttonView,isChecked);
        });
    }

    public void setCallback(IFormatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.close_iv){
            dismissPopup();
        }else if(id == R.id.submit_bt){//提交
            // Sends the joined spec key, such as "12_7", not an id taken from selectedSku, and
            // sends broken screen as 1 or 0.
            callback.onSubmit(selectedSpecIds,rentType.getId(),brokenScreenCb.isChecked()?1:0);
        }else if(id == R.id.repay_plan_tv && selectedSku != null){//还款计划
            // Uses the SKU last matched by updatePrice or refreshSkus; before any match the tap does
            // nothing. The plan is built from rentType.getPeriod().
            repayPlanDialog = new RepayPlanDialog(context, rentType.getPeriod(), selectedSku.getPeriod_price(), selectedSku.getAdvance_price());
            repayPlanDialog.show();
        }
    }

    /**
     * Replaces only the SKU map inside the held skuList, so its spec list and the user's picks
     * stay. It also swaps in the new rent type, then looks up the existing key again without
     * rebuilding it. It needs initViews to have run, because it writes priceTv and stagingTv. If
     * the key finds no SKU, nothing on screen changes.
     */
    @SuppressLint("DefaultLocale")
    public void refreshSkus(SkuListBean skuList,OrderRentTypeBean rentType){
        this.skuList.setSku_list(skuList.getSku_list());
        this.rentType = rentType;
        SkuBean sku = this.skuList.getSku_list().get(selectedSpecIds);
        if(sku != null){
            selectedSku = sku;
            priceTv.setText(String.format("￥%s", selectedSku.getAdvance_price()));

            // Full-purchase types hide the repay-plan link and the installment label. Other types
            // show both, using getPeriod() as the count: period price 99 and 6 periods give
            // "￥99*6期".
            if(Constant.RENT_TYPE_FULL_PURCHASE == rentType.is_advance()){
                contentView.findViewById(R.id.repay_plan_tv).setVisibility(View.INVISIBLE);
                stagingTv.setVisibility(View.INVISIBLE);
            }else{
                stagingTv.setText(String.format("￥%s*%d期", selectedSku.getPeriod_price(), rentType.getPeriod()));
                contentView.findViewById(R.id.repay_plan_tv).setVisibility(View.VISIBLE);
                stagingTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflation, view wiring and window setup happen only on the first call, so listeners and
     * transitions are set once and reused.
     */
    public void show(View view) {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.view_pop_format, null);
            initViews();
        }

        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            popupWindow.setContentView(contentView);
            // Focusable plus outside-touchable lets an outside tap or back close the sheet, and
            // that closing runs onDismiss.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setClippingEnabled(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOnDismissListener(this::onDismiss);

            // Both slides run for 200 ms from the bottom edge.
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
        // The anchor view only supplies the window token; the sheet sits at the screen bottom with
        // no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The dim is added after showing, on every call, and only the dismiss listener removes it.
        dimBackground((Activity) context,0.5f);
    }

    /**
     * onSubmit receives the spec key, the rent type id and 1 or 0 for broken screen.
     * onFormatChanged receives whether full_rb is checked and the box state.
     */
    public interface IFormatCallback{

        void onSubmit(String skuId, int rentTypeId, int isBrokenScreen);

        void onFormatChanged(boolean isFullBuy, boolean isBrokenScreen);
    }
}
