/*
 * Sets up the process when it starts. It opens the xUtils recordings database and stores its
 * manager in appData, then starts Koin with the network, API and view-model modules. Last it
 * initialises AppContext.Config, MySharedPreferencesMgr and BgManager with this application.
 * appData is a static holder that outlives every screen, so a value one component sets there is
 * read by the others for the life of the process.
 */
package com.zalveria.record;

import android.app.Application;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.di.KoinModules;
import com.zalveria.record.di.NetModules;
import com.zalveria.record.utils.AppContext;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;
import org.zhx.common.bgstart.library.BgManager;

import kotlin.Unit;

public class MyApplication extends Application {

    /** The one holder of the state that the screens, the controller and the service share. */
    public static final AppDataHolder appData = new AppDataHolder();

    private static final String DB_NAME = "screen_record.db";

    @Override
    public void onCreate() {
        super.onCreate();
        // xUtils is initialised with this application before its database is opened through
        // x.getDb.
        x.Ext.init(this);
        try {
            // Schema version 1, stored in the parent folder of getDatabasePath(DB_NAME), which is
            // the app's private databases directory.
            appData.setDbManager(x.getDb(new DbManager.DaoConfig()
                    .setDbName(DB_NAME)
                    .setDbDir(getDatabasePath(DB_NAME).getParentFile())
                    .setDbVersion(1)));
        } catch (DbException e) {
            // A database that cannot be opened stops startup here. After onCreate the holder's
            // manager is therefore set, unless a later setDbManager call replaces it.
            throw new IllegalStateException("the recordings database can't be opened", e);
        }
        // Drops any Koin context left in the process so that this application starts it afresh.
        GlobalContextExtKt.stopKoin();
        // Called from Java, the Kotlin lambda must return Unit. Inside it the Android context is
        // registered so that module definitions calling androidContext(), such as the cookie
        // store, can resolve it.
        GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, koinApp -> {
            KoinExtKt.androidContext(koinApp, this);
            koinApp.modules(NetModules.INSTANCE.getHttpModule());
            koinApp.modules(KoinModules.INSTANCE.getMainApiModule(), KoinModules.INSTANCE.getViewModelModule());
            return Unit.INSTANCE;
        });
        AppContext.Config.init(this);
        MySharedPreferencesMgr.init(this);
        BgManager.getInstance().init(this);
    }

    /**
     * Plain fields with getters and setters. The one instance is MyApplication.appData, created
     * when the class loads.
     */
    public static class AppDataHolder {
        private MediaProjectionManager projectionManager;
        /**
         * projectionIntent and projectionResultCode hold the two values that
         * MediaProjectionManager.getMediaProjection(resultCode, data) takes to create a
         * MediaProjection.
         */
        private Intent projectionIntent;
        private int projectionResultCode;
        private MediaProjection mediaProjection;
        /** 0 portrait, 1 landscape. */
        private int screenOrientation;
        private boolean inBackground;
        private boolean floatMenuDisabled;
        private int insertDataId;
        private DbManager dbManager;

        public MediaProjectionManager getProjectionManager() {
            return projectionManager;
        }

        public void setProjectionManager(MediaProjectionManager projectionManager) {
            this.projectionManager = projectionManager;
        }

        public Intent getProjectionIntent() {
            return projectionIntent;
        }

        public void setProjectionIntent(Intent projectionIntent) {
            this.projectionIntent = projectionIntent;
        }

        public int getProjectionResultCode() {
            return projectionResultCode;
        }

        public void setProjectionResultCode(int projectionResultCode) {
            this.projectionResultCode = projectionResultCode;
        }

        public MediaProjection getMediaProjection() {
            return mediaProjection;
        }

        public void setMediaProjection(MediaProjection mediaProjection) {
            this.mediaProjection = mediaProjection;
        }

        public int getScreenOrientation() {
            return screenOrientation;
        }

        public void setScreenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
        }

        public boolean isInBackground() {
            return inBackground;
        }

        public void setInBackground(boolean inBackground) {
            this.inBackground = inBackground;
        }

        public boolean isFloatMenuDisabled() {
            return floatMenuDisabled;
        }

        public int getInsertDataId() {
            return insertDataId;
        }

        public void setInsertDataId(int insertDataId) {
            this.insertDataId = insertDataId;
        }

        public DbManager getDbManager() {
            return dbManager;
        }

        public void setDbManager(DbManager dbManager) {
            this.dbManager = dbManager;
        }
    }
}
