/*
 * Declares the view and presenter pair for store information: the presenter loads store info and
 * uploads files, and results come back through the view callbacks.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.UploadFileBean;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * 门店信息
 */
public interface StoreInfoContract {

    /**
     * Upload results arrive one at a time, each with an int position and a non-null
     * UploadFileBean; onUploadComplete is a separate signal carrying no data.
     */
    interface View extends BaseView {
        /**
         * 显示上传结果
         */
        void showUploadResult(int position, @NotNull UploadFileBean uploadResult);

        /**
         * 上传完成
         */
        void onUploadComplete();
    }

    /**
     * Both methods return void, so their outcomes can only reach the caller through View.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 加载门店信息
         */
        public abstract void loadStoreInfo();

        /**
         * 上传文件
         */
        public abstract void uploadFile(int position, @NotNull File file);
    }
}
