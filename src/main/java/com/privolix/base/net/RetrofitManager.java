/*
 * Builds one shared Retrofit instance and runs requests through it. create turns a service
 * interface into calls, and subscribeWith or subscribeWithResult pass a call's Flowable through an
 * RxUtil transformer and feed the outcome to a CallBack. Every request first goes through
 * TokenInterceptor, which reads the login state from BaseApplication.userDao, then through logging
 * when it is enabled. The base URL is read once, when the singleton is first built.
 */
package com.privolix.base.net;

import com.privolix.base.base.BaseApplication;
import com.privolix.base.base.BaseResponse;
import com.privolix.base.base.BaseResponseResult;
import com.privolix.base.bean.KeyBean;
import com.privolix.base.net.callback.CallBack;
import com.privolix.base.net.exception.ApiException;
import com.privolix.base.net.interceptor.LoggingInterceptor;
import com.privolix.base.net.util.GsonUtil;
import com.privolix.base.net.util.RxUtil;
import com.privolix.framework.BuildConfig;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理
 */
public class RetrofitManager {
    /** 服务器地址的系统属性：设置后应用改连替代后端，未设置时用 BuildConfig.BASE_URL */
    public static final String BASE_URL_PROPERTY = "phonemom.baseUrl";

    /**
     * volatile so that a thread which sees a non-null instance outside the lock also sees a fully
     * built manager.
     */
    private static volatile RetrofitManager instance;

    private final Retrofit retrofit;

    private RetrofitManager() {
        // Added before logging, so the logger sees requests with jwt already appended.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor());
        if (BuildConfig.LOG_ENABLED) {
            builder.addInterceptor(new LoggingInterceptor());
        }
        // Retrofit rejects a base URL whose path does not end in "/", so a property value without
        // the trailing slash makes the first getInstance call throw.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, BuildConfig.BASE_URL))
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitManager getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each building a manager.
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Returns the Disposable so the caller can cancel the request.
     */
    public <T> Disposable subscribeWith(Flowable<BaseResponse<T>> flowable, CallBack<T> callBack) {
        return flowable.compose(RxUtil.<T>ioToMainWithKeyCheck())
                .subscribeWith(new CallBackSubscriber<>(callBack));
    }

    public <T> Disposable subscribeWithResult(Flowable<BaseResponseResult<T>> flowable, CallBack<T> callBack) {
        return flowable.compose(RxUtil.<T>ioToMainResultWithKeyCheck())
                .subscribeWith(new CallBackSubscriber<>(callBack));
    }

    /**
     * 登录后给每个请求加上 jwt 参数
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // With no logged-in user, or a token that has no jwt, the request passes through
            // unchanged.
            if (BaseApplication.userDao != null && BaseApplication.userDao.isLogin()) {
                KeyBean token = BaseApplication.userDao.getToken();
                if (token != null && token.getJwt() != null) {
                    // For example, goods/list?page=1 becomes goods/list?page=1&jwt=<token>;
                    // existing parameters are kept.
                    HttpUrl url = request.url().newBuilder()
                            .addQueryParameter("jwt", token.getJwt())
                            .build();
                    request = request.newBuilder().url(url).build();
                }
            }
            return chain.proceed(request);
        }
    }

    private static class CallBackSubscriber<T> extends DisposableSubscriber<T> {
        private final CallBack<T> callBack;

        CallBackSubscriber(CallBack<T> callBack) {
            this.callBack = callBack;
        }

        @Override
        protected void onStart() {
            // super.onStart requests all items from upstream; skipping it would leave the
            // subscriber waiting, with nothing emitted.
            super.onStart();
            if (callBack != null) {
                callBack.onStart();
            }
        }

        @Override
        public void onNext(T t) {
            if (callBack != null) {
                callBack.onSuccess(t);
            }
        }

        /**
         * onError and onComplete are exclusive end events, so after a failure onCompleted is never
         * called and cleanup must also happen in onError.
         */
        @Override
        public void onError(Throwable e) {
            if (callBack != null) {
                callBack.onError(ApiException.handleException(e));
            }
        }

        @Override
        public void onComplete() {
            if (callBack != null) {
                callBack.onCompleted();
            }
        }
    }
}
