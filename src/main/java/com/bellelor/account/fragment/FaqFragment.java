/*
 * Shows the question-and-answer list for one FAQ category in a single column. The category id and
 * name come from the fragment arguments in initView. The name is also passed to FaqAdapter.
 * loadData fetches the whole list for categoryId without paging, and showFaqs either replaces the
 * list or sets the empty view.
 */
package com.bellelor.account.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privolix.base.R;
import com.privolix.base.base.BaseFragment;
import com.bellelor.account.adapter.FaqAdapter;
import com.bellelor.account.bean.FaqBean;
import com.bellelor.account.databinding.FragmentFaqBinding;
import com.bellelor.account.presenter.FaqPresenter;
import com.bellelor.account.presenter.contract.FaqContract;

import java.util.List;

/**
 * 常见问题碎片视图
 */
public class FaqFragment extends BaseFragment<FragmentFaqBinding, FaqPresenter> implements FaqContract.View {

    //region 变量
    /**
     * 问题分类ID
     */
    public int categoryId;

    /**
     * 问题分类标题
     */
    public String categoryName;

    /**
     * 问答适配器
     */
    public FaqAdapter faqAdapter;
    //endregion

    //region 加载数据
    /**
     * 数据加载
     */
    @Override
    public void loadData() {
        // There is no page reset here, because this list is fetched in one request.
        super.loadData();

        //加载问答列表
        presenter.loadFaqs(categoryId);
    }
    //endregion

    //region 初始化视图
    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        // The base view setup runs before the arguments are read.
        super.initView();

        // Without arguments, categoryId stays 0 and categoryName stays null, and both are still
        // used for loading and for the adapter.
        if (getArguments() != null) {
            //获取传递过来的参数
            categoryId = getArguments().getInt("id");
            // The name is read before the adapter is built because FaqAdapter takes it in its
            // constructor.
            categoryName = getArguments().getString("name");
        }

        //显示布局管理器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        //设置适配器
        faqAdapter = new FaqAdapter(null, categoryName);
        //设置动画
        faqAdapter.setAnimationEnable(true);
        //设置适配器
        binding.recyclerView.setAdapter(faqAdapter);
    }
    //endregion

    //region 显示问答列表
    /**
     * 显示问答列表
     *
     * @param faqList 问答列表
     */
    @Override
    public void showFaqs(@NonNull List<FaqBean> faqList) {
        // A non-empty result replaces the whole list. An empty one only sets the empty view and
        // does not call setList.
        if (!faqList.isEmpty()) {
            //刷新数据
            faqAdapter.setList(faqList);
        } else {
            //显示空视图
            faqAdapter.setEmptyView(R.layout.view_order_empty);
        }
    }
    //endregion
}
