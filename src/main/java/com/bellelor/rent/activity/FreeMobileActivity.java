/*
 * Lists goods for the current store in a two-column paged grid under a header, with a custom top
 * bar that fades from transparent to white as the list scrolls. Page state lives in the presenter:
 * onInitData resets it and loads the first page, and load-more requests the next one. showGoods
 * replaces or appends depending on whether the presenter is still on its first page, then advances
 * the page. Tapping an item opens its commodity page by id.
 */
package com.bellelor.rent.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.constant.Constant;
import com.privolix.framework.util.ARouterParams;
import com.privolix.framework.util.ScreenUtil;
import com.bellelor.rent.R;
import com.bellelor.rent.adapter.FreeMobileAdapter;
import com.bellelor.rent.bean.GoodsBean;
import com.bellelor.rent.databinding.ActivityFreeMobileBinding;
import com.bellelor.rent.presenter.FreeMobilePresenter;
import com.bellelor.rent.presenter.contract.FreeMobileContract;

import java.util.List;

@Route(path = "/rent/freeMobile")
public class FreeMobileActivity extends BaseActivity<ActivityFreeMobileBinding, FreeMobilePresenter> implements FreeMobileContract.View, View.OnClickListener {


    /**
     * Taken from the binding in onInitViews. The scroll listener repaints its background.
     */
    public View barView;

    public ImageView barBackIv;

    public FreeMobileAdapter adapter;


    @Override
    public void onInitData() {
        super.onInitData();
        // Starts again from the first page before the first load. The store id comes from the
        // shared Constant.currentStoreId, as it does for later pages.
        presenter.resetPage();
        presenter.loadGoods(Constant.currentStoreId);
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        // barBackIv must already be set by onInitViews, or no back listener is attached.
        setClickListeners(this, barBackIv);

        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 计算滚动距离
                int scrollY = recyclerView.computeVerticalScrollOffset();
                // 最大透明度（0-255）
                int maxAlpha = 255;
                // 滚动到 300px 时完全显示
                float alphaRatio = Math.min((float) scrollY / 300, 1f);
                // For example, scrollY 150 gives a ratio of 0.5 and 255 * 0.5 = 127.5, which
                // truncates to alpha 127. At 300 px or more the ratio is capped at 1, so alpha is
                // 255.
                int alpha = (int) (maxAlpha * alphaRatio);
                barView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            }
        });

        // Each load-more fetches the page the presenter currently points to, which showGoods
        // advanced after the last success.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::fetchGoods);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            GoodsBean goodsBean = (GoodsBean) adapter.getData().get(i);
            navigateWithParams("/rent/commodity", new ARouterParams().append("id", goodsBean.getId()));
        });
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.hide();

        View header = getLayoutInflater().inflate(R.layout.view_free_mobile_header, null);

        barView = viewBinding.barView;
        barBackIv = viewBinding.barBackIv;

        // The bar's top is padded by the status bar height, so its content starts below the status
        // bar.
        barView.setPadding(0, ScreenUtil.getStatusBarHeight(BaseApplication.getInstance()), 0, 0);

        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new FreeMobileAdapter(null);
        viewBinding.recyclerView.setAdapter(adapter);
        // The header is added after the adapter is attached, so it sits above the goods items.
        adapter.addHeaderView(header);
    }

    private void fetchGoods() {
        presenter.loadGoods(Constant.currentStoreId);
    }

    @Override
    public void showGoods(@NonNull List<GoodsBean> goodsBeanList) {
        if (!goodsBeanList.isEmpty()) {
            // isFirstPage is checked before nextPage, so the first batch replaces the list and
            // later batches append.
            if (presenter.isFirstPage()) {
                adapter.setList(goodsBeanList);
            } else {
                adapter.addData(goodsBeanList);
            }
            adapter.getLoadMoreModule().loadMoreComplete();
            presenter.nextPage();
        } else {
            // An empty page ends load-more and leaves any items already shown.
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showLoadMoreFailed() {
        // The failed state is set only while a load-more is running, so a failed first load leaves
        // the footer untouched.
        if (adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void hideLoading() {}

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bar_back_iv) {
            finish();
        }
    }
}
