/*
 * Holds the Application and debug flag that the utility classes share. Config.init has to run
 * first: it stores the first Application it receives, passes the given app to CommonUtils,
 * registers ActivityStack's lifecycle listener and initializes the Utils library. getApp returns
 * the stored Application. When none is stored, it reads the layoutlib renderer's current context
 * by reflection and wraps it in FakeApplication, and it throws a RuntimeException if that lookup
 * fails.
 */
package com.zalveria.record.utils;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Method;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public final class AppContext {
    private AppContext() {
    }

    public static Application getApp() {
        if (Config.app == null) {
            try {
                Method method = Class.forName("com.android.layoutlib.bridge.impl.RenderAction")
                        .getDeclaredMethod("getCurrentContext");
                Context context = (Context) method.invoke(null);
                Config.app = new FakeApplication(context);
            } catch (Throwable e) {
                throw new RuntimeException("please invoke x.Ext.init(app) on Application#onCreate()" + " and register your Application in manifest.");
            }
        }
        return Config.app;
    }

    public static boolean isDebug() {
        return Config.debug;
    }

    private static class FakeApplication extends Application {
        public FakeApplication(Context context) {
            attachBaseContext(context);
        }
    }

    public static class Config {
        private static Application app;
        private static boolean debug;

        private Config() {
        }

        public static void init(Application app) {
            // Only the first Application is kept, but the three steps below run on every call with
            // the argument given.
            if (Config.app == null) {
                Config.app = app;
            }

            CommonUtils.setApp(app);

            app.registerActivityLifecycleCallbacks(ActivityStack.getLifecycleListener());
            Utils.init(app);
        }

        public static void setDebug(boolean debug) {
            Config.debug = debug;
        }

        /**
         * Replaces the default verifier for every HttpsURLConnection the process opens afterwards.
         */
        public static void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
            HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
        }
    }
}
