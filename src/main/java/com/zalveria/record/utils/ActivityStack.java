/*
 * Keeps an app-wide stack of live activities, fed only by the lifecycle listener: a created
 * activity is moved to the top and a destroyed one is dropped, so the stack stays empty until the
 * object from getLifecycleListener is registered with the Application. The static helpers read
 * this shared stack. They can report the top activity, finish the newest activity with a given
 * class name, or finish everything. finishActivity removes its target right away instead of
 * waiting for the destroy callback.
 */
package com.zalveria.record.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Stack;

/**
 * Activity 的管理工具，实现对栈的管理
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ActivityStack {

    /**
     * Bottom is the oldest created activity still alive, top the newest; every static method here
     * reads or changes this one instance.
     */
    private static Stack<Activity> activityStack = new Stack<>();

    private static final ActivityLifecycleListener lifecycleListener = new ActivityLifecycleListener();

    private static class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
        /**
         * 功能主要是新启动一个页面，就相当于入栈
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Removing first keeps each activity in the stack at most once, even if this callback
            // repeats for the same instance.
            activityStack.remove(activity);
            activityStack.push(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // After finishActivity this finds nothing, because the activity was already removed
            // when finish was requested.
            activityStack.remove(activity);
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
    }

    /**
     * 销毁结束某个页面
     */
    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 根据页面类名关闭页面
     */
    public static void finishActivityByClassName(String className) {
        // Walks from the top down, so only the newest activity whose fully qualified class name
        // matches is finished; a null entry ends the search early.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity == null) {
                break;
            }
            final String name = activity.getComponentName().getClassName();
            if (TextUtils.equals(className, name)) {
                finishActivity(activity);
                break;
            }
        }
    }

    /**
     * 销毁结束所有页面
     */
    public static void finishAllActivities() {
        // Ends because finishActivity removes the top entry each round; e.g. three entries give
        // three rounds and then a null top.
        while (true) {
            final Activity activity = ActivityStack.currentActivity();
            if (activity == null) {
                break;
            }
            finishActivity(activity);
        }
    }


    /**
     * @return 返回用来监听 Activity 生命周期变化的监听器
     */
    public static Application.ActivityLifecycleCallbacks getLifecycleListener() {
        return lifecycleListener;
    }

    /**
     * @return 返回 Activity 栈的拷贝
     */
    public static Stack<Activity> getActivityStackCopy() {
        // A new stack in the same bottom-to-top order; pushing or popping on it leaves the shared
        // stack untouched, though it holds the same Activity objects.
        Stack<Activity> activityStackCopy = new Stack<>();
        activityStackCopy.addAll(activityStack);
        return activityStackCopy;
    }

    /**
     * @return 返回栈顶的Activity
     */
    public static Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.peek();
    }

    /**
     * 获取栈顶页面的页面名称
     */
    public static String getCurrentActivityClassName() {
        final Activity activity = currentActivity();
        return activity != null ? activity.getComponentName().getClassName() : "";
    }
}
