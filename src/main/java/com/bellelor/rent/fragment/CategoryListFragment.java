/*
 * Shows the goods of one category in a two-column grid with pull-to-refresh, load-more paging and
 * tap-to-open. initView reads the category id from the arguments and builds the adapter, and
 * initData wires refresh, load-more and item clicks to that adapter, so initView has to run first.
 * Refresh resets the presenter's page and reloads, while load-more requests the current page. The
 * presenter reports back through showGoods, showLoadMoreFailed and hideLoading.
 */
package com.bellelor.rent.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privolix.base.R;
import com.privolix.base.base.BaseFragment;
import com.privolix.framework.util.ARouterParams;
import com.bellelor.rent.adapter.CategoryListAdapter;
import com.bellelor.rent.bean.GoodsBean;
import com.bellelor.rent.databinding.FragmentCategoryListBinding;
import com.bellelor.rent.presenter.CategoryListPresenter;
import com.bellelor.rent.presenter.contract.CategoryListContract;

import java.util.List;

public class CategoryListFragment extends BaseFragment<FragmentCategoryListBinding, CategoryListPresenter> implements CategoryListContract.View {
    /**
     * Stays 0 when the fragment was given no arguments.
     */
    public int categoryId;

    public CategoryListAdapter categoryAdapter;

    @Override
    public void loadData() {
        super.loadData();
        // Resetting first makes the following showGoods treat the result as page one and replace
        // the list instead of appending.
        presenter.resetPage();
        presenter.loadGoodsByCategory(categoryId);
    }

    @Override
    public void initData() {
        super.initData();

        // 设置下拉刷新
        binding.swipeRefresh.setOnRefreshListener(this::loadData);

        // 设置加载更多
        categoryAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadGoods);

        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    @Override
    public void initView() {
        super.initView();

        if (getArguments() != null) {
            categoryId = getArguments().getInt("id");
        }

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        categoryAdapter = new CategoryListAdapter(null);

        categoryAdapter.setAnimationEnable(true);

        binding.recyclerView.setAdapter(categoryAdapter);

    }

    private void loadGoods() {
        presenter.loadGoodsByCategory(categoryId);
    }

    @Override
    public void showGoods(@NonNull List<GoodsBean> goodList) {
        if (!goodList.isEmpty()) {
            // nextPage is called only after a non-empty page, so each load-more asks for the page
            // after the last one shown.
            if (presenter.isFirstPage()) {
                categoryAdapter.setList(goodList);
            } else {
                categoryAdapter.addData(goodList);
            }
            categoryAdapter.getLoadMoreModule().loadMoreComplete();
            presenter.nextPage();
        } else {
            // An empty first page clears the list and shows the empty layout; an empty later page
            // marks the end so load-more stops firing.
            if (presenter.isFirstPage()) {
                categoryAdapter.setList(null);
                categoryAdapter.setEmptyView(R.layout.view_order_empty);
            } else {
                categoryAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void showLoadMoreFailed() {
        if (categoryAdapter.getLoadMoreModule().isLoading()) {
            categoryAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void hideLoading() {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's data list, and the item's id is the only value passed to
        // the commodity route.
        GoodsBean goodsBean = (GoodsBean) adapter.getData().get(position);
        navigateWithParams("/rent/commodity", new ARouterParams()
                .append("id", goodsBean.getId()));
    }
}
