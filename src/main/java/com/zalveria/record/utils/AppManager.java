/*
 * Holds a second, separately managed activity stack that callers fill through addActivity. It uses
 * that stack to finish every tracked activity, to end the process, or to relaunch the app. The
 * stack is static, so every AppManager from getInstance works on the same list.
 */
package com.zalveria.record.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import java.util.Stack;

/**
 * Activity 管理类：用于Activity管理和应用程序退出
 */
public class AppManager {
    private static Stack<Activity> activityStack = new Stack<Activity>();
    private static AppManager instance;

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        // Pops from the top down, so activities finish newest first before the process is ended.
        while (!activityStack.isEmpty()) {
            Activity current = activityStack.pop();
            finishActivity(current);
        }
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        while (!activityStack.isEmpty()) {
            Activity current = activityStack.pop();
            finishActivity(current);
        }
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // Has no duplicate check; an activity added twice sits in the stack twice, and
        // finishActivity's remove then drops one further copy.
        activityStack.push(activity);
    }

    /**
     * 重启应用程序
     */
    @SuppressLint("NewApi")
    public void restartApp(Activity activity) {
        while (!activityStack.isEmpty()) {
            Activity current = activityStack.pop();
            finishActivity(current);
        }
        // Uses the package's own launch intent, started from the given activity after the stack
        // has been emptied.
        Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
