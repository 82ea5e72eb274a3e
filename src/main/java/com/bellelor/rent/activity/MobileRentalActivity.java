/*
 * Lets a user build a phone rental quote and order by stepping through cascading picks (condition,
 * brand, model, memory and term) in one shared popup, then typing a sale price and a first-payment
 * budget. Each row tap asks the presenter for the next level's options. These come back through
 * the show* callbacks, which all open the same lazily created SpecPop. The popup callback parses
 * the chosen item from JSON into a field and clears the picks that depend on it. The payment plan
 * is re-requested when the term, a rate or either text field changes. The QR button checks every
 * pick, warns when the price is above the guide price, then submits the order.
 */
package com.bellelor.rent.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.bean.DialogBean;
import com.privolix.base.bean.UrlBean;
import com.privolix.base.net.util.GsonUtil;
import com.privolix.base.util.CommonDialog;
import com.privolix.base.util.EditTextUtils;
import com.bellelor.rent.R;
import com.bellelor.rent.adapter.BillAdapter;
import com.bellelor.rent.adapter.RatesAdapter;
import com.bellelor.rent.adapter.ServiceDescChildAdapter;
import com.bellelor.rent.bean.FinenessBean;
import com.bellelor.rent.bean.GoodsCatBean;
import com.bellelor.rent.bean.GoodsDeviceBean;
import com.bellelor.rent.bean.GoodsMemoryBean;
import com.bellelor.rent.bean.GoodsMemoryDataBean;
import com.bellelor.rent.bean.PaymentPlanBean;
import com.bellelor.rent.bean.RatesBean;
import com.bellelor.rent.bean.RatesListBean;
import com.bellelor.rent.databinding.ActivityMobileRentalBinding;
import com.bellelor.rent.presenter.MobileRentalPresenter;
import com.bellelor.rent.presenter.contract.MobileRentalContract;
import com.bellelor.rent.widget.InformDialog;
import com.bellelor.rent.widget.SpecPop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/rent/mobileRental")
public class MobileRentalActivity extends BaseActivity<ActivityMobileRentalBinding, MobileRentalPresenter> implements MobileRentalContract.View, View.OnClickListener {

    /**
     * Chosen condition. Brand, model, memory and term taps do nothing while it is null, and the QR
     * button requires it.
     */
    public FinenessBean fineness;
    public GoodsCatBean goodsCat;
    public GoodsDeviceBean goodsDevice;
    public GoodsMemoryBean goodsMemory;
    /**
     * Chosen term. No payment plan is requested while it is null, and its id is sent with both
     * plan and order requests.
     */
    public RatesListBean ratesList;

    /**
     * Created on first use by showSpecPop and reused for every level, so its callback is installed
     * only once.
     */
    public SpecPop specPop;

    /**
     * Holds the rates of the chosen term. The item marked selected supplies the rate id for plan
     * and order requests.
     */
    public RatesAdapter ratesAdapter;
    public ServiceDescChildAdapter serviceDescAdapter;
    public BillAdapter billAdapter;

    @Override
    public void onInitListeners() {
        super.onInitListeners();

        // This must run after onInitViews, because ratesAdapter is created there and is used
        // just below.
        setClickListeners(this,
                viewBinding.newOrOldView, viewBinding.brandView,
                viewBinding.modelView, viewBinding.memoryView,
                viewBinding.priceGuideTv, viewBinding.issueView,
                viewBinding.serviceContentTv, viewBinding.qrCodeBt);

        // A different rate changes the plan, so a new plan is requested at once.
        ratesAdapter.setOnItemClickListener((adapter, view, position) -> {
            ratesAdapter.selectPosition(position);
            requestPaymentPlan();
        });
        // Both inputs re-request the plan as they change; requestPaymentPlan ignores the request
        // while either field is still incomplete.
        EditTextUtils.addTextChangedListener(viewBinding.priceEt, 500L, s -> requestPaymentPlan());
        EditTextUtils.addTextChangedListener(viewBinding.firstPayBudgetEt, 500L, s -> requestPaymentPlan());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("手机租赁").build();

        // Rates are laid out three to a row.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        viewBinding.serviceDescRecycler.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.billRecycler.setLayoutManager(new LinearLayoutManager(context));

        // All three adapters start empty. Choosing a term fills the rates adapter, and
        // showPaymentPlan fills the other two.
        ratesAdapter = new RatesAdapter(null);
        serviceDescAdapter = new ServiceDescChildAdapter(null);
        billAdapter = new BillAdapter(null);

        viewBinding.recyclerView.setAdapter(ratesAdapter);
        viewBinding.serviceDescRecycler.setAdapter(serviceDescAdapter);
        viewBinding.billRecycler.setAdapter(billAdapter);

        new InformDialog(context).show();
    }

    @Override
    public void showCategories(@NonNull List<GoodsCatBean> data) {
        // Each show* callback makes sure the popup exists and is showing before handing it the
        // level's data.
        showSpecPop();
        specPop.setCategoryData(data);
    }

    @Override
    public void showDevices(@NonNull List<GoodsDeviceBean> data) {
        showSpecPop();
        specPop.setDeviceData(data);
    }

    @Override
    public void showGoodsDetail(@NonNull GoodsMemoryDataBean data) {
        showSpecPop();
        // Only the filter_spec part of the goods detail is offered as memory choices.
        specPop.setMemoryData(data.getFilter_spec());
    }

    @Override
    public void showQrCode(@NonNull UrlBean url) {
        // The returned url is a path appended to a fixed image host, and the result is shown in an
        // image dialog.
        CommonDialog.createImageDialog(context, "https://img.rental.example" + url.getUrl()).show();
    }

    @Override
    public void showRates(@NonNull List<RatesListBean> data) {
        showSpecPop();
        specPop.setRatesData(data);
    }

    @Override
    public void showPaymentPlan(@NonNull PaymentPlanBean bean) {
        viewBinding.mobilePriceTv.setText(String.format("￥%s", bean.getGoods_price()));
        viewBinding.serviceFeeTv.setText(String.format("￥%s", bean.getMember_service_price()));
        viewBinding.deviceManageTv.setText(String.format("￥%s", bean.getDevice_price()));
        viewBinding.amountTv.setText(String.format("￥%s", bean.getTotal_price()));
        // The description is one string with entries separated by semicolons, so "a;b" becomes two
        // rows.
        serviceDescAdapter.setList(Arrays.asList(bean.getDescription().split(";")));
        billAdapter.setList(bean.getBill_list());

        // The service description and bill sections become visible only once a plan has arrived.
        showViews(viewBinding.serviceDescView, viewBinding.billView);
    }

    /**
     * Creates the popup once, wires its selection callback, and shows it over the root view.
     * Callers then set the data for the level being picked.
     */
    public final void showSpecPop() {
        if (specPop == null) {
            specPop = new SpecPop(getContext());

            // type is the selection level: 0 condition, 1 brand, 2 model, 3 memory, 4 term.
            specPop.setCallback((type, data) -> {
                if (type == SpecPop.TYPE_FINENESS) {
                    // Every pick arrives as a JSON string and is parsed into the bean type of its
                    // level.
                    fineness = GsonUtil.getGson().fromJson(data, FinenessBean.class);
                    viewBinding.newOrOldTv.setText(fineness.getName());

                    // A new condition invalidates everything below it, so brand, model, memory and
                    // term are cleared and the rates panel is hidden.
                    goodsCat = null;
                    viewBinding.brandTv.setText("");

                    goodsDevice = null;
                    viewBinding.modelTv.setText("");

                    goodsMemory = null;
                    viewBinding.memoryTv.setText("");

                    ratesList = null;
                    viewBinding.issueTv.setText("");
                    hideViews(viewBinding.ratesView);
                } else if (SpecPop.TYPE_CATEGORY == type) {
                    // A new brand clears model, memory and term, because the term list is loaded
                    // per brand.
                    goodsCat = GsonUtil.getGson().fromJson(data, GoodsCatBean.class);
                    viewBinding.brandTv.setText(goodsCat.getName());

                    goodsDevice = null;
                    viewBinding.modelTv.setText("");

                    goodsMemory = null;
                    viewBinding.memoryTv.setText("");


                    ratesList = null;
                    viewBinding.issueTv.setText("");
                    hideViews(viewBinding.ratesView);
                } else if (SpecPop.TYPE_DEVICE == type) {
                    goodsDevice = GsonUtil.getGson().fromJson(data, GoodsDeviceBean.class);
                    viewBinding.modelTv.setText(goodsDevice.getGoods_name());

                    // A new model clears only memory. The term is kept, since terms are requested
                    // by brand, not by model.
                    goodsMemory = null;
                    viewBinding.memoryTv.setText("");
                } else if (SpecPop.TYPE_MEMORY == type) {
                    goodsMemory = GsonUtil.getGson().fromJson(data, GoodsMemoryBean.class);
                    viewBinding.memoryTv.setText(goodsMemory.getKey_name());
                } else if (SpecPop.TYPE_RATES == type) {
                    ratesList = GsonUtil.getGson().fromJson(data, RatesListBean.class);
                    viewBinding.issueTv.setText(ratesList.getAlias_name());

                    // The first rate is preselected so the next rates request carries a rate id.
                    // An empty list empties the adapter, so no earlier term's rate is sent, and
                    // hides the panel instead.
                    if (!ratesList.getAdvance_price_rate_list().isEmpty()) {
                        ratesList.getAdvance_price_rate_list().get(0).setSelected(true);
                        ratesAdapter.setList(ratesList.getAdvance_price_rate_list());
                        showViews(viewBinding.ratesView);
                    } else {
                        ratesAdapter.setList(null);
                        hideViews(viewBinding.ratesView);
                    }

                    // Choosing a term triggers a plan request. requestPaymentPlan returns early if
                    // price or budget is still incomplete.
                    requestPaymentPlan();
                }
                // Any pick masks the guide price again, so a price revealed for an earlier memory
                // choice is never left on screen.
                viewBinding.priceGuideTv.setText("￥***元");
            });
        }
        specPop.show(viewBinding.getRoot());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.new_or_old_view) {
            // The two conditions are fixed in code, with ids 0 and 1, rather than loaded from the
            // presenter.
            String data = "[{\"id\":0,\"name\":\"新机\"},{\"id\":1,\"name\":\"旧机\"}]";
            List<FinenessBean> finenessList = GsonUtil.getGson().fromJson(data, new TypeToken<ArrayList<FinenessBean>>() {}.getType());
            showSpecPop();
            specPop.setFinenessData(finenessList);
        } else if (v.getId() == R.id.brand_view) {
            // Each level loads only after the levels before it are chosen; otherwise the tap does
            // nothing.
            if (fineness != null) presenter.loadCategories();
        } else if (v.getId() == R.id.model_view) {
            if (fineness != null && goodsCat != null)
                presenter.loadDevices(5, goodsCat.getId());
        } else if (v.getId() == R.id.memory_view) {
            if (fineness != null && goodsCat != null && goodsDevice != null)
                presenter.loadGoodsDetail(goodsDevice.getGoods_id());
        } else if (v.getId() == R.id.issue_view) {
            // Terms depend only on condition and brand, not on model or memory.
            if (fineness != null && goodsCat != null)
                presenter.loadRates(goodsCat.getId());
        } else if (v.getId() == R.id.price_guide_tv) {
            // The guide price is revealed only after a memory is chosen, and it comes from that
            // memory's retail price.
            if (goodsMemory != null)
                viewBinding.priceGuideTv.setText(String.format("￥%s元", goodsMemory.getRetail_price()));
        } else if (v.getId() == R.id.service_content_tv) {
            DialogBean bean = new DialogBean("优租合约服务细则", getString(com.privolix.base.R.string.service_content));
            // Both callbacks are empty, so the dialog only displays the service rules.
            CommonDialog.createSingleButtonDialog(context, bean, new CommonDialog.IDialogCallback() {
                @Override
                public void onResult(String tag) {

                }

                @Override
                public void cancel() {

                }
            }).show();
        } else if (v.getId() == R.id.qr_code_bt) {
            // A lone "." passes the emptiness check but would make new BigDecimal throw
            // NumberFormatException, so it is rejected here.
            if (isAnyEmpty(fineness, goodsCat, goodsDevice, goodsMemory, ratesList,
                    getViewText(viewBinding.priceEt), getViewText(viewBinding.firstPayBudgetEt))
                    || getViewText(viewBinding.priceEt).equals(".")) {
                showToast("请填写完成色，品牌，型号，内存，期数及售价，预算后再提交");
                return;
            }
            // compareTo ignores scale, so 3000 and 3000.00 count as equal.
            BigDecimal price = new BigDecimal(getViewText(viewBinding.priceEt));
            // A price above the guide shows the excess, for example 3200 against 3000 gives 200.
            // Confirming submits; cancelling does nothing.
            if (price.compareTo(goodsMemory.getRetail_price()) > 0) {
                DialogBean bean = new DialogBean("温馨提示", "该订单指导价为" + goodsMemory.getRetail_price() + "元，平台建议您按照指导价内进行办单。\n!超指导价的" + price.subtract(goodsMemory.getRetail_price()) + "元，平台将在客户首期正常还款后进行返还!请谨慎考虑!");
                CommonDialog.createTwoButtonDialog(context, bean, new CommonDialog.IDialogCallback() {
                    @Override
                    public void onResult(String tag) {
                        submitOrder();
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
            } else {
                submitOrder();
            }
        }
    }

    /**
     * Sends every pick plus both text fields. It relies on the QR-button checks having made all
     * five selection fields non-null; the rate id stays null when no rate is selected.
     */
    public final void submitOrder() {
        Integer selectedId = null;
        if (!ratesAdapter.getData().isEmpty()) {
            for (RatesBean rates : ratesAdapter.getData()) {
                if (rates.isSelected()) {
                    selectedId = rates.getId();
                    break;
                }
            }
        }
        presenter.createOrder(goodsDevice.getGoods_id(), goodsCat.getId(), goodsMemory.getKey(),
                getViewText(viewBinding.priceEt), getViewText(viewBinding.firstPayBudgetEt), selectedId,
                ratesList.getId(), fineness.getId());
    }

    /**
     * Requests a plan only when a term is chosen and both price and budget are non-empty and not
     * just ".". The rate id is taken from the item marked selected, or null if there is none.
     */
    public final void requestPaymentPlan() {
        if (ratesList == null || isAnyEmpty(getViewText(viewBinding.priceEt))
                || getViewText(viewBinding.priceEt).equals(".") ||
                isAnyEmpty(getViewText(viewBinding.firstPayBudgetEt)) ||
                getViewText(viewBinding.firstPayBudgetEt).equals(".")) {
            return;
        }
        Integer rateId = null;
        if (!ratesAdapter.getData().isEmpty()) {
            for (RatesBean rates : ratesAdapter.getData()) {
                if (rates.isSelected()) {
                    rateId = rates.getId();
                    break;
                }
            }
        }
        // The term id and rate id go with the two raw field strings; the answer returns through
        // showPaymentPlan.
        presenter.loadPaymentPlan(getViewText(viewBinding.priceEt), getViewText(viewBinding.firstPayBudgetEt),
                ratesList.getId(), rateId);
    }

}
