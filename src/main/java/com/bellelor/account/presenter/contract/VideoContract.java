/*
 * Pairs a presenter that loads one video by integer id with a view that receives the loaded
 * VideoBean.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.bellelor.account.bean.VideoBean;

import org.jetbrains.annotations.NotNull;

/**
 * 视频内容
 */
public interface VideoContract {

    /**
     * The video payload is declared non-null.
     */
    interface View extends BaseView {
        /**
         * 显示视频信息
         */
        void showVideo(@NotNull VideoBean videoBean);
    }

    /**
     * loadVideo returns void, so the video can only come back through View.showVideo.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 根据id加载视频
         *
         * @param videoId id
         */
        public abstract void loadVideo(int videoId);
    }
}
