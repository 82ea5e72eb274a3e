/*
 * Shows one product's detail page and starts a rental order for it. onInitData asks the presenter
 * for the store id and for the product with productId. showProduct keeps the result in product,
 * whose rent-type list the rent buttons and the format pop callback read later. The two rent
 * buttons request SKU lists with refresh false, which makes showSkuList open a new FormatPop.
 * Choices changed inside that pop request again with refresh true, which only refreshes the open
 * pop. Submitting the pop routes to the order confirmation page with the chosen sku, rent type and
 * broken-screen flag.
 */
package com.bellelor.rent.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.bean.StoreIdBean;
import com.privolix.base.constant.Constant;
import com.privolix.base.util.ConstantUtil;
import com.privolix.base.util.QiYuUrlUtil;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.ARouterParams;
import com.bellelor.rent.R;
import com.bellelor.rent.adapter.ImageAdapter;
import com.bellelor.rent.bean.OrderRentTypeBean;
import com.bellelor.rent.bean.ProductBean;
import com.bellelor.rent.bean.SkuListBean;
import com.bellelor.rent.databinding.ActivityCommodityBinding;
import com.bellelor.rent.presenter.CommodityPresenter;
import com.bellelor.rent.presenter.contract.CommodityContract;
import com.bellelor.rent.widget.FormatPop;
import com.bellelor.rent.widget.ServePop;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/rent/commodity")
public class CommodityActivity extends BaseActivity<ActivityCommodityBinding, CommodityPresenter>
        implements CommodityContract.View, View.OnClickListener {

    /**
     * Set from the "id" extra by the injector. It is used for the product load, every SKU request
     * and the confirm-order parameters.
     */
    @Autowired(name = "id")
    public int productId;
    /**
     * Created on the first tap of the serve view and reused on later taps.
     */
    public ServePop servePop;
    /**
     * Replaced whenever a non-refresh SKU list arrives. Refresh results go to whichever pop is
     * current and are dropped while none exists.
     */
    public FormatPop formatPop;
    /**
     * Null until showProduct runs; the click handlers and the pop callback read its rent-type
     * list.
     */
    public ProductBean product;
    public ImageAdapter imageAdapter;

    @Override
    public void onInitData() {
        super.onInitData();
        presenter.loadStoreId();
        presenter.loadProduct(productId);
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this, viewBinding.serveView, viewBinding.easyRentBt, viewBinding.freeRentBt, viewBinding.homeTv,
                viewBinding.serviceTv);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("商品详情").build();
        viewBinding.imgsRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Starts without data; showProduct later sets its list from the product content.
        imageAdapter = new ImageAdapter(null);
        viewBinding.imgsRecycler.setAdapter(imageAdapter);
    }

    @Override
    public void showStoreId(@NonNull StoreIdBean storeId) {

    }

    @Override
    public void showSkuList(@NonNull SkuListBean skuList, @NonNull OrderRentTypeBean rentType, boolean refresh) {
        // refresh is true only for requests made by the pop's onFormatChanged. The rent buttons
        // pass false, so their results open a fresh pop.
        if (refresh) {
            if (formatPop != null) {
                formatPop.refreshSkus(skuList, rentType);
            }
        } else {
            showFormatPop(skuList, rentType);
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void showProduct(@NonNull ProductBean productBean) {
        this.product = productBean;
        // Relies on imageAdapter having been created in onInitViews.
        imageAdapter.setList(productBean.getContent());
        showImages(productBean.getGoods_images());
        // The displayed price is the product's minimum price, formatted with a unit and the
        // per-month suffix.
        viewBinding.priceTv.setText(ConstantUtil.formatPriceWithUnit(context, productBean.getMin_price().doubleValue(), "/月起"));
        viewBinding.salesTv.setText(String.format("销量 %d件", productBean.getTotal_sales_sum()));
        viewBinding.productTv.setText(productBean.getGoods_name());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.serve_view) {
            if (servePop == null) {
                servePop = new ServePop(getContext());
            }
            servePop.show(viewBinding.getRoot());
        } else if (id == R.id.easy_rent_bt) {
            boolean hasAdvanceRent = false;
            // Each rent type whose is_advance() equals RENT_TYPE_LEASE sends its own request with
            // 1 as the third argument. A toast appears only when none matched.
            for (int i = 0; i < product.getOrder_rent_type_list().size(); i++) {
                if (product.getOrder_rent_type_list().get(i).is_advance() == Constant.RENT_TYPE_LEASE) {
                    presenter.loadSkuList(productId, product.getOrder_rent_type_list().get(i).getId(),
                            1, product.getOrder_rent_type_list().get(i), false);
                    hasAdvanceRent = true;
                }
            }
            if (!hasAdvanceRent) {
                showToast("暂不支持");
            }
        } else if (id == R.id.free_rent_bt) {
            boolean hasAdvanceRent = false;
            for (int i = 0; i < product.getOrder_rent_type_list().size(); i++) {
                // Mirrors the lease button, but matches RENT_TYPE_INSTALMENTS and sends 0 as the
                // third argument.
                if (product.getOrder_rent_type_list().get(i).is_advance() == Constant.RENT_TYPE_INSTALMENTS) {
                    presenter.loadSkuList(productId, product.getOrder_rent_type_list().get(i).getId(),
                            0, product.getOrder_rent_type_list().get(i), false);
                    hasAdvanceRent = true;
                }
            }
            if (!hasAdvanceRent) {
                showToast("暂不支持");
            }
        } else if (id == R.id.home_tv) {
            // The "app_go_home" event is posted on RxBus before routing to the main screen.
            RxBus.getDefault().post(new CommonEvent("app_go_home"));
            navigate("/main/main");
        } else if (id == R.id.service_tv) {
            // Logged-in users get the web route with a built customer-service URL; everyone else
            // is sent to the login route.
            if (BaseApplication.userDao.isLogin()) {
                navigateWithParams("/main/web", new ARouterParams()
                        .append("url", QiYuUrlUtil.buildQiYuUrl()));
            } else {
                navigate("/account/login");
            }
        }
    }

    public final void showImages(List<String> images) {
        // A null or empty image list leaves the banner as it was.
        if (images == null || images.isEmpty()) {
            return;
        }
        // image paths are relative to the image host
        List<String> urls = new ArrayList<>();
        for (String image : images) {
            urls.add("https://img.shop.example" + image);
        }
        viewBinding.productAd.start(getContext(), urls, null, 0, null,
                0, 0);
    }

    public final void showFormatPop(SkuListBean skuListBean, OrderRentTypeBean rentType) {
        // Each call builds a new pop from the current product, so the field no longer points at
        // any earlier pop.
        formatPop = new FormatPop(getContext(), product, skuListBean, rentType);
        formatPop.setCallback(new FormatPop.IFormatCallback() {
            @Override
            public void onFormatChanged(boolean isFullBuy, boolean brokenScreen) {
                // isFullBuy picks rent types with is_advance() 43, otherwise 44, and brokenScreen
                // is sent as 1 or 0. refresh is true, so the results update this pop rather than
                // opening a new one.
                int rentTypeCode = isFullBuy ? Constant.RENT_TYPE_FULL_PURCHASE : Constant.RENT_TYPE_INSTALMENTS;
                // Every rent type matching the chosen code sends its own refresh request.
                for (int i = 0; i < product.getOrder_rent_type_list().size(); i++) {
                    if (product.getOrder_rent_type_list().get(i).is_advance() == rentTypeCode) {
                        presenter.loadSkuList(productId, product.getOrder_rent_type_list().get(i).getId(),
                                brokenScreen ? 1 : 0, product.getOrder_rent_type_list().get(i), true);
                    }
                }

            }

            @Override
            public void onSubmit(String sku, int orderRentTypeId, int brokenScreen) {
                // The product id comes from productId, not from the pop. sku, order_rent_type_id
                // and broken_screen_risk are the values the pop reported.
                navigateWithParams("/rent/confirmOrder", new ARouterParams()
                        .append("id", productId)
                        .append("sku", sku)
                        .append("order_rent_type_id", orderRentTypeId)
                        .append("broken_screen_risk", brokenScreen));
            }
        });
        // The pop is anchored to the activity's root view.
        formatPop.show(viewBinding.getRoot());
    }
}
