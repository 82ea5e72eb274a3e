/*
 * Pairs a View that receives a non-null list of CategoryBean with a Presenter bound to that View
 * through BasePresenter, which has one loading call that takes no arguments.
 */
package com.bellelor.rent.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.bellelor.rent.bean.CategoryBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 分类契约类
 */
public interface CategoryContract {

    interface View extends BaseView {
        void showCategories(@NotNull List<CategoryBean> categories);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadCategories();
    }
}
