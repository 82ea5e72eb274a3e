/*
 * Declares a paged video list screen: the presenter loads videos by type id with an optional
 * keyword, which may be null. The view gets the result and calls that stop the load-more and
 * refresh indicators.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.bellelor.account.bean.VideoListBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 视频列表相关
 */
public interface BusinessSchoolContract {

    interface View extends BaseView {
        void showVideoList(@NotNull VideoListBean videoListBean);

        void hideLoadMoreLoading();

        void hideRefreshing();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadVideoList(int typeId, @Nullable String keyword);
    }
}
