/*
 * Debounces clicks across every activity by swapping each view's click listener for a wrapper that
 * drops repeat clicks. When the application is created it registers activity lifecycle callbacks.
 * For each created activity, a global layout listener walks the window's view tree after every
 * layout pass. Each visited view has its stored click listener replaced through reflection on the
 * platform's View internals. Views that already carry the wrapper are skipped, so repeated layout
 * passes never stack wrappers.
 */
package com.bellelor.phonemom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.privolix.base.base.BaseApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 实现控件点击事件的防抖动
 */
public class App extends BaseApplication {



    /**
     * Inner (non-static) class. Forwards a click only if more than 500 ms have passed since the
     * last forwarded click.
     */
    public class ProxyOnclickListener implements View.OnClickListener
    {
        public View.OnClickListener delegate;
        /**
         * Starts at 0, so the first click always passes, because the current time is far above
         * 500. Only forwarded clicks update it: clicks at 1000 and 1300 forward only the first,
         * while 1600 passes (600 > 500).
         */
        public long lastClickTime = 0;

        public ProxyOnclickListener( View.OnClickListener delegate)
        {
            this.delegate = delegate;
        }

        @Override
        public void onClick(View v) {
            long now = System.currentTimeMillis();
            if (now - lastClickTime > 500) { // 0.5s内不能连续点击
                lastClickTime = now;
                // A view with no listener still gets a wrapper holding null, so it needs this
                // check.
                if (delegate != null) {
                    delegate.onClick(v);
                }
            }
        }
    }


    /**
     *给view 包裹监听器
     * @param view
     */
    public final void proxyClickListener(View view){
        // Reads the listener from the private ListenerInfo object and writes it back. Any
        // reflection failure, such as a missing method or field, is printed and leaves the view
        // unchanged.
        try {
        Class<?> viewClass = Class.forName("android.view.View");

        Method getListenerInfoMethod = viewClass.getDeclaredMethod("getListenerInfo");
        if (!getListenerInfoMethod.isAccessible()) {
            getListenerInfoMethod.setAccessible(true);
        }
        Object listenerInfoObj = getListenerInfoMethod.invoke(view);

        Class<?> listenerInfoClass = Class.forName("android.view.View$ListenerInfo");

        Field onClickListenerField = listenerInfoClass.getDeclaredField("mOnClickListener");
        if (!onClickListenerField.isAccessible()) {
            onClickListenerField.setAccessible(true);
        }
            View.OnClickListener onClickListener = (View.OnClickListener) onClickListenerField.get(listenerInfoObj);
            // Stops a view that was hooked on an earlier layout pass from being wrapped twice.
            if (onClickListener instanceof ProxyOnclickListener) {
                return;
            }
            onClickListenerField.set(listenerInfoObj, new ProxyOnclickListener(onClickListener));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Invisible views and their subtrees are skipped. Other ViewGroups are wrapped and then
     * recursed into, except an AbsListView reached with maxLevel below 1, which raises maxLevel to
     * 1 and is not wrapped itself. A positive maxLevel grows by one per ViewGroup level, so it
     * never stops the recursion.
     */
    public final void hookViewTree(View view, int maxLevel){
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            // AbsListView 的特殊处理
            boolean isScrollOrAdapterView = view instanceof AbsListView;
            if (isScrollOrAdapterView && maxLevel < 1) {
                maxLevel = 1;
            } else {
                proxyClickListener(view);
                if (maxLevel > 0) {
                    maxLevel++;
                }
            }
            // 递归处理
            ViewGroup parent = (ViewGroup) view;
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                hookViewTree(parent.getChildAt(i), maxLevel);
            }
        } else {
            // 非 ViewGroup 直接包裹监听器
            proxyClickListener(view);
        }
    }

    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // 每次布局完成后给界面控件包裹防抖监听器
            activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(()-> hookActivityViews(activity));

        }

        private void hookActivityViews(Activity activity) {
            hookViewTree(activity.getWindow().getDecorView(), 5);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Must follow super.onCreate() so the base application is set up before any activity
        // callback can run.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);

    }
}
