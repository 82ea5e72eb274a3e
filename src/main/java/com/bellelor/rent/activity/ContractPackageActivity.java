/*
 * Collects a phone model, a contract package for that model and the applicant's details, then
 * submits a contract-package order. Tapping the model or package row asks the presenter for a
 * list, and the answer opens one shared PackagePop whose callback returns the picked item as JSON
 * to onPackageSelected. A package list loads only once a model is chosen, and choosing a model
 * clears the package. A successful order shows a toast and closes the screen.
 */
package com.bellelor.rent.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.bean.DictConfigBean;
import com.privolix.base.net.util.GsonUtil;
import com.bellelor.rent.R;
import com.bellelor.rent.bean.CardContractPackageBean;
import com.bellelor.rent.bean.CreateOrderBean;
import com.bellelor.rent.databinding.ActivityContractPackageBinding;
import com.bellelor.rent.presenter.ContractPackagePresenter;
import com.bellelor.rent.presenter.contract.ContractPackageContract;
import com.bellelor.rent.widget.PackagePop;

import java.util.List;

@Route(path = "/rent/contractPackage")
public class ContractPackageActivity extends BaseActivity<ActivityContractPackageBinding, ContractPackagePresenter> implements ContractPackageContract.View, View.OnClickListener {


    public PackagePop packagePop;


    /**
     * Set from the popup, and its dictValue selects which packages load and goes into the order.
     */
    public DictConfigBean selectedModel;

    public CardContractPackageBean selectedCombo;

    /**
     * Nothing loads at start; each list is requested only when its row is tapped.
     */
    @Override
    public void onInitData() {
        super.onInitData();

    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this, viewBinding.modelView, viewBinding.comboView, viewBinding.submitBt);
    }


    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("办套餐享优惠").build();

    }

    @Override
    public void showDictConfigs(@NonNull List<DictConfigBean> dictConfigBeanList) {
        // Both lists open the same popup. The list it holds decides which type comes back to
        // onPackageSelected.
        showPackagePop();
        packagePop.showDictPackages(dictConfigBeanList);
    }

    @Override
    public void showContractPackages(@NonNull List<CardContractPackageBean> contractPackageBeanList) {
        showPackagePop();
        packagePop.showCardContractPackages(contractPackageBeanList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.model_view) {
            presenter.loadDictConfigs();
        } else if (id == R.id.combo_view) {
            // Packages are looked up by the chosen model's dictValue, so this tap does nothing
            // before a model is picked.
            if (selectedModel != null) {
                presenter.loadContractPackages(selectedModel.getDictValue());
            }
        } else if (id == R.id.submit_bt) {
            // Submit does nothing until both a model and a package are chosen. The form fields are
            // passed as typed.
            if (selectedModel != null && selectedCombo != null) {
                presenter.createContractPackageOrder(selectedModel.getDictValue(), selectedCombo.getId(), getViewText(viewBinding.nameEt), getViewText(viewBinding.phoneEt), getViewText(viewBinding.newPhoneEt), getViewText(viewBinding.idCardEt), getViewText(viewBinding.addressEt));
            }
        }
    }

    /**
     * type 0 carries a model and 1 carries a package, each as JSON. Any other value is
     * ignored.
     */
    private void onPackageSelected(int type, String json) {
        if (type == PackagePop.TYPE_DICT) {
            // 机型
            selectedModel = GsonUtil.getGson().fromJson(json, DictConfigBean.class);
            viewBinding.modelTv.setText(selectedModel.getDictLabel());
            // A new model drops the previous package, because packages are loaded per model value.
            selectedCombo = null;
            viewBinding.comboTv.setText("");
        } else if (PackagePop.TYPE_CARD_CONTRACT == type) {
            // 套餐
            selectedCombo = GsonUtil.getGson().fromJson(json, CardContractPackageBean.class);
            viewBinding.comboTv.setText(selectedCombo.getName());
        }
    }

    /**
     * The popup and its callback are built once, on first use. Later calls reuse it and show it
     * again with the root view.
     */
    public final void showPackagePop() {
        if (packagePop == null) {
            packagePop = new PackagePop(getContext());
            packagePop.setCallback((type, json) -> onPackageSelected(type, json));
        }

        packagePop.show(viewBinding.getRoot());
    }

    @Override
    public void showCreateOrder(@NonNull CreateOrderBean orderBean) {
        showToast("提交订单成功");
        finish();
    }
}
