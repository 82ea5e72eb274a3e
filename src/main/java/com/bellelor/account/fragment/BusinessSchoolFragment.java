/*
 * Shows one category of merchant training videos: a two-column grid with a header that holds a
 * title and a banner slideshow, loaded page by page through the presenter. The category type,
 * title and banner JSON come from fragment arguments in initView. loadData, pull-to-refresh and
 * matching search events reset the presenter's page and reload with the current searchData.
 * Load-more calls continue from the next page. showVideoList decides between replacing the list,
 * appending to it, showing the empty view or ending load-more, using the presenter's page state.
 */
package com.bellelor.account.fragment;

import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.privolix.base.R;
import com.privolix.base.base.BaseFragment;
import com.privolix.base.bean.BannerBean;
import com.privolix.base.net.util.GsonUtil;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.ARouterParams;
import com.privolix.framework.widget.MyAdGallery;
import com.bellelor.account.adapter.BusinessSchoolAdapter;
import com.bellelor.account.bean.VideoBean;
import com.bellelor.account.bean.VideoListBean;
import com.bellelor.account.databinding.FragmentBusinessSchoolBinding;
import com.bellelor.account.presenter.BusinessSchoolPresenter;
import com.bellelor.account.presenter.contract.BusinessSchoolContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家学院界面
 */
public class BusinessSchoolFragment extends BaseFragment<FragmentBusinessSchoolBinding, BusinessSchoolPresenter> implements BusinessSchoolContract.View {

    //region 变量
    /**
     * 商家学院适配器
     */
    public BusinessSchoolAdapter schoolAdapter;

    /**
     * 学院类型
     */
    public int schoolType;

    /**
     * 学院名称
     */
    public String schoolName;

    /**
     * 广告幻灯片
     */
    public MyAdGallery adGallery;

    /**
     * 头部标题
     */
    public TextView titleTv;

    /**
     * 轮播图列表
     */
    public List<BannerBean> bannerList;

    /**
     * 搜索数据
     */
    public String searchData = null;
    //endregion

    //region 回调
    /**
     * RxBus公共事件回调接口
     *
     * @param commonEvent 公共总线事件
     */
    private void onSchoolSearchEvent(CommonEvent commonEvent) throws Exception {
        // The search event is shared across all categories, so the tag is checked first and the id
        // inside its arguments decides which fragment responds.
        if (commonEvent.getTag().equals("app_school_search")) {
            //获取参数
            BaseBundle args = commonEvent.getArgs();
            // A search event without arguments is ignored.
            if (args == null) {
                // Returning here leaves searchData and paging as they were.
                return;
            }

            //根据类型显示数据
            int id = args.getInt("id", -1);
            // A missing id defaults to -1, so such an event is dropped unless schoolType is -1.
            // For example, an event with id 2 reloads only the fragment whose type argument was 2.
            if (id == schoolType) {
                //保存搜索内容
                searchData = args.getString("data");
                //重置分页
                presenter.resetPage();
                //加载视频列表
                presenter.loadVideoList(schoolType, searchData);
            }
        }
    }

    /**
     * 加载学校列表数据
     */
    private void loadSchoolData() {
        //加载视频列表
        presenter.loadVideoList(schoolType, searchData);
    }

    /**
     * 视频子项点击事件
     *
     * @param adapter 适配器
     * @param view    控件视图
     * @param pos     条目位置
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int pos) {
        //获取视频
        VideoBean video = (VideoBean) adapter.getData().get(pos);
        //跳转到视频界面
        navigateWithParams("/account/video", new ARouterParams().append("id", video.getId()));
    }
    //endregion

    //region 显示视频列表
    /**
     * 显示视频列表
     *
     * @param listBean 视频列表
     */
    @Override
    public void showVideoList(@NonNull VideoListBean listBean) {
        // A non-empty page is shown and the presenter moves to the next page. On the first page
        // (after resetPage) setList replaces the grid; later pages are appended with addData. An
        // empty result clears the list and shows the empty view on the first page, but only ends
        // load-more on later pages.
        if (!listBean.getResult().isEmpty()) {
            //是否是第一页
            if (presenter.isFirstPage()) {
                //重置数据
                schoolAdapter.setList(listBean.getResult());
            } else {
                //加载数据
                schoolAdapter.addData(listBean.getResult());
            }

            //完成加载
            schoolAdapter.getLoadMoreModule().loadMoreComplete();

            //下一页
            presenter.nextPage();
        } else {
            //是否是第一页
            if (presenter.isFirstPage()) {
                //重置数据
                schoolAdapter.setList(null);
                //显示空视图
                schoolAdapter.setEmptyView(R.layout.view_order_empty);
            } else {
                //完成加载且已无更多数据
                schoolAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }

    }
    //endregion

    //region 事件
    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        // One bus subscription per fragment, passed to addDisposable, feeds onSchoolSearchEvent.
        super.initListener();

        //订阅学院搜索事件
        addDisposable(RxBus.getDefault().toObservable(CommonEvent.class).subscribe(this::onSchoolSearchEvent));
    }
    //endregion

    //region 加载数据
    /**
     * 数据加载
     */
    @Override
    public void loadData() {
        // Pull-to-refresh also comes here through onRefresh, so a refresh keeps the current
        // searchData and restarts from the first page.
        super.loadData();

        //重置分页
        presenter.resetPage();
        //加载视频列表
        presenter.loadVideoList(schoolType, searchData);
    }
    //endregion

    //region 初始化数据
    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The listeners use schoolAdapter, which is created in initView, so this must run after
        // it.
        super.initData();

        //下拉刷新
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        //加载更多
        schoolAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadSchoolData);
        //视频列表点击事件
        schoolAdapter.setOnItemClickListener(this::onVideoItemClick);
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

        // Without arguments, schoolType stays 0, schoolName stays null and bannerList stays null,
        // which hides the banner.
        if (getArguments() != null) {
            //获取传递过来的参数
            schoolType = getArguments().getInt("type");
            // Bundle.getString returns null for a missing key, so the header title is then set to
            // null.
            schoolName = getArguments().getString("name");
            // The "data" argument holds the banner list as a JSON array string.
            String imgStr = getArguments().getString("data");
            // Gson returns null for a null string, and showAdBanners treats a null list the same
            // as an empty one.
            bannerList = GsonUtil.getGson().fromJson(imgStr, new TypeToken<ArrayList<BannerBean>>() {
            }.getType());
        }

        //头部Header
        View header = getLayoutInflater().inflate(com.bellelor.account.R.layout.view_school_header, null);

        //设置广告图片
        adGallery = header.findViewById(com.bellelor.account.R.id.school_ad);
        //设置标题
        titleTv = header.findViewById(com.bellelor.account.R.id.tab_title_tv);
        // The title is set once from the arguments and is not updated by searches.
        titleTv.setText(schoolName);

        //设置RecyclerView管理器
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        //设置适配器
        schoolAdapter = new BusinessSchoolAdapter(null);
        //设置动画
        schoolAdapter.setAnimationEnable(true);
        //设置适配器
        binding.recyclerView.setAdapter(schoolAdapter);

        //设置头部Header
        schoolAdapter.addHeaderView(header);

        //显示广告图片
        showAdBanners(bannerList);
    }
    //endregion

    //region 隐藏子项加载中动画
    /**
     * 隐藏子项加载中动画
     */
    @Override
    public void hideLoadMoreLoading() {
        //子项加载动画是否激活
        if (schoolAdapter.getLoadMoreModule().isLoading()) {
            //加载完成
            schoolAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
    //endregion

    //region 隐藏下拉刷新中动画
    /**
     * 隐藏下拉刷新中动画
     */
    @Override
    public void hideRefreshing() {
        // The check keeps setRefreshing(false) from being called when no refresh was shown.
        if (binding.swipeRefresh.isRefreshing()) {
            // This only stops the spinner; the list data is left untouched.
            binding.swipeRefresh.setRefreshing(false);
        }
    }
    //endregion

    //region 显示广告图片
    /**
     * 显示广告图片
     *
     * @param list 广告图片列表
     */
    public final void showAdBanners(List<BannerBean> list) {
        // A null or empty list hides the slideshow view instead of starting it.
        if (list != null && !list.isEmpty()) {
            //显示广告幻灯片
            showViews(adGallery);

            //设置数据
            List<Object> images = new ArrayList<>();
            // Each banner's image path is prefixed with the image host to build the full address
            // passed to the gallery.
            for (BannerBean bean : list) {
                // getImage is expected to be a path that joins directly after the host string.
                images.add("https://img.mall.example" + bean.getImage());
            }
            // The gallery receives the built image list and is started with this fragment's
            // context.
            adGallery.start(getContext(), images, null, 3000, null, 0, 0);
        } else {
            //隐藏广告幻灯片
            hideViews(adGallery);
        }
    }
    //endregion

    //region 下拉刷新
    /**
     * 下拉刷新
     */
    public final void onRefresh() {
        //开始加载数据
        loadData();
    }
    //endregion
}
