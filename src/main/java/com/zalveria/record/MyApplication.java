package com.zalveria.record;

import android.app.Application;

public class MyApplication extends Application {

    /** The one holder of the state that the screens, the controller and the service share. */
    public static final AppDataHolder appData = new AppDataHolder();

    public static class AppDataHolder {
    }
}
