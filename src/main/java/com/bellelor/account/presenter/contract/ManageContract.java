package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.PdfUrlBean;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 门店管理相关
 */
public interface ManageContract {

    /**
     * The view receives a PDF URL bean and a separate deregister-success signal.
     */
    interface View extends BaseView {
        void showPdf(@NotNull PdfUrlBean pdfUrlBean);

        void onDeregisterSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadPdfUrl();

        public abstract void deregister();
    }
}
