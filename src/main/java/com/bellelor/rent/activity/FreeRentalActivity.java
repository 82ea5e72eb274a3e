/*
 * Quotes and creates a free-rental order for a device. The user picks condition, brand, model and
 * memory in cascade through one shared SpecPop, and each pick clears the levels below it. Services
 * are toggled in a grid. Price edits, the monthly-pay checkbox and service toggles each ask the
 * presenter for a payment plan, which comes back through showPaymentPlan to fill the plan rows and
 * bill list. Presenter results arrive through the show* callbacks, and each popup-filling callback
 * calls showSpecPop first because specPop is created lazily. The QR button checks that the
 * selection is complete, warns when the price exceeds the guide price, and then asks the presenter
 * to create the order.
 */
package com.bellelor.rent.activity;

import android.annotation.SuppressLint;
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
import com.bellelor.rent.adapter.ServiceAdapter;
import com.bellelor.rent.adapter.ServiceDescAdapter;
import com.bellelor.rent.bean.FinenessBean;
import com.bellelor.rent.bean.GoodsCatBean;
import com.bellelor.rent.bean.GoodsDeviceBean;
import com.bellelor.rent.bean.GoodsMemoryBean;
import com.bellelor.rent.bean.GoodsMemoryDataBean;
import com.bellelor.rent.bean.PaymentPlanBean;
import com.bellelor.rent.bean.ServiceBean;
import com.bellelor.rent.databinding.ActivityFreeRentalBinding;
import com.bellelor.rent.presenter.FreeRentalPresenter;
import com.bellelor.rent.presenter.contract.FreeRentalContract;
import com.bellelor.rent.widget.InformDialog;
import com.bellelor.rent.widget.SpecPop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/rent/freeRental")
public class FreeRentalActivity extends BaseActivity<ActivityFreeRentalBinding, FreeRentalPresenter> implements View.OnClickListener, FreeRentalContract.View {
    /**
     * Created in onInitViews and used in onInitListeners, so the views must be set up before the
     * listeners. Its item selection flags are the source for getSelectedServiceKeys.
     */
    public ServiceAdapter serviceAdapter;
    public ServiceDescAdapter serviceDescAdapter;
    public BillAdapter billAdapter;
    public SpecPop specPop;
    /**
     * The current cascade selection, where null means not chosen yet. The SpecPop callback nulls
     * every level below the one just picked, so a non-null lower level always belongs to the
     * current higher levels.
     */
    public FinenessBean fineness;
    public GoodsCatBean goodsCat;
    public GoodsDeviceBean goodsDevice;
    public GoodsMemoryBean goodsMemory;

    @Override
    public void onInitData() {
        super.onInitData();
        // The result comes back through showServices, which fills both service adapters.
        presenter.loadServices();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this, viewBinding.newOrOldView, viewBinding.brandView, viewBinding.modelView, viewBinding.memoryView,
                viewBinding.priceGuideTv, viewBinding.serviceContentTv, viewBinding.qrCodeBt);
        // Toggles one service, then recomputes which panels are visible and requotes with the new
        // set of keys.
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            serviceAdapter.toggleSelected(position);//更新点击
            // serviceDescAdapter was given the same list in showServices, so it is redrawn to
            // reflect the toggled item.
            serviceDescAdapter.notifyDataSetChanged();
            // The description panel is hidden only when the loop finds no selected service at all.
            boolean isAllNotSelected = true;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (((ServiceBean) adapter.getData().get(i)).isSelected()) isAllNotSelected = false;
            }
            if (isAllNotSelected)
                hideViews(viewBinding.serviceDescView);
            else showViews(viewBinding.serviceDescView);
            //价格报价
            if (!isAnyEmpty(getViewText(viewBinding.priceEt)) && !getViewText(viewBinding.priceEt).equals("."))
                presenter.loadPaymentPlan(getViewText(viewBinding.priceEt), viewBinding.monthPayCb.isChecked() ? "stage" : "full", getSelectedServiceKeys());
        });
        // Checked sends mode "stage" and shows the instalment rows. Unchecked sends "full" and
        // hides them. Either way the plan is requoted if the price is usable.
        viewBinding.monthPayCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showViews(viewBinding.deviceManageView, viewBinding.firstPayView, viewBinding.issueView, viewBinding.monthPriceView, viewBinding.billView);
            } else {
                hideViews(viewBinding.deviceManageView, viewBinding.firstPayView, viewBinding.issueView, viewBinding.monthPriceView, viewBinding.billView);
            }
            //价格报价
            if (!isAnyEmpty(getViewText(viewBinding.priceEt)) && !getViewText(viewBinding.priceEt).equals("."))
                presenter.loadPaymentPlan(getViewText(viewBinding.priceEt), viewBinding.monthPayCb.isChecked() ? "stage" : "full", getSelectedServiceKeys());
        });
        EditTextUtils.addTextChangedListener(viewBinding.priceEt, 500L, s -> {
            // An empty field or a lone "." cannot be a price, so no quote is requested for them.
            if (!isAnyEmpty(s) && !s.equals("."))
                presenter.loadPaymentPlan(s, viewBinding.monthPayCb.isChecked() ? "stage" : "full", getSelectedServiceKeys());
        });

    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("免费租机").build();
        // Services are laid out in two columns.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        viewBinding.serviceDescRecycler.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.billRecycler.setLayoutManager(new LinearLayoutManager(context));
        // All three adapters start empty until the presenter delivers services or a payment plan.
        serviceAdapter = new ServiceAdapter(null);
        serviceDescAdapter = new ServiceDescAdapter(null);
        billAdapter = new BillAdapter(null);
        viewBinding.recyclerView.setAdapter(serviceAdapter);
        viewBinding.serviceDescRecycler.setAdapter(serviceDescAdapter);
        viewBinding.billRecycler.setAdapter(billAdapter);
        // The notice dialog is shown every time the views are initialised.
        new InformDialog(context).show();
    }

    @Override
    public void showDevices(@NonNull List<GoodsDeviceBean> list) {
        showSpecPop();
        specPop.setDeviceData(list);
    }

    @Override
    public void showCategories(@NonNull List<GoodsCatBean> list) {
        showSpecPop();
        specPop.setCategoryData(list);
    }

    @Override
    public void showGoodsDetail(@NonNull GoodsMemoryDataBean bean) {
        showSpecPop();
        // Only filter_spec from the goods detail is passed on, as the memory options.
        specPop.setMemoryData(bean.getFilter_spec());
    }

    @Override
    public void showServices(@NonNull List<ServiceBean> list) {
        // The first service is preselected, so getSelectedServiceKeys returns a key from the
        // start. An empty list leaves the adapters and panel unchanged.
        if (!list.isEmpty()) {
            list.get(0).setSelected(true);
            serviceAdapter.setList(list);
            serviceDescAdapter.setList(list);
            showViews(viewBinding.serviceDescView);
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showPaymentPlan(@NonNull PaymentPlanBean bean) {
        // Amounts are formatted with %s, and issue and period with %d, so those two getters must
        // return integer types. For example, period price 199.00 and period 12 give
        // "￥199.00/月*12".
        viewBinding.deviceManageTv.setText(String.format("￥%s", bean.getDevice_price()));
        viewBinding.firstPayTv.setText(String.format("￥%s", bean.getAdvance_price()));
        viewBinding.issueTv.setText(String.format("%d期", bean.getIssue()));
        viewBinding.monthPriceTv.setText(String.format("￥%s/月*%d", bean.getPeriod_price(), bean.getPeriod()));
        viewBinding.amountTv.setText(String.format("￥%s", bean.getTotal_price()));
        billAdapter.setList(bean.getBill_list());
    }

    @Override
    public void showQrCode(@NonNull UrlBean bean) {
        //显示二维码
        CommonDialog.createImageDialog(context, "https://img.rental.example" + bean.getUrl()).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.new_or_old_view) {//新机or旧机
            // The two condition options are built from fixed JSON: id 0 is new and id 1 is used.
            String jsonStr = "[{\"id\":0,\"name\":\"新机\"},{\"id\":1,\"name\":\"旧机\"}]";
            List<FinenessBean> data = GsonUtil.getGson().fromJson(jsonStr, new TypeToken<ArrayList<FinenessBean>>() {
            }.getType());
            showSpecPop();
            specPop.setFinenessData(data);
        } else if (v.getId() == R.id.brand_view) {//品牌
            // Each level opens only when every level above it is chosen. Otherwise the click is
            // ignored.
            if (fineness != null)
                presenter.loadCategories();
        } else if (v.getId() == R.id.model_view) {//型号
            if (fineness != null && goodsCat != null)
                presenter.loadDevices(5, goodsCat.getId());
        } else if (v.getId() == R.id.memory_view) {//内存
            if (fineness != null && goodsCat != null && goodsDevice != null)
                presenter.loadGoodsDetail(goodsDevice.getGoods_id());
        } else if (v.getId() == R.id.price_guide_tv) {//指导价格
            // The guide price is shown only on tap once a memory option is chosen. Any later pick
            // masks it again.
            if (goodsMemory != null)
                viewBinding.priceGuideTv.setText(String.format("￥%s元", goodsMemory.getRetail_price()));
        } else if (v.getId() == R.id.service_content_tv) {//合约服务细则
            DialogBean bean = new DialogBean("优租宝合约服务细则", getString(com.privolix.base.R.string.service_content));
            CommonDialog.createSingleButtonDialog(context, bean, new CommonDialog.IDialogCallback() {
                @Override
                public void onResult(String result) {

                }

                @Override
                public void cancel() {

                }
            }).show();
        } else if (v.getId() == R.id.qr_code_bt) {//生成二维码
            String keys = getSelectedServiceKeys();
            // keys is null when no service is selected, so the order cannot be created without a
            // service.
            if (isAnyEmpty(fineness, goodsCat, goodsDevice, goodsMemory, getViewText(viewBinding.priceEt), keys)
                    || getViewText(viewBinding.priceEt).equals(".")) {
                showToast("请填写完成色，品牌，型号，内存，服务及售价后再提交");
                return;
            }
            BigDecimal price = new BigDecimal(getViewText(viewBinding.priceEt));
            // When the price is above the guide price, for example 3200 against 3000, the dialog
            // states the 200 excess. The order is created only from onResult, and cancel does
            // nothing.
            if (price.compareTo(goodsMemory.getRetail_price()) > 0) {
                DialogBean bean = new DialogBean("温馨提示", "该订单指导价为" + goodsMemory.getRetail_price() + "元，平台建议您按照指导价内进行办单。\n!超指导价的" + price.subtract(goodsMemory.getRetail_price()) + "元，平台将在客户首期正常还款后进行返还!请谨慎考虑!");
                CommonDialog.createTwoButtonDialog(context, bean, new CommonDialog.IDialogCallback() {
                    @Override
                    public void onResult(String result) {
                        presenter.createFreeRentOrder(goodsDevice.getGoods_id(), goodsCat.getId(), goodsMemory.getKey(), getViewText(viewBinding.priceEt), keys, viewBinding.monthPayCb.isChecked() ? "stage" : "full", fineness.getId());
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
            } else
                presenter.createFreeRentOrder(goodsDevice.getGoods_id(), goodsCat.getId(), goodsMemory.getKey(), getViewText(viewBinding.priceEt), keys, viewBinding.monthPayCb.isChecked() ? "stage" : "full", fineness.getId());
        }

    }

    /**
     * Builds a single SpecPop on the first call and registers its callback once. Later calls only
     * show it again, so it is reused for every level.
     */
    public final void showSpecPop() {
        if (specPop == null) {
            specPop = new SpecPop(getContext());
            //选择上级后清空下级选项
            specPop.setCallback((type, data) -> {
                if (type == SpecPop.TYPE_FINENESS) {
                    fineness = GsonUtil.getGson().fromJson(data, FinenessBean.class);
                    viewBinding.newOrOldTv.setText(fineness.getName());
                    goodsCat = null;
                    viewBinding.brandTv.setText("");
                    goodsDevice = null;
                    viewBinding.modelTv.setText("");
                    goodsMemory = null;
                    viewBinding.memoryTv.setText("");
                } else if (SpecPop.TYPE_CATEGORY == type) {
                    goodsCat = GsonUtil.getGson().fromJson(data, GoodsCatBean.class);
                    viewBinding.brandTv.setText(goodsCat.getName());
                    goodsDevice = null;
                    viewBinding.modelTv.setText("");
                    goodsMemory = null;
                    viewBinding.memoryTv.setText("");
                } else if (SpecPop.TYPE_DEVICE == type) {
                    goodsDevice = GsonUtil.getGson().fromJson(data, GoodsDeviceBean.class);
                    viewBinding.modelTv.setText(goodsDevice.getGoods_name());
                    goodsMemory = null;
                    viewBinding.memoryTv.setText("");
                } else if (SpecPop.TYPE_MEMORY == type) {
                    goodsMemory = GsonUtil.getGson().fromJson(data, GoodsMemoryBean.class);
                    viewBinding.memoryTv.setText(goodsMemory.getKey_name());
                }
                // Runs after every pick because the guide price may no longer match the selection.
                viewBinding.priceGuideTv.setText("￥***元");
            });
        }
        specPop.show(viewBinding.getRoot());
    }

    /**
     * Joins the keys of the selected services with commas, in adapter order. For example, selected
     * keys "a" and "c" give "a,c". Returns null when nothing is selected, which the QR check
     * treats as empty.
     */
    public final String getSelectedServiceKeys() {
        String keys = null;
        for (int i = 0; i < serviceAdapter.getData().size(); i++) {
            ServiceBean bean = serviceAdapter.getData().get(i);
            if (bean.isSelected()) {
                if (keys == null) keys = bean.getKey();
                else keys = keys + "," + bean.getKey();
            }
        }
        return keys;
    }

}
