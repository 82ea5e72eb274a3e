/*
 * Declares the question screen: the presenter loads FAQ categories with no arguments, and the view
 * receives them as a non-null list of FaqCategoryBean.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.bellelor.account.bean.FaqCategoryBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface QuestionContract {

    interface View extends BaseView {
        void showCategories(@NotNull List<FaqCategoryBean> faqCategoryBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadCategories();
    }
}
