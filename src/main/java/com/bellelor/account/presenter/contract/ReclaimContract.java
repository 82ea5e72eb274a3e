/*
 * Declares the reclaim screen: the presenter loads with no arguments, and the view receives one
 * non-null ReclaimBean.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.bellelor.account.bean.ReclaimBean;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 回收相关
 */
public interface ReclaimContract {

    interface View extends BaseView {
        void showReclaimInfo(@NotNull ReclaimBean reclaimBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadReclaimInfo();
    }
}
