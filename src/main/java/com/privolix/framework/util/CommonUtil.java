/*
 * Reflection and permission helpers: one creates an instance of a superclass's generic type
 * argument, and the other checks whether every permission in a list is granted.
 */
package com.privolix.framework.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CommonUtil {
    /**
     * 实例化父类泛型参数 index 对应的类，失败返回 null
     */
    public static Object getGenericInstance(Object obj, int index) {
        try {
            Type type = obj.getClass().getGenericSuperclass();
            // Throws ClassCastException when the superclass is not parameterized, and an index
            // error when index is out of range. Both are caught below and give null.
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[index];
            // The argument must be a plain Class with an accessible no-argument constructor. A
            // type variable or nested generic fails the cast, and the method returns null.
            return ((Class<?>) arg).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 是否已获得全部权限
     */
    public static boolean hasPermissions(Context context, String[] perms) {
        // Stops at the first missing permission. An empty array returns true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
