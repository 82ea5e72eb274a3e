/*
 * Holds either one value or nothing in an Observable, read back by blocking.
 */
package com.privolix.base.net.util;

import io.reactivex.Observable;

/**
 * describe :  一个容器，用于存放一个T类型的实例。
 *             这个容器可以存放一个非空对象，也可以存放一个空对象。
 */

public class Optional<T> {
    public Observable<T> observable;

    public Optional(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> Optional<T> of(T value) {
        // Throws NullPointerException for a null value before any Observable is built.
        value.getClass();
        return new Optional<>(Observable.just(value));
    }

    public static <T> Optional<T> ofNullable(T value) {
        if (value == null) {
            return new Optional(Observable.empty());
        }
        return new Optional(Observable.just(value));
    }

    public T get() {
        // Throws NoSuchElementException when empty; orElse gives t in that case.
        return observable.blockingSingle();
    }

    public T orElse(T t) {
        return observable.defaultIfEmpty(t).blockingSingle();
    }
}
