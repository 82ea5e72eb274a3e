/*
 * Search screen for goods. A keyword typed and submitted, or a tapped history label, is saved to
 * BaseApplication.userDao and the history labels are redrawn. The presenter is then asked for the
 * first page of goods in categoryId. Results come back through showGoods, which replaces the grid
 * on the first page, appends on later pages, and advances the presenter's page. Scrolling to the
 * bottom reissues searchGoods with the current box text. The presenter owns the paging state, so
 * each new search calls resetPage before searchGoods, and nextPage runs only after a non-empty
 * page.
 */
package com.bellelor.rent.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privolix.base.R;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BaseApplication;
import com.privolix.framework.util.ARouterParams;
import com.privolix.framework.widget.LabelsView;
import com.bellelor.rent.adapter.CategoryListAdapter;
import com.bellelor.rent.bean.GoodsBean;
import com.bellelor.rent.databinding.ActivitySearchProductBinding;
import com.bellelor.rent.presenter.SearchProductPresenter;
import com.bellelor.rent.presenter.contract.SearchProductContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/rent/searchProduct")
public class SearchProductActivity extends BaseActivity<ActivitySearchProductBinding, SearchProductPresenter> implements
        SearchProductContract.View, View.OnClickListener {

    /**
     * Filled by the generated injector from the "id" extra; an int field starts at 0, so 0 is sent
     * when no extra was passed.
     */
    @Autowired(name = "id")
    public int categoryId;
    public CategoryListAdapter productAdapter;

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("搜索").build();
        
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // The grid starts with no data; showGoods supplies every page.
        productAdapter = new CategoryListAdapter(null);
        productAdapter.setAnimationEnable(true);
        viewBinding.recyclerView.setAdapter(productAdapter);
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this, viewBinding.searchTv, viewBinding.delIv);
        // Only the keyboard's search action runs a search; returning false for other actions
        // leaves them to the default handling.
        viewBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            return onSearchAction(v, actionId, event);
        });
        viewBinding.labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The label path repeats search() without its empty-keyword check. It also writes
                // the word into the search box so later load-more pages query the same word.
                BaseApplication.userDao.addSearchWord(data.toString());
                showSearchHistory();
                viewBinding.searchEt.setText(data.toString());
                
                showViews(viewBinding.recyclerView);
                hideViews(viewBinding.historyView);
                presenter.resetPage();
                presenter.searchGoods(categoryId, data.toString());
            }
        });
        // Load-more reads the box text at the time it fires, so a word edited but not submitted is
        // used for the next page.
        productAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreProducts());
        productAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsClick(adapter, view, position));
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String sw = getViewText(viewBinding.searchEt);
            search(sw);
            return true;
        }
        return false;
    }

    @Override
    public void onInitData() {
        super.onInitData();
        showSearchHistory();
    }

    // Shows the saved search words, newest first
    public final void showSearchHistory() {
        String[] strs = BaseApplication.userDao.getSearchWord();
        ArrayList<String> list = new ArrayList<>();
        // A null history leaves the list empty, which clears the labels.
        if (strs != null) {
            Collections.addAll(list, strs);
            Collections.reverse(list);
        }
        viewBinding.labels.setLabels(list);
    }

    public final void search(String sw) {
        // An empty keyword shows a toast and returns before the history or the presenter is
        // touched.
        if (BaseActivity.isAnyEmpty(sw)) {
            showToast("请输入关键字");
            return;
        }
        BaseApplication.userDao.addSearchWord(sw);
        showSearchHistory();
        
        showViews(viewBinding.recyclerView);
        hideViews(viewBinding.historyView);

        // Resetting first makes isFirstPage true when the reply arrives, so showGoods replaces the
        // old results instead of appending to them.
        presenter.resetPage();
        presenter.searchGoods(categoryId, sw);
    }

    private void onGoodsClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data; that product's id is passed as "id" to
        // the commodity route.
        GoodsBean goods = (GoodsBean) adapter.getData().get(position);
        navigateWithParams("/rent/commodity", new ARouterParams().append("id", goods.getId()));
    }

    private void loadMoreProducts() {
        String sw = getViewText(viewBinding.searchEt);
        presenter.searchGoods(categoryId, sw);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Ids are compared against this module's R, because the imported R is the base library's.
        if (id == com.bellelor.rent.R.id.search_tv) {
            String sw = getViewText(viewBinding.searchEt);
            search(sw);
        } else if (id == com.bellelor.rent.R.id.del_iv) {
            BaseApplication.userDao.clearSearchWord();
            showSearchHistory();
        }
    }

    @Override
    public void showGoods(@NonNull List<GoodsBean> list) {
        // Example: a first reply of 10 goods calls setList, completes the load-more and moves to
        // page two. An empty second reply then calls loadMoreEnd, which stops further load-more.
        // An empty first reply clears the grid and shows the empty view.
        if (!list.isEmpty()) {
            if (presenter.isFirstPage()) {
                productAdapter.setList(list);
            } else {
                productAdapter.addData(list);
            }
            productAdapter.getLoadMoreModule().loadMoreComplete();
            presenter.nextPage();
        } else {
            if (presenter.isFirstPage()) {
                productAdapter.setList(null);
                productAdapter.setEmptyView(R.layout.view_order_empty);
            } else {
                productAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void showLoadMoreFailed() {
        // The failure is marked only while a load-more is running, so a failed first-page search
        // leaves the load-more state as it was.
        if (productAdapter.getLoadMoreModule().isLoading()) {
            productAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void hideLoading() {
    }
}
