package com.zalveria.record;

import android.app.Application;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

import org.xutils.DbManager;

public class MyApplication extends Application {

    /** The one holder of the state that the screens, the controller and the service share. */
    public static final AppDataHolder appData = new AppDataHolder();

    public static class AppDataHolder {
        private MediaProjectionManager projectionManager;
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
