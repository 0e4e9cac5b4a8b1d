// Stand-in for BGStart's BgManager (org.zhx.common:bgStart, not served): set up once from the
// Application, it follows the app's activities to know whether the app is in the background.
package org.zhx.common.bgstart.library;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class BgManager {
    private static final BgManager INSTANCE = new BgManager();
    private Application app;
    private int started;

    public static BgManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        app = application;
        started = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                started++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public Application getApp() {
        return app;
    }

    public boolean isAppBackground() {
        return started <= 0;
    }
}
