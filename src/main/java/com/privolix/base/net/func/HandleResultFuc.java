package com.privolix.base.net.func;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.base.BaseResponseResult;
import com.privolix.base.net.exception.ServerException;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * Same handling as HandleFuc, for responses whose payload is carried in BaseResponseResult.
 */
public class HandleResultFuc<T> implements Function<BaseResponseResult<T>, Publisher<T>> {

    @Override
    public Publisher<T> apply(@NonNull BaseResponseResult<T> baseResponse) throws Exception {
        // A null response becomes a ServerException with code 1000 and message "NULL" instead of a
        // NullPointerException.
        if (baseResponse == null) {
            return Flowable.error(new ServerException(1000, "NULL"));
        }
        if (baseResponse.isOk()) {
            // RxJava carries no null, so an OK response without data completes with no item.
            return baseResponse.getData() == null ? Flowable.<T>empty() : Flowable.just(baseResponse.getData());
        } else if (baseResponse.getStatus() == 3) {
            // Status 3 logs out, posts app_user_logout and routes to login before erroring, so the
            // caller still gets the failure.
            BaseApplication.userDao.logout();
            RxBus.getDefault().post(new CommonEvent("app_user_logout"));
            ARouter.getInstance().build("/account/login").navigation();
            return Flowable.error(new ServerException(baseResponse.getStatus(), baseResponse.getMsg()));
        } else {
            return Flowable.error(new ServerException(baseResponse.getStatus(), baseResponse.getMsg()));
        }
    }
}
