/*
 * Shows and updates one recording-control notification built from a custom RemoteViews layout, and
 * checks or opens the app's notification settings. The single instance keeps the RemoteViews,
 * builder and NotificationManager across calls. Each showNotification call rewires click targets
 * on the same views and reposts them under one id. The type argument picks the layout method that
 * sets icons and broadcast actions on the two right-hand buttons.
 */
package com.zalveria.record.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zalveria.record.R;
import com.zalveria.record.activity.MainActivity;

public class RecordNotification {
    /**
     * volatile together with the double null check in getInstance makes the lazily built instance
     * visible to every thread, and the lock is taken only while it is still null.
     */
    private static volatile RecordNotification instance;

    public static RecordNotification getInstance() {
        if (instance == null) {
            synchronized (RecordNotification.class) {
                if (instance == null) {
                    instance = new RecordNotification();
                }
            }
        }
        return instance;
    }

    public boolean isNotificationEnabled(Activity context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The package goes under the platform's APP_PACKAGE extra and under two plain keys with
        // the uid, so settings screens that read either form open this app's page.
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * These three are created on the first showNotification call and reused afterwards, so later
     * calls only change the cached RemoteViews and post again.
     */
    private NotificationManager notificationManager = null;
    /**
     * Every post uses this id, so each call replaces the previous notification instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 101012;
    private RemoteViews remoteViews = null;
    private NotificationCompat.Builder builder;

    /**
     * 显示录屏通知
     * @param type 0-可开始录制，1-可开始暂停，2-可开始恢复
     */
    public void showNotification(Activity context, int type) {
        try {
            if (remoteViews == null) {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.view_common_notification_layout);
            }

            PendingIntent pendingIntent;
            int intentFlags;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                intentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            } else {
                intentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Both this and the screenshot intent below use request code 1; one starts the
                // activity and the other is a broadcast, so they stay separate PendingIntents.
                pendingIntent = PendingIntent.getActivity(context, 1, new Intent(context, MainActivity.class), intentFlags);
            } else {
                pendingIntent =
                        PendingIntent.getActivity(context, 1, new Intent(context, MainActivity.class),
                                intentFlags);
            }
            remoteViews.setOnClickPendingIntent(R.id.iv_fun_01, pendingIntent);

            PendingIntent screenshotPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                screenshotPendingIntent = PendingIntent.getBroadcast(context, 1, new Intent(AppConstants.ACTION_SCREEN_SHOT),
                        intentFlags);
            } else {
                screenshotPendingIntent = PendingIntent.getBroadcast(context, 1, new Intent(AppConstants.ACTION_SCREEN_SHOT),
                        intentFlags);
            }
            remoteViews.setOnClickPendingIntent(R.id.iv_fun_02, screenshotPendingIntent);

            // Type 1 shows recording controls and type 2 paused ones. ScreenRecordController
            // passes 0 after stop, 1 after start and 2 after pause. Any other value leaves the
            // buttons as the last call set them.
            if (type == 0) {
                showStartLayout(context, remoteViews);
            } else if (type == 1) {
                showRecordingLayout(context, remoteViews);
            } else if (type == 2) {
                showReadyLayout(context, remoteViews);
            }
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }

            if (builder == null) {
                // The builder is made once, with the first context, and holds the RemoteViews
                // object itself, so later layout changes appear when build() runs again.
                builder = new NotificationCompat.Builder(context, "ahsj_record_001");
                builder.setSmallIcon(R.mipmap.icon_record_normal);
                builder.setContent(remoteViews);
                builder.setOngoing(false);
            }
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // This runs on every call from Android 8 on. Creating a channel whose id already
                // exists adds no second channel, and the id must match the builder's for the post
                // to show.
                NotificationChannel channel = new NotificationChannel("ahsj_record_001", "lupingdashi",
                        NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
            }
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Start state: iv_fun_04 is hidden and iv_fun_03 sends the start broadcast. Broadcast
     * PendingIntents here all use request code 1 but differ by action, so each action keeps its
     * own PendingIntent, and FLAG_UPDATE_CURRENT refreshes only the one with the same action.
     */
    public void showStartLayout(Activity context, RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.iv_fun_04, View.GONE);
        remoteViews.setImageViewResource(R.id.iv_fun_03, R.mipmap.icon_record_start_r);
        remoteViews.setOnClickPendingIntent(R.id.iv_fun_03, PendingIntent.getBroadcast(context, 1,
                new Intent(AppConstants.ACTION_START_RECORD_SCREEN), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Paused state: iv_fun_04 resumes through the same start action used by showStartLayout, and
     * iv_fun_03 stops.
     */
    public void showReadyLayout(Activity context, RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.iv_fun_04, View.VISIBLE);
        remoteViews.setImageViewResource(R.id.iv_fun_04, R.mipmap.icon_record_start);
        remoteViews.setImageViewResource(R.id.iv_fun_03, R.mipmap.icon_screen_cap_stop);
        remoteViews.setOnClickPendingIntent(R.id.iv_fun_04, PendingIntent.getBroadcast(context, 1,
                new Intent(AppConstants.ACTION_START_RECORD_SCREEN), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setOnClickPendingIntent(R.id.iv_fun_03, PendingIntent.getBroadcast(context, 1,
                new Intent(AppConstants.ACTION_STOP_RECORD_SCREEN), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Recording state: iv_fun_04 pauses and iv_fun_03 stops, and the stop PendingIntent is the
     * same one showReadyLayout made.
     */
    public void showRecordingLayout(Activity context, RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.iv_fun_04, View.VISIBLE);
        remoteViews.setImageViewResource(R.id.iv_fun_04, R.mipmap.icon_record_pause);
        remoteViews.setImageViewResource(R.id.iv_fun_03, R.mipmap.icon_screen_cap_stop);
        remoteViews.setOnClickPendingIntent(R.id.iv_fun_04, PendingIntent.getBroadcast(context, 1,
                new Intent(AppConstants.ACTION_PAUSE_RECORD_SCREEN), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setOnClickPendingIntent(R.id.iv_fun_03, PendingIntent.getBroadcast(context, 1,
                new Intent(AppConstants.ACTION_STOP_RECORD_SCREEN), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

}
