/*
 * Declares the user-center view and presenter pair. The presenter is typed on this View through
 * BasePresenter and has two no-argument load methods, while the view has two callbacks taking
 * non-null beans, one for user info and one for user type.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.UserInfoBean;
import com.privolix.base.bean.UserTypeBean;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 用户中心相关
 */
public interface AccountContract {

    interface View extends BaseView {
        void showUserInfo(@NotNull UserInfoBean userInfoBean);

        void showUserType(@NotNull UserTypeBean userTypeBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadUserInfo();

        public abstract void loadUserType();
    }
}
