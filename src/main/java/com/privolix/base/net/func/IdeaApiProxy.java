/*
 * Builds the Retrofit service for an interface, then returns a JDK proxy of it so each call runs
 * through ProxyHandler.
 */
package com.privolix.base.net.func;

import com.privolix.base.net.RetrofitManager;

import java.lang.reflect.Proxy;

public class IdeaApiProxy {


    public <T> T createApi(Class<T> cls) {
        Object target = RetrofitManager.getInstance().create(cls);
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new ProxyHandler(target));
    }

}
