/*
 * RxJava function that turns any Throwable into a Flowable that emits nothing and fails at once
 * with the ApiException built by ApiException.handleException.
 */
package com.privolix.base.net.func;

import com.privolix.base.net.exception.ApiException;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * 把任何异常统一转换为 ApiException
 */
public class HttpResponseFunc<T> implements Function<Throwable, Publisher<T>> {

    @Override
    public Publisher<T> apply(@NonNull Throwable throwable) throws Exception {
        // The original throwable stays reachable as the cause of the new exception.
        return Flowable.error(ApiException.handleException(throwable));
    }
}
