/*
 * Declares the join-us screen: submitJoinUs takes no arguments, and the view receives Alipay
 * payment info in the same bean type the order list uses for full purchases.
 */
package com.bellelor.account.presenter.contract;

import com.privolix.base.base.BasePresenter;
import com.privolix.base.base.BaseView;
import com.privolix.base.bean.FullBuyAliPayMsgBean;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 开店加我相关
 */
public interface JoinUsContract {

    interface View extends BaseView {

        void showAliPayInfo(@NotNull FullBuyAliPayMsgBean data);
    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void submitJoinUs();
    }
}
