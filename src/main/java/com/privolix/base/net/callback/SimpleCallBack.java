/*
 * Abstract CallBack subclass that adds nothing of its own beyond a public no-argument constructor.
 */
package com.privolix.base.net.callback;

/**
 * 不显示进度框的回调
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {

    public SimpleCallBack() {
    }
}
