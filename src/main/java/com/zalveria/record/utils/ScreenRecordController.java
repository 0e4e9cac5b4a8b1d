/*
 * Routes the app's recording commands to the bound screen service. After a state change it updates
 * the floating-window timer, the recording notification and event-bus listeners. Configuration,
 * projection, start and screenshot commands can wait in a queue during binding, while pause and
 * stop act only on a connected service. All state lives in one shared instance, so the activity
 * from the last bind is used for every notification update.
 */
package com.zalveria.record.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.MyApplication;
import com.zalveria.record.service.MyScreenRShotService;

import org.xutils.common.util.LogUtil;

/**
 * Singleton in front of the bound MyScreenRShotService. Calls made after bind() and before
 * onServiceConnected are queued and run once the service is connected; without a bind they do
 * nothing while service is null.
 */
public class ScreenRecordController {

    /**
     * The activity from the latest bind(); notification updates are skipped while it is null.
     */
    private Activity activity;

    private boolean connected = false;

    /**
     * Non-null only between bind() and connection; while null, calls either run directly or do
     * nothing.
     */
    private List<Runnable> pendingCalls;

    private static ScreenRecordController instance;

    public static ScreenRecordController getInstance() {
        // Every call takes the class lock, so the instance is created once even when threads race.
        synchronized (ScreenRecordController.class) {
            if (instance == null) {
                instance = new ScreenRecordController();
            }
        }
        return instance;
    }

    public MyScreenRShotService service;
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            connected = true;
            MyScreenRShotService.LocalBinder localBinder = (MyScreenRShotService.LocalBinder) binder;
            service = localBinder.getService();
            LogUtil.e("服务链接成功...............");
            // The list is detached before replay, so each replayed call sees service set and
            // pendingCalls null and runs directly instead of queueing itself again.
            List<Runnable> calls = pendingCalls;
            pendingCalls = null;
            if (calls != null) {
                for (Runnable call : calls) call.run();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // 断开服务时执行部分操作
            ToastUtils.showShort("录屏服务已断开！");
            connected = false;
        }
    };

    public void bind(Activity activity) {
        this.activity = activity;
        // A list is opened only when no service is connected and no list exists yet, so binding
        // twice before connection keeps the calls already queued.
        if (service == null && pendingCalls == null) pendingCalls = new ArrayList<>();
        Intent intent = new Intent(activity, MyScreenRShotService.class);
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /** Queues the call while a bind is waiting for its connection. */
    private boolean queued(Runnable call) {
        // Returns false once connected or when no bind is pending, leaving the caller to run the
        // command or skip it.
        if (service != null || pendingCalls == null) return false;
        pendingCalls.add(call);
        return true;
    }

    /**
     * 获取录屏状态，服务未连接时返回0
     */
    public int getStatus() {
        if (service != null) {
            return service.getRecordState();
        }
        return AppConstants.RECORD_STATE_STOPPED;
    }

    /**
     * 暂停录屏
     */
    public void pauseRecording() {
        // Pausing is not queued, so it does nothing before the service connects; type 2 switches
        // the notification to its paused layout.
        if (service != null) {
            service.pauseRecording();

            LogUtil.e("show:"+ MySharedPreferencesMgr.getBoolean("float_windown_flag",false));
            FloatWindowManager.getInstance().stopTimer();
            if (activity != null)
                RecordNotification.getInstance().showNotification(activity, 2);
            EventBusUtils.sendEvent(new BaseEvent<>(4002));
        }
    }

    /**
     * 配置录屏编码器参数
     * @param width 视频宽度
     * @param height 视频高度
     * @param dpi 屏幕密度
     */
    public void configureEncoder(int width, int height, int dpi) {
        // Each queued lambda calls this same method again, so after replay it passes the queue
        // check and reaches the service.
        if (queued(() -> configureEncoder(width, height, dpi))) return;
        if (service != null) {
            service.setConfig(width, height, dpi);
        }
    }

    /**
     * 设置 MediaProjection
     * @param mediaProjection 用于捕获屏幕的 MediaProjection 对象
     */
    public void setMediaProjection(MediaProjection mediaProjection) {
        if (queued(() -> setMediaProjection(mediaProjection))) return;
        if (service != null) {
            service.setMediaProjection(mediaProjection);
        } else {
            LogUtil.e("service no start");
        }
    }

    public void startProjection(MediaProjectionManager mediaProjectionManager, int resultCode, @Nullable Intent data) {
        if (queued(() -> startProjection(mediaProjectionManager, resultCode, data))) return;
        if (service != null) {
            service.initProjection(mediaProjectionManager,resultCode,data);
        } else {
            LogUtil.e("service no start");
        }
    }

    /**
     * 开始录屏
     */
    public void startRecording() {
        if (queued(this::startRecording)) return;
        if (service != null) {
            // Orientation 0 passes the configured width and height unchanged; otherwise they are
            // swapped, so a 720 by 1280 setting becomes 1280 by 720.
            if (MyApplication.appData.getScreenOrientation() == 0) {
                service.setConfig(RecordConfig.getVideoWidth(),RecordConfig.getVideoHeight(),RecordConfig.getVideoDpi());
            } else {
                service.setConfig(RecordConfig.getVideoHeight(),RecordConfig.getVideoWidth(),RecordConfig.getVideoDpi());
            }
            service.startRecording();
            // a recorder that failed to start leaves the state as it was: nothing is announced
            if (service.getRecordState() != AppConstants.RECORD_STATE_RECORDING) return;
            LogUtil.e("show:"+MySharedPreferencesMgr.getBoolean("float_windown_flag",false));
            // With the floating-window flag on, the timer display is refreshed before the timer
            // starts.
            if (MySharedPreferencesMgr.getBoolean("float_windown_flag",false)) {
                FloatWindowManager.getInstance().updateTimer();
            }
            FloatWindowManager.getInstance().startTimer();
            EventBusUtils.sendEvent(new BaseEvent<>(4001));
            if (activity != null)
                RecordNotification.getInstance().showNotification(activity, 1);
        }
    }

    public void takeScreenshot() {
        if (queued(this::takeScreenshot)) return;
        if (service != null) {
            service.takeScreenshot();
        }
    }

    /**
     * 停止录屏
     */
    public void stopRecording() {
        // Stopping is not queued either. Afterwards the float window is closed when enabled, the
        // timer is reset, and the notification shows the start layout.
        if (service != null) {
            service.stopRecording();
            LogUtil.e("show:"+MySharedPreferencesMgr.getBoolean("float_windown_flag",false));
            if (MySharedPreferencesMgr.getBoolean("float_windown_flag",false)) {
                FloatWindowManager.getInstance().closeNormalWindow();
            }
            FloatWindowManager.getInstance().resetTimer();
            if (activity != null)
                RecordNotification.getInstance().showNotification(activity, 0);
            EventBusUtils.sendEvent(new BaseEvent<>(4003));
        }
    }

    public void unbindService(Activity activity) {
        // Unbinds only a connected service and clears it, so later commands do nothing until the
        // next bind; calls still queued from an unfinished bind stay in the list.
        if (service != null && connected) {
            activity.unbindService(serviceConnection);
            service = null;
            connected = false;
        }
    }

}
