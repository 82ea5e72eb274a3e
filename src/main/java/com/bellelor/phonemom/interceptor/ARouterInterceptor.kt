/*
 * Gates routed navigation on login state. ARouter passes each intercepted navigation to process. A
 * route whose postcard extra equals 1 continues only when BaseApplication.userDao reports a login.
 * Otherwise it opens the /account/login route and interrupts the original navigation with an
 * error. Routes with any other extra value continue unchanged.
 */
package com.bellelor.phonemom.interceptor

import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.privolix.base.base.BaseApplication

@Interceptor(priority = 1, name = "全局拦截器")
class ARouterInterceptor : IInterceptor {

    private val tag: String = "ARouterInterceptor"

    override fun init(context: Context) {
        Log.e(tag, "ARouterInterceptor 初始化")
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        Log.e(tag, "ARouterInterceptor 开始执行")
        // Routes flagged with extra 1 require a logged-in user
        if (postcard.extra == 1) {
            if (BaseApplication.userDao.isLogin()) {
                callback.onContinue(postcard)
            } else {
                // The login screen is opened before the callback interrupts, so the user lands
                // there instead of on the blocked page.
                ARouter.getInstance().build("/account/login").navigation()
                callback.onInterrupt(RuntimeException("未登录"))
            }
        } else {
            callback.onContinue(postcard)
        }
    }
}
