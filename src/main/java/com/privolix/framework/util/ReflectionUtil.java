package com.privolix.framework.util;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 反射工具类
 */
public class ReflectionUtil {

    /**
     * 反射加载一个类
     *
     * @param className 需要加载的类的名称
     * @return Class
     */
    public Class loadClass(String className) throws ClassNotFoundException {
        // Class.forName initialises the class and uses the caller's class loader.
        return Class.forName(className);
    }

    /**
     * 反射获取一个方法
     *
     * @param methodName     方法名
     * @param clazz          需要加载的类
     * @param parameterTypes 参数类型
     * @return 反射出来的方法
     */
    public Method findMethod(String methodName, Class clazz, List<Class> parameterTypes) throws NoSuchMethodException {
        // getMethod finds only public methods, including inherited ones. parameterTypes must
        // follow the declared parameter order.
        return clazz.getMethod(methodName, parameterTypes.toArray(new Class[parameterTypes.size()]));
    }

}
