/*
 * Process-wide event bus: post pushes any object into one PublishSubject, and toObservable hands
 * each subscriber only the events of the requested type. Subscribers get only events posted after
 * they subscribe.
 */
package com.privolix.framework.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：一个 PublishSubject，订阅者按事件类型接收
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    /**
     * toSerialized lets post be called from several threads without breaking the subject's
     * one-call-at-a-time rule.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return INSTANCE;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 只接收 eventType 类型的事件
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType tests each event with isInstance, so subclasses of eventType are delivered too.
        return bus.ofType(eventType);
    }
}
