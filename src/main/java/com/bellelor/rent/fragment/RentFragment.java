/*
 * Drives the rental home screen: a store name bar, a search bar and a grid of the store's goods
 * under a header of banners, a purchase marquee and shortcut entries. initView inflates the header
 * and creates the adapter that initData then wires to clicks, refresh, scrolling and load-more, so
 * it must run first. loadData asks the presenter for store info, banners and order logs.
 * showStoreInfo records the store id and starts paging its goods, which arrive in showGoods. RxBus
 * events either reload the store info or hide the rental entries on logout.
 */
package com.bellelor.rent.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.base.BaseFragment;
import com.privolix.base.bean.BannerBean;
import com.privolix.base.bean.StoreInfoBean;
import com.privolix.base.constant.Constant;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.ARouterParams;
import com.privolix.framework.util.ScreenUtil;
import com.privolix.framework.util.UtilLog;
import com.privolix.framework.widget.MyAdGallery;
import com.bellelor.rent.R;
import com.bellelor.rent.adapter.RentAdapter;
import com.bellelor.rent.bean.CategoryBean;
import com.bellelor.rent.bean.GoodsBean;
import com.bellelor.rent.bean.OrderLogBean;
import com.bellelor.rent.databinding.FragmentRentBinding;
import com.bellelor.rent.presenter.RentPresenter;
import com.bellelor.rent.presenter.contract.RentContract;
import com.bellelor.rent.widget.VerticalMarqueeTextView;

import java.util.ArrayList;
import java.util.List;

public class RentFragment extends BaseFragment<FragmentRentBinding, RentPresenter> implements RentContract.View, View.OnClickListener {

    public RentAdapter rentAdapter;

    /**
     * Header views are kept as fields so presenter callbacks, click handling and visibility
     * toggles can reach them after initView.
     */
    public MyAdGallery adGallery;
    public VerticalMarqueeTextView marqueeTextView;
    public View newAppleTv;
    public View secondHandTv;
    public View freeRentalTv;
    public View mobileRentalTv;
    public View categoryTv;
    /**
     * Holds 0 until showStoreInfo has run, so a search opened before then carries 0.
     */
    public int storeId;

    @SuppressLint("MissingInflatedId")
    @Override
    public void initView() {
        super.initView();

        // Inflated with no parent and attached to the list as the adapter's header, so it scrolls
        // with the goods.
        View headerView = getLayoutInflater().inflate(R.layout.view_rent_header, null);
        adGallery = headerView.findViewById(R.id.rent_ad);
        marqueeTextView = headerView.findViewById(R.id.marqueeTextView);
        newAppleTv = headerView.findViewById(R.id.new_apple_tv);
        secondHandTv = headerView.findViewById(R.id.second_hand_tv);
        freeRentalTv = headerView.findViewById(R.id.free_rental_tv);
        mobileRentalTv = headerView.findViewById(R.id.mobile_rental_tv);
        categoryTv = headerView.findViewById(R.id.category_tv);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        rentAdapter = new RentAdapter(null);
        binding.recyclerView.setAdapter(rentAdapter);
        rentAdapter.addHeaderView(headerView);
    }

    @Override
    public void loadData() {
        super.loadData();

        UtilLog.logError("Home DATA");

        // Goods are not requested here: they follow from showStoreInfo, which needs the store id
        // first, so pull-to-refresh reloads them through that chain.
        presenter.loadStoreInfo();
        presenter.loadBanners();
        presenter.loadOrderLogs();
    }

    @Override
    public void initListener() {
        super.initListener();

        // 监听首页刷新与退出登录事件
        addDisposable(RxBus.getDefault().toObservable(CommonEvent.class).subscribe(event -> onCommonEvent(event)));
    }

    /**
     * Tags are matched exactly and any other tag is ignored; logout only hides the rental entries
     * without reloading anything.
     */
    private void onCommonEvent(CommonEvent event) throws Exception {
        if (event.getTag().equals("app_refresh_home_item")) {
            presenter.loadStoreInfo();
        } else if (event.getTag().equals("app_user_logout")) {
            hideViews(freeRentalTv, mobileRentalTv);
        }
    }

    @Override
    public void initData() {
        super.initData();

        setClickListeners(this, binding.searchView, binding.serviceTv, newAppleTv, secondHandTv, freeRentalTv, mobileRentalTv,categoryTv);

        binding.swipeRefresh.setOnRefreshListener(this::loadData);

        // 监听滚动事件
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 计算透明度百分比 (根据实际需求调整阈值)
                float scrollRange = 300f; // 透明度到最大透明度的滚动范围
                // Example: scrollY 150 gives alpha 0.5 and alphaHex 127 (127.5 truncated); a
                // scrollY of 300 or more clamps to 1.0 and 255.
                int scrollY = recyclerView.computeVerticalScrollOffset();
                float alpha = Math.min(scrollY / scrollRange, 1.0f);

                // 将百分比转换为16进制透明度 (00-FF)
                int alphaHex = (int) (alpha * 255);

                // The search box turns grey only at full opacity (255); at any lower alpha it
                // keeps the white background.
                binding.searchView.setBackgroundResource(alphaHex == 255 ? com.privolix.base.R.drawable.bg_grey_round : com.privolix.base.R.drawable.bg_white_round);

                int color = Color.argb(alphaHex, 255, 255, 255); // 白色背景

                // 设置顶部栏背景色
                binding.topBarView.setBackgroundColor(color);
                // 4. 判断是否滑动到底部
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;

                // 判断是否到底（最后一个Item可见且完全显示）
                boolean isBottom = layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1;
                // The last visible position matching the last adapter position is not enough,
                // since that row may be cut off; the decorated-bottom check confirms it ends
                // within the list's height.
                if (isBottom) {
                    View lastItem = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
                    if (lastItem != null) {
                        isBottom = layoutManager.getDecoratedBottom(lastItem) <= recyclerView.getHeight();
                    }
                }

                // 5. 根据底部状态调整RecyclerView的padding
                if (isBottom && rentAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End) {
                    // The larger 92dp bottom padding applies only when the bottom is reached and
                    // load-more reports End; every other state uses 72dp.
                    binding.recyclerView.setPadding(0, 0, 0,
                            ScreenUtil.dpToPx(context, 92f));
                } else {
                    binding.recyclerView.setPadding(0, 0, 0,
                            ScreenUtil.dpToPx(context, 72f));
                }

            }
        });

        // loadMoreGoods requests the next page of the store's goods, the same call showStoreInfo
        // makes.
        rentAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGoods) ;

        rentAdapter.setOnItemClickListener((adapter, view, position) -> {
            onGoodsItemClick(adapter, view, position);
        });
    }


    @Override
    public void showCategories(@NonNull List<CategoryBean> categoryList) {

    }

    @Override
    public void showBanners(@NonNull List<BannerBean> bannerList) {
        // An empty list leaves the gallery as it was, neither restarting it nor replacing its
        // click listener.
        if (bannerList != null && !bannerList.isEmpty()) {
            List<Object> objects = new ArrayList<>();

            for (BannerBean bannerBean : bannerList) {
                // Each banner's image path is prefixed with a fixed image host to form the URL the
                // gallery loads.
                objects.add("https://img.shop.example" + bannerBean.getImage());
            }
            adGallery.start(getContext(), objects, null, 3000, null, 0, 0);
            adGallery.setMyOnItemClickListener(position -> {
                onBannerClick(bannerList, position);
            });
        }
    }

    private void onBannerClick(List<BannerBean> bannerList, int index) {
        BannerBean bannerBean = bannerList.get(index);
        // Links starting with http open in the web route with the link as url; anything else is
        // treated as a route path and navigated to directly.
        if (bannerBean.getLink().startsWith("http")) {
            // H5
            navigateWithParams("/main/web", new ARouterParams()
                    .append("url", bannerBean.getLink()));
        } else {
            // 本地界面
            navigateTo(bannerBean.getLink());
        }
    }

    @Override
    public void showLoadMoreFailed() {
        if (rentAdapter.getLoadMoreModule().isLoading()) {
            rentAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void hideLoading() {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showGoods(@NonNull List<GoodsBean> goodList) {
        // Unlike the category screen, an empty result here only marks the end, even on the first
        // page, so the current list stays and no empty view is shown.
        if (!goodList.isEmpty()) {
            if (presenter.isFirstPage()) {
                rentAdapter.setList(goodList);
            } else {
                rentAdapter.addData(goodList);
            }
            rentAdapter.getLoadMoreModule().loadMoreComplete();
            // Advance only after a non-empty page so the next load-more asks for the following
            // page.
            presenter.nextPage();
        } else {
            rentAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }


    @Override
    public void onClick(View view) {
        // Routes by view id: two entries open the category route with fixed ids, category_tv
        // passes 0, and service_tv posts an app_go_cs event for another subscriber instead of
        // navigating.
        int id = view.getId();
        if (id == R.id.search_view) {
            navigateWithParams("/rent/searchProduct", new ARouterParams().append("id", storeId));
        } else if (id == R.id.service_tv) {
            // 去客服
            RxBus.getDefault().post(new CommonEvent("app_go_cs"));
        } else if (id == R.id.new_apple_tv) {
            navigateWithParams("/rent/category", new ARouterParams().append("id", 554));
        } else if (id == R.id.second_hand_tv) {
            navigateWithParams("/rent/category", new ARouterParams().append("id", 572));
        }else if (id == R.id.free_rental_tv) {
            navigateTo("/rent/freeRental");
        } else if (id == R.id.mobile_rental_tv) {
            navigateTo("/rent/mobileRental");
        } else if (id == R.id.category_tv) {
            navigateWithParams("/rent/category", new ARouterParams().append("id", 0));
        }
    }

    @Override
    public void showOrderLogs(@NonNull List<OrderLogBean> orderItemList) {
        List<VerticalMarqueeTextView.MarqueeItem> items = new ArrayList<>();

        // One marquee item per order log, in list order, joining the user name and time into a
        // purchase notice with the same icon; an empty list sets empty data.
        for (int i = 0; i < orderItemList.size(); i++) {
            items.add(new VerticalMarqueeTextView.MarqueeItem("用户"+orderItemList.get(i).getName() +
                    orderItemList.get(i).getTime()+"分钟前购买", R.mipmap.icon_ellipse));
        }
        marqueeTextView.setData(items);
    }

    @Override
    public void showStoreInfo(@NonNull StoreInfoBean storeInfoBean) {
        // Falls back to the app name when isAnyEmpty reports the store name empty.
        if (isAnyEmpty(storeInfoBean.getStore().getStore_name())) {
            binding.storeNameTv.setText(getString(com.privolix.base.R.string.app_name));
        } else {
            binding.storeNameTv.setText(storeInfoBean.getStore().getStore_name());
        }

        // The id is also copied to the static Constant.currentStoreId, where it can be read
        // outside this fragment.
        storeId = storeInfoBean.getStore().getStore_id();

        // 保存商家id
        Constant.currentStoreId = storeId;

        // Resetting before loadGoods makes the arriving goods replace the list rather than append,
        // which is how refresh restarts paging.
        presenter.resetPage();

        // 加载商家商品
        presenter.loadGoods(storeId);

        // 判断是否显示免费租与手机租入口
        if (BaseApplication.userDao.isLogin()) {
            // Among logged-in users, the free-rental and mobile-rental entries are shown only when
            // the user type is business and the store is flagged to show offline links; every
            // other branch hides them.
            if (BaseApplication.userDao.getUserType() != null) {
                if (BaseApplication.userDao.getUserType().getType().equals("business")) {
                    if (storeInfoBean.getStore().is_show_offline_link()) {
                        showViews(freeRentalTv, mobileRentalTv);
                    } else {
                        hideViews(freeRentalTv, mobileRentalTv);
                    }
                } else {
                    hideViews(freeRentalTv, mobileRentalTv);
                }
            } else {
                hideViews(freeRentalTv, mobileRentalTv);
            }
        } else {
            hideViews(freeRentalTv, mobileRentalTv);
        }
    }

    private void loadMoreGoods() {
        presenter.loadGoods(storeId);
    }

    private void onGoodsItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The clicked goods' id is passed to the commodity route, the same route the category
        // screen opens.
        GoodsBean goodsBean = (GoodsBean) adapter.getData().get(position);
        navigateWithParams("/rent/commodity", new ARouterParams()
                .append("id", goodsBean.getId()));
    }

}
