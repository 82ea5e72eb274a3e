/*
 * Shows the confirm-order screen for one SKU and rent type, lets the user choose delivery to an
 * address or pickup at a store, and submits the order through the presenter. On start it asks the
 * presenter for delivery modes, the default address and order info, and the show* callbacks fill
 * the views and record dictConfig, address and store. Address and store choices made on other
 * screens arrive as CommonEvent messages over RxBus. When order data arrives, showOrderData either
 * starts an Alipay payment or opens a web page for instalments, and Alipay result events lead to
 * the order list.
 */
package com.bellelor.rent.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.R;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.bean.AddressBean;
import com.privolix.base.bean.DictConfigBean;
import com.privolix.base.bean.EsignBean;
import com.privolix.base.bean.FullBuyAliPayMsgBean;
import com.privolix.base.bean.OrderDataBean;
import com.privolix.base.bean.PreAuthBean;
import com.privolix.base.bean.StoreBean;
import com.privolix.base.constant.Constant;
import com.privolix.base.net.util.GsonUtil;
import com.privolix.base.util.alipay.AliPayUtil;
import com.privolix.framework.glide.ImageLoadUtil;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.ARouterParams;
import com.privolix.framework.util.UtilLog;
import com.bellelor.rent.adapter.PickupAdapter;
import com.bellelor.rent.bean.ConfirmOrderInfoBean;
import com.bellelor.rent.bean.ConfirmOrderRentTypeBean;
import com.bellelor.rent.bean.MsgConfigBean;
import com.bellelor.rent.databinding.ActivityConfirmOrderBinding;
import com.bellelor.rent.presenter.ConfirmOrderPresenter;
import com.bellelor.rent.presenter.contract.ConfirmOrderContract;

import java.util.List;

@Route(path = "/rent/confirmOrder", extras = 1)
public class ConfirmOrderActivity extends BaseActivity<ActivityConfirmOrderBinding, ConfirmOrderPresenter> implements ConfirmOrderContract.View, View.OnClickListener {

    @Autowired(name = "id")
    public int orderId;

    @Autowired(name = "sku")
    public String sku;

    @Autowired(name = "order_rent_type_id")
    public int orderRentTypeId;

    @Autowired(name = "broken_screen_risk")
    public int brokenScreenRisk;

    public PickupAdapter pickupAdapter;


    public DictConfigBean dictConfig;

    public AddressBean address;

    public StoreBean store;

    public OrderDataBean orderData;

    /**
     * Dispatches on the event tag. Address and store picks carry JSON under the "data" key, which
     * is parsed into address or store before the address row is redrawn. Pay and withhold results
     * go to the order list whether they succeed or fail.
     */
    private void onEvent(CommonEvent event) throws Exception {
        if (event.getTag().equals("app_select_address")) {
            if (event.getArgs() != null) {
                String s = event.getArgs().getString("data");
                this.address = GsonUtil.getGson().fromJson(s, AddressBean.class);
                refreshAddressDisplay();
            }

        } else if (event.getTag().equals("app_select_store")) {
            if (event.getArgs() != null) {
                String s = event.getArgs().getString("data");
                this.store = GsonUtil.getGson().fromJson(s, StoreBean.class);
                refreshAddressDisplay();
            }
        } else if (event.getTag().equals("app_alipay_pay_fail") || event.getTag().equals("app_alipay_auth_fail") || event.getTag().equals("app_alipay_withhold_fail")) {
            // 失败
            navigate("/account/order");
        } else if (event.getTag().equals("app_alipay_pay_succ") || event.getTag().equals("app_alipay_withhold_succ")) {
            // 成功
            navigate("/account/order");
        } else if (event.getTag().equals("app_alipay_auth_succ")) {
            // A successful auth starts the withhold step for the current order, so orderData must
            // already have been set by showOrderData.
            presenter.loadWithholdSignUrl(orderData.getOrder_id());
        }
    }

    @Override
    public void showMsgConfig(@NonNull MsgConfigBean msgConfig) {

    }

    /**
     * Keeps the order for the auth-success event, then branches on is_advance. Full purchase
     * fetches an Alipay payment message, and any other value opens the credit-authorization page
     * in the web screen.
     */
    @Override
    public void showOrderData(@NonNull OrderDataBean orderData) {
        this.orderData = orderData;
        if (orderData.is_advance() == Constant.RENT_TYPE_FULL_PURCHASE) {
            UtilLog.logInfo("全款购买调起支付宝支付");
            presenter.loadAliPayMsg(orderData.getOrder_id());
        } else {
            UtilLog.logInfo("分期购机跳转订单详情支付当期金额");
            // The page gets the user's jwt, the order id and a fixed order_step.
            // BaseApplication.userDao and its token must be present at this point.
            String url = "https://h5.shop.example/pages/index/creditAuthorizationV2/creditAuthorizationV2?jwt="
                    + BaseApplication.userDao.getToken().getJwt() + "&id=" + orderData.getOrder_id()
                    + "&order_step=waiting_for_user_pre_auth";
            navigateWithParams("/main/web", new ARouterParams().append("url", url));
        }
    }

    /**
     * Every CommonEvent posted on the bus reaches onEvent while this subscription lives. The
     * subscription is handed to addDisposable rather than kept here.
     */
    @Override
    public void subscribeEvents() {
        super.subscribeEvents();

        // RxBus
        addDisposable(RxBus.getDefault().toObservable(CommonEvent.class).subscribe(this::onEvent));
    }

    /**
     * The results arrive through showDictConfigs, showAddress or showNoDefaultAddress, and
     * showOrderInfo. The ids come straight from the intent fields, so a missing extra passes the
     * field's default of 0 or null.
     */
    @Override
    public void onInitData() {
        super.onInitData();
        presenter.loadDictConfigs();
        presenter.loadDefaultAddress();
        presenter.loadOrderInfo(orderId, orderRentTypeId,brokenScreenRisk,sku);

    }

    /**
     * Needs pickupAdapter from onInitViews. Tapping a delivery-mode cell marks it selected, makes
     * it the current dictConfig and redraws the address row for that mode.
     */
    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this, viewBinding.addressView, viewBinding.submitBt);
        pickupAdapter.setOnItemClickListener((adapter, view, i) -> {
            pickupAdapter.selectPosition(i);
            dictConfig = (DictConfigBean) adapter.getData().get(i);
            refreshAddressDisplay();
        });
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("确认订单").build();

        viewBinding.pickupRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        // The adapter is created with no data. showDictConfigs fills it and onInitListeners attaches
        // the row handler, so this must run before both.
        pickupAdapter = new PickupAdapter(null);
        viewBinding.pickupRecycler.setAdapter(pickupAdapter);

        // The broken-screen row appears only when the broken_screen_risk extra was 1, and any
        // other value hides it.
        viewBinding.brokenScreenRiskView.setVisibility(brokenScreenRisk == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The first mode is preselected so that dictConfig is set as soon as modes arrive. An empty
     * list leaves dictConfig as it was and gives an empty grid.
     */
    @Override
    public void showDictConfigs(@NonNull List<DictConfigBean> dictConfigBeanList) {
        if (!dictConfigBeanList.isEmpty()) {
            dictConfigBeanList.get(0).setSelected(true);
            dictConfig = dictConfigBeanList.get(0);
        }

        pickupAdapter.setList(dictConfigBeanList);
    }

    /**
     * Product details come from the SKU info, and prices come only from the first rent type in the
     * list.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void showOrderInfo(@NonNull ConfirmOrderInfoBean infoBean) {
        // original_img is appended to a fixed image host, so it is treated as a path on that host.
        ImageLoadUtil.loadRounded("https://img.shop.example" + infoBean.getGoods_sku_info().getOriginal_img(), viewBinding.productIv);
        viewBinding.tagTv.setText(infoBean.getGoods_sku_info().getFineness_name());

        // A fineness of BRAND_NEW gets a blue tag, and any other value gets green.
        if (infoBean.getGoods_sku_info().getFineness().equals("BRAND_NEW")) {
            // 全新
            viewBinding.tagTv.setBackgroundResource(R.color.blue);
        } else {
            viewBinding.tagTv.setBackgroundResource(R.color.green);
        }

        viewBinding.productNameTv.setText(infoBean.getGoods_sku_info().getGoods_name());
        viewBinding.formatTv.setText(String.format("已选： %s", infoBean.getGoods_sku_info().getSku_name()));


        // With no rent types, the price rows keep whatever the layout shows.
        if (!infoBean.getOrder_rent_type_list().isEmpty()) {
            ConfirmOrderRentTypeBean confirmOrderRentTypeBean = infoBean.getOrder_rent_type_list().get(0);

            viewBinding.priceTv.setText(String.format("¥ %s", confirmOrderRentTypeBean.getAdvance_price()));
            viewBinding.amountTv.setText(String.format("¥ %s", confirmOrderRentTypeBean.getOrder_price()));
            viewBinding.payAmountTv.setText(String.format("￥%s", confirmOrderRentTypeBean.getAdvance_price()));


            // Full purchase hides the instalment rows and the ID card fields. Otherwise the
            // per-period row joins price and count, so a period price of 99 over 12 periods reads
            // "¥ 99*12".
            if (confirmOrderRentTypeBean.is_advance() == Constant.RENT_TYPE_FULL_PURCHASE) {
                hideViews(viewBinding.firstPeriodView, viewBinding.periodView, viewBinding.payPriceTv, viewBinding.idCardView, viewBinding.idCardTagTv);
            } else {
                viewBinding.firstPeriodPriceTv.setText(String.format("¥ %s", confirmOrderRentTypeBean.getAdvance_price()));
                viewBinding.periodPriceTv.setText(String.format("¥ %s*%d", confirmOrderRentTypeBean.getPeriod_price(), confirmOrderRentTypeBean.getPeriod()));
                viewBinding.payPriceTv.setText(String.format("本次应支付  ¥ %s", confirmOrderRentTypeBean.getAdvance_price()));
                showViews(viewBinding.firstPeriodView, viewBinding.periodView, viewBinding.payPriceTv, viewBinding.idCardView, viewBinding.idCardTagTv);
            }
        }
    }


    @Override
    public void showPreAuth(@NonNull PreAuthBean preAuthBean) {
        // Starts Alipay pre-authorization with the signed URL the presenter supplied.
        AliPayUtil.getInstance(context).preAuth(this, preAuthBean.getSign_url());
    }

    @Override
    public void showWithholdSignUrl(@NonNull PreAuthBean preAuthBean) {
        // Starts Alipay withhold signing with the signed URL the presenter supplied.
        AliPayUtil.getInstance(context).withhold(this, preAuthBean.getSign_url());
    }


    @Override
    public void showAliPayMsg(@NonNull FullBuyAliPayMsgBean fullBuyAliPayMsgBean) {
        // This is the full-purchase path: Alipay payment is started with the order string from the
        // presenter.
        AliPayUtil.getInstance(context).pay(this, fullBuyAliPayMsgBean.getOrderInfo());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Until a delivery mode has arrived there is nothing to pick or submit.
        if (dictConfig == null) return;
        // For BY_PLATFORM the address list opens with this route passed as "from". Any other mode
        // opens the store list.
        if (id == com.bellelor.rent.R.id.address_view) {
            if (dictConfig.getDictValue().equals("BY_PLATFORM")) {
                // 快递
                navigateWithParams("/account/addr", new ARouterParams().append("from", "/rent/confirmOrder"));
            } else {
                // 自提
                navigate("/rent/offlineStores");
            }
        } else if (id == com.bellelor.rent.R.id.submit_bt) {
            // Delivery submits the address id with a null store, and pickup submits the store id
            // with a null address. The name, ID card and note fields are passed as typed.
            if (dictConfig.getDictValue().equals("BY_PLATFORM")) {
                if (address != null) {
                    presenter.createOrder(orderId, getViewText(viewBinding.nameEt), getViewText(viewBinding.idCardEt), getViewText(viewBinding.descEt), address.getAddress_id(), sku, dictConfig.getDictValue(), orderRentTypeId,brokenScreenRisk,null);
                } else {
                    showToast("请选择您的收货地址");
                }

            } else {
                // 自提
                if (store != null) {
                    presenter.createOrder(orderId, getViewText(viewBinding.nameEt), getViewText(viewBinding.idCardEt), getViewText(viewBinding.descEt), null, sku, dictConfig.getDictValue(), orderRentTypeId,brokenScreenRisk,store.getId());
                } else {
                    showToast("请选择您的自提门店");
                }
            }
        }
    }

    /**
     * The default address is stored so that submit can use it, and it is drawn directly whatever
     * the current delivery mode is.
     */
    @Override
    public void showAddress(@NonNull AddressBean addressBean) {
        this.address = addressBean;
        displayAddress(addressBean);
    }

    @Override
    public void showEsign(@NonNull EsignBean esignBean) {
        navigateWithParams("/main/web", new ARouterParams().append("url", esignBean.getSign_url()));
    }

    /**
     * Province, city, district and street are joined with no separator. The contact name falls
     * back to consignee when user_name is empty, and the contact row is shown again because pickup
     * mode hides it.
     */
    public final void displayAddress(AddressBean address) {
        viewBinding.addressTv.setText(String.format("%s%s%s%s", address.getProvince_info(), address.getCity_info(), address.getDistrict_info(), address.getAddress()));
        viewBinding.contactTv.setText(String.format("%s    %s", isAnyEmpty(address.getUser_name()) ? address.getConsignee() : address.getUser_name(), address.getMobile()));
        showViews(viewBinding.contactTv);
    }


    public final void refreshAddressDisplay() {
        // Delivery mode shows the chosen address with its contact row. Pickup mode shows the store
        // name and always hides the contact row. With no choice made, a prompt is shown instead.
        // Without a delivery mode yet nothing is redrawn.
        if (dictConfig == null) return;
        if (dictConfig.getDictValue().equals("BY_PLATFORM")) {
            if (address != null) displayAddress(address);
            else {
                viewBinding.addressTv.setText("请设置您的默认地址");
                hideViews(viewBinding.contactTv);
            }
        } else {
            if (store != null) {
                viewBinding.addressTv.setText(store.getStore_name());
            } else {
                viewBinding.addressTv.setText("请选择自提门店");
            }
            hideViews(viewBinding.contactTv);
        }
    }

    @Override
    public void showNoDefaultAddress() {
        // Only the prompt text is set, and the contact row's visibility is left as it is.
        viewBinding.addressTv.setText("请设置您的默认地址");
    }
}
