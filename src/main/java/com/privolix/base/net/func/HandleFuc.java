package com.privolix.base.net.func;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.base.BaseResponse;
import com.privolix.base.net.exception.ServerException;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * Turns a BaseResponse into a stream of its data, or into a ServerException stream when the
 * response is not OK.
 */
public class HandleFuc<T> implements Function<BaseResponse<T>, Publisher<T>> {

    @Override
    public Publisher<T> apply(@NonNull BaseResponse<T> baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            // RxJava carries no null, so an OK response without data completes with no item.
            return baseResponse.getData() == null ? Flowable.<T>empty() : Flowable.just(baseResponse.getData());
        } else if (baseResponse.getStatus() == 3) {
            // Status 3 clears the stored login, posts app_user_logout and opens the login screen,
            // then still errors so the subscriber sees the failure too.
            BaseApplication.userDao.logout();
            RxBus.getDefault().post(new CommonEvent("app_user_logout"));
            ARouter.getInstance().build("/account/login").navigation();
            return Flowable.error(new ServerException(baseResponse.getStatus(), baseResponse.getMsg()));
        } else {
            return Flowable.error(new ServerException(baseResponse.getStatus(), baseResponse.getMsg()));
        }
    }
}
