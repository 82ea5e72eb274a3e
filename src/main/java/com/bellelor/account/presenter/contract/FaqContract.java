/*
 * Declares the FAQ screen: the presenter loads the entries for the given cId, and the view
 * receives them as a non-null list.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.bellelor.account.bean.FaqBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FaqContract {

    interface View extends BaseView {
        void showFaqs(@NotNull List<FaqBean> faqBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadFaqs(int cId);
    }
}
