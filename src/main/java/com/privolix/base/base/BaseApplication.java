/*
 * At process start, onCreate stores the singleton, then sets up logging, toasts, the image loader
 * context, ARouter and the user session. The session ends up in a static userDao field.
 */
package com.privolix.base.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privolix.base.session.UserDao;
import com.privolix.base.session.UserSession;
import com.privolix.framework.glide.ImageLoadUtil;
import com.privolix.framework.util.ToastUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class BaseApplication extends Application {

    /**
     * Null until onCreate runs, so getInstance must not be used earlier.
     */
    public static BaseApplication instance;
    public static UserDao userDao;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initComponents();
    }

    public final void initComponents() {
        //日志工具初始化
        initLogger();
        //toast工具初始化
        ToastUtil.init(this);
        //图片加载工具初始化
        ImageLoadUtil.setContext(this);
        //路由框架初始化
        initRouter();
        //用户会话初始化
        userDao = UserSession.getInstance(this);
    }

    //路由框架初始化方法
    public final void initRouter() {
        ARouter.init(this);
    }

    public final void initLogger() {
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
