/*
 * Receives request events; only onSuccess must be implemented, and the other steps do nothing by
 * default.
 */
package com.privolix.base.net.callback;

import com.privolix.base.net.exception.ApiException;

/**
 * 请求回调
 */
public abstract class CallBack<T> {

    public void onStart() {
    }

    public void onCompleted() {
    }

    public void onError(ApiException e) {
    }

    public abstract void onSuccess(T t);
}
