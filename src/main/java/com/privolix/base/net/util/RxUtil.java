/*
 * Provides FlowableTransformers that unwrap response envelopes with HandleFuc or HandleResultFuc
 * and pass every remaining error to HttpResponseFunc. Three of them also run the request on the io
 * scheduler and deliver on the Android main thread, and two of those add retryWhen with a new
 * KeyExpiredFunc.
 */
package com.privolix.base.net.util;

import com.privolix.base.base.BaseResponse;
import com.privolix.base.base.BaseResponseResult;
import com.privolix.base.net.func.HandleFuc;
import com.privolix.base.net.func.HandleResultFuc;
import com.privolix.base.net.func.HttpResponseFunc;
import com.privolix.base.net.func.KeyExpiredFunc;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class RxUtil {

    public static <T> FlowableTransformer<BaseResponse<T>,T> ioToMainWithKeyCheck(){
        return new FlowableTransformer<BaseResponse<T>,T>(){

            @Override
            public Publisher<T> apply(Flowable<BaseResponse<T>> upstream) {
                // flatMap runs after observeOn, so HandleFuc's logout and login navigation happen
                // on the main thread; retryWhen sits after it so its errors reach KeyExpiredFunc,
                // and a retry resubscribes the whole chain, which for an IdeaApiProxy service
                // calls the method again.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new HandleFuc<>())
                        .retryWhen(new KeyExpiredFunc())                 //      处理key过期
                        .onErrorResumeNext(new HttpResponseFunc<T>());

            }
        };
    }

    /**
     * 返回字段使用 result
     */
    public static <T> FlowableTransformer<BaseResponseResult<T>,T> ioToMainResultWithKeyCheck(){
        return new FlowableTransformer<BaseResponseResult<T>,T>(){

            @Override
            public Publisher<T> apply(Flowable<BaseResponseResult<T>> upstream) {
                // Each call builds a new KeyExpiredFunc, so pendingError is per chain while
                // lastExpiredTime is shared through the static field.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new HandleResultFuc<>())
                        .retryWhen(new KeyExpiredFunc())                 //      处理key过期
                        .onErrorResumeNext(new HttpResponseFunc<T>());

            }
        };
    }

    /**
     * Same chain without retryWhen: a key-expiry error goes straight to HttpResponseFunc.
     */
    public static <T> FlowableTransformer<BaseResponse<T>,T> ioToMain(){
        return new FlowableTransformer<BaseResponse<T>,T>(){

            @Override
            public Publisher<T> apply(Flowable<BaseResponse<T>> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new HandleFuc<>())
                        .onErrorResumeNext(new HttpResponseFunc<T>());

            }
        };
    }

    /**
     * No scheduler change: unwrapping runs on whatever thread the upstream emits on.
     */
    public static <T> FlowableTransformer<BaseResponse<T>,T> responseOnly(){
        return new FlowableTransformer<BaseResponse<T>,T>(){

            @Override
            public Publisher<T> apply(Flowable<BaseResponse<T>> upstream) {
                return upstream
                        .flatMap(new HandleFuc<>())
                        .onErrorResumeNext(new HttpResponseFunc<T>());

            }
        };
    }
}
