/*
 * Serves as the retryWhen handler for key expiry: every upstream error goes through handleError,
 * where a KeyExpiredException is passed to refreshKey and any other error is re-emitted, which
 * ends the retries. refreshKey answers true, telling retryWhen to resubscribe, unless pendingError
 * is set and the last refresh is older than EXPIRE_INTERVAL.
 */
package com.privolix.base.net.func;

import android.annotation.SuppressLint;

import com.privolix.base.base.BaseApplication;
import com.privolix.base.net.exception.KeyExpiredException;
import com.privolix.base.net.exception.KeyInvalidException;
import com.privolix.framework.util.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.HashMap;

import org.reactivestreams.Publisher;

/**
 * description ：处理密钥过期时的重试
 */

public class KeyExpiredFunc implements Function<Flowable<Throwable>, Publisher<?>> {
    /**
     * Compared with a difference of Date.getTime() values, so it counts milliseconds.
     */
    public static final int EXPIRE_INTERVAL = 30; //多次请求丢弃的时间间隔
    public static long lastExpiredTime; //上次"刷新密钥"的时间
    public Throwable pendingError = null; //"未决异常"

    private Publisher handleError(Throwable e) throws Exception {
        if (e instanceof KeyExpiredException) {
            return refreshKey();
        } else if (e instanceof KeyInvalidException) {
            return Flowable.error(e);
        }

        return Flowable.error(e);
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> throwableFlowable) throws Exception {
        // For each error, an emitted item makes retryWhen resubscribe upstream, while an error
        // from the inner publisher ends the stream with that error.
        return throwableFlowable.flatMap(e -> handleError(e));
    }

    @SuppressLint("CheckResult")
    public final Flowable<?> refreshKey() {
        // Locks the ProxyHandler class object, so concurrent refreshKey calls from any instance
        // run one at a time.
        synchronized (ProxyHandler.class) {
            Date curr = new Date();
            long tempExpiredTime = curr.getTime();
            long expireInterval = (tempExpiredTime - lastExpiredTime);
            if (expireInterval < EXPIRE_INTERVAL) {
                //在刷新间隔内，丢掉这个多余的密钥过期请求
                return Flowable.just(true);
            } else {
                HashMap<String, Object> param = new HashMap<>();
                param.put("network", StringUtils.getNetworkType(BaseApplication.getInstance().getApplicationContext()));
                param.put("timestamp", StringUtils.getTimestamp());
                if (pendingError != null) {
                    return Flowable.error(pendingError);
                } else {
                    return Flowable.just(true);
                }
            }
        }
    }
}
