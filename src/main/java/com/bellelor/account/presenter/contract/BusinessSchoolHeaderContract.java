/*
 * Declares the header above the video list, with separate no-argument load calls for banners and
 * for tabs, and a matching non-null list callback for each on the view.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.BannerBean;
import com.bellelor.account.bean.SchoolTabBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 视频列表顶部头部相关
 */
public interface BusinessSchoolHeaderContract {

    interface View extends BaseView {
        void showBanners(@NotNull List<BannerBean> bannerBeans);

        void showTabs(@NotNull List<SchoolTabBean> schoolTabBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadBanners();

        public abstract void loadTabs();
    }
}
