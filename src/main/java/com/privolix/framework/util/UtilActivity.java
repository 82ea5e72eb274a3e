/*
 * Keeps a static list of activities in the order they were added, so they can be finished singly,
 * by class, from the top, by range or all at once. Index 0 is the oldest entry and the last index
 * is the newest. The methods that count from the top reverse the list, finish, and reverse it
 * back. Only removeActivity, finishAll, finishActivity and finishActivitiesOf remove entries; the
 * other finishing methods leave them in the list.
 */
package com.privolix.framework.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Activity管理工具类
 */
public class UtilActivity {

    /**
     * Holds strong references, so an activity stays reachable until it is removed.
     */
    public static List<Activity> activities = new ArrayList<>();

    /**
     * Activity 集合添加activity
     */
    public static void addActivity(Activity activity) {
        // contains uses equals, so an activity added twice is kept only once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 从容器移除所有activity 并结束所有活动
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * 关闭一个Activity
     */
    public static void finishActivity(Activity activity) {
        if (activities != null && activity != null && activities.contains(activity)) {
            Iterator<Activity> iterator = activities.iterator();
            // Walks the whole list with the iterator so that null entries are dropped along the
            // way and removals do not break the loop.
            while (iterator.hasNext()) {
                Activity temp = iterator.next();
                if (temp == null) {
                    iterator.remove();
                    continue;
                }
                if (temp == activity) {
                    iterator.remove();
                }
            }
            activity.finish();
        }
    }

    /**
     * 关闭此Class的所有Activities
     */
    public static void finishActivitiesOf(Class<?> cls) {
        if (activities != null) {
            Iterator<Activity> iterator = activities.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity == null) {
                    iterator.remove();
                    continue;
                }
                // Matches the exact class only, so subclasses of cls are not finished.
                if (activity.getClass().equals(cls)) {
                    iterator.remove();
                    activity.finish();
                }
            }
        }
    }

    /**
     * 结束指定个数的Activity
     */
    public static void finishTopActivities(int count) {
        // Reversing puts the newest first, so indexes 0 to count-1 are the count newest. With A,
        // B, C and count 2, C and B are finished. A count larger than the list throws
        // IndexOutOfBoundsException.
        Collections.reverse(activities);
        for (int i = 0; i < count; ++i) {
            Activity activity = activities.get(i);
            activity.finish();
        }
        Collections.reverse(activities);
    }

    /**
     * 结束指定范围的Activity
     *
     * @param from  开始位置
     * @param count 需要结束的个数
     */
    public static void finishActivitiesRange(int from, int count) {
        Collections.reverse(activities);
        // from counts from the newest. With A, B, C, D reversed to D, C, B, A, from 1 and count 2
        // finish C and B.
        for (int i = 0; i < (from + count); ++i) {
            if (i >= from) {
                Activity activity = activities.get(i);
                activity.finish();
            }
        }
        Collections.reverse(activities);
    }

    /**
     * 获取某个Activity
     */
    public static Activity getActivity(int position) {
        return activities.get(position);
    }

    /**
     * 获取Activity数量
     */
    public static int getActivityCount() {
        return activities != null ? activities.size() : 0;
    }

    /**
     * 获取当前Context
     */
    public static Context getCurrentContext() {
        // The last entry is the newest one added. An empty list asks for index -1 and throws.
        return getActivity(getActivityCount() - 1);
    }

    /**
     * 判断Activity容器是否为空
     */
    public static boolean isEmpty() {
        return activities.size() == 0 || activities == null;
    }

    /**
     * 结束除根Activity之外所有Activity
     */
    public static void finishAllExceptRoot() {
        for (int i = 0; i < activities.size(); i++) {
            // Index 0, the first activity added, is skipped; the rest are finished but stay in the
            // list.
            if (i != 0) {
                activities.get(i).finish();
            }
        }
    }

    /**
     * 移除这个activity
     */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

}
