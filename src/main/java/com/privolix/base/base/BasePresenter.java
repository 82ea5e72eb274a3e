/*
 * Serves as the presenter base: it holds its view between attachView and detachView, collects Rx
 * subscriptions that detachView clears, shows a toast for a failed request and keeps a page
 * counter starting at Constant.PAGE_START.
 */
package com.privolix.base.base;

import android.text.TextUtils;

import com.privolix.base.R;
import com.privolix.base.constant.Constant;
import com.privolix.framework.util.NetUtils;
import com.privolix.framework.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<T extends BaseView> {

    public T view;
    public  CompositeDisposable disposables;
    public int page = Constant.PAGE_START;

    public void addDisposable(Disposable d) {
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(d);
    }

    /**绑定view*/
    public void attachView(T view) {
        this.view = view;
    }

    /**解绑view*/
    public void detachView() {
        view = null;
        clearDisposables();
    }

    /**
     * Needs an attached view for its context. An empty message becomes the default error text, and
     * with no network the network error text is shown instead; it always returns true.
     */
    public Boolean handleError(String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) errorMsg = view.getContext().getString(R.string.response_err_txt);
        if (!NetUtils.isNetworkConnected(view.getContext())) ToastUtil.showText(view.getContext().getString(R.string.response_net_err_txt));
        else ToastUtil.showText(errorMsg);
        return true;
    }

    public int getPage() {
        return page;
    }

    public boolean isFirstPage() {
        return page == Constant.PAGE_START;
    }

    public void resetPage() {
        page = Constant.PAGE_START;
    }

    public void nextPage() {
        // After resetPage the page is 1; one call makes it 2, and isFirstPage then returns false.
        page++;
    }

    public final void clearDisposables() {
        if (disposables != null) disposables.clear();
    }
}
