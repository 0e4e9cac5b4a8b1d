/*
 * Starts or forwards a recording request depending on device brand and camera access, and holds
 * shared screen-size values and a lazily opened camera. startRecord applies one decision on every
 * path: types 1 and 2 only post events. Other types either hand control to the floating menu or
 * start recording through ScreenRecordController. On vivo and OPPO devices that decision waits for
 * camera access, checked both through the permission library and through the camera object.
 */
package com.zalveria.record.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.welsalia.permission.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.MyApplication;

import java.lang.reflect.Field;

public class ScreenRecordUtils {
    /**
     * Set by initScreenSize, and zero until it has run.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Opened by getCamera on first need and kept open until releaseCamera.
     */
    public static Camera camera;

    public static void startRecord(Activity context, int type, boolean showFloat) {
        // Read once here, so the permission callback uses the flag as it was when startRecord was
        // called.
        boolean isShow = MySharedPreferencesMgr.getBoolean("float_windown_flag", false);
        if (!Build.BRAND.equals("vivo") && !Build.BRAND.equals("OPPO")) {
            // Type 1 posts event 6 and type 2 posts event 8; neither starts recording here.
            if (type == 1) {
                EventBusUtils.sendEvent(new BaseEvent(6));
            } else if (type == 2){
                EventBusUtils.sendEvent(new BaseEvent(8));
            } else {
                // The user is sent home to start from the float menu only when the float flag is
                // on, the float menu is not disabled and showFloat is true. If any of these fails,
                // recording starts at once.
                if (isShow) {
                    if (!MyApplication.appData.isFloatMenuDisabled()) {
                        if (showFloat) {
                            // 隐藏主页，显示悬浮窗
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            context.startActivity(intent);
                            FloatWindowManager.getInstance().hideNormal();
                            FloatWindowManager.getInstance().showMenu(context);
                            ToastUtils.showShort("请点击悬浮窗按钮开始录制");
                            return;
                        }
                    }
                }
                ToastUtils.showShort("正在开始录制...");
                // The controller may queue this start when a bind is still waiting for its
                // service.
                ScreenRecordController.getInstance().startRecording();
            }
        } else if (hasCameraPermission(context) && hasPermission(getCamera())) {
            if (type == 1) {
                EventBusUtils.sendEvent(new BaseEvent(6));
            } else if (type == 2){
                EventBusUtils.sendEvent(new BaseEvent(8));
            } else {
                if (isShow) {
                    if (!MyApplication.appData.isFloatMenuDisabled()) {
                        if (showFloat) {
                            // 隐藏主页，显示悬浮窗
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            context.startActivity(intent);
                            FloatWindowManager.getInstance().hideNormal();
                            FloatWindowManager.getInstance().showMenu(context);
                            ToastUtils.showShort("请点击悬浮窗按钮开始录制");
                            return;
                        }
                    }
                }
                ToastUtils.showShort("正在开始录制...");
                ScreenRecordController.getInstance().startRecording();
            }
        } else {
            // This branch casts context to FragmentActivity, so callers on these brands must pass
            // one.
            PermissionUtils.PermissionRequester.requestPermissions((FragmentActivity) context, Manifest.permission.CAMERA,
                    "相机权限说明：\n用于录制屏幕功能，拒绝可能无法正常使用~",
                    "相机权限获取失败", null, null, () -> {
                if (type == 1) {
                    EventBusUtils.sendEvent(new BaseEvent(6));
                } else if (type == 2){
                    EventBusUtils.sendEvent(new BaseEvent(8));
                } else {
                    if (isShow) {
                        if (!MyApplication.appData.isFloatMenuDisabled()) {
                            if (showFloat) {
                                // 隐藏主页，显示悬浮窗
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addCategory(Intent.CATEGORY_HOME);
                                context.startActivity(intent);
                                FloatWindowManager.getInstance().hideNormal();
                                FloatWindowManager.getInstance().showMenu(context);
                                ToastUtils.showShort("请点击悬浮窗按钮开始录制");
                                return null;
                            }
                        }
                    }
                    ToastUtils.showShort("正在开始录制...");
                    ScreenRecordController.getInstance().startRecording();
                }
                return null;
            });
        }
    }

    public static Camera getCamera() {
        // Camera.open returns null when there is no back-facing camera, and each later call then
        // tries again.
        if(camera ==null){
            camera = Camera.open();
        }
        return camera;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getRealMetrics gives the full display height, including areas taken by system bars.
        display.getRealMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static void initScreenSize(Context context) {
        // Width comes from the resources' metrics, while height comes from the real display size.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = getScreenHeight(context);
    }

    public static boolean hasCameraPermission(Context context) {
        if (PermissionsUtil.hasPermission(context,Manifest.permission.CAMERA)) {
            return true;
        }
        return false;
    }

    /* 通过反射读取相机的 mHasPermission 字段，读取失败时视为有权限 */
    public static boolean hasPermission(Camera camera){
        try {
            // A null camera throws here and, once caught, also counts as permitted.
            Class<?> aClass = camera.getClass();
            Field declaredField = aClass.getDeclaredField("mHasPermission");
            declaredField.setAccessible(true);
            return (Boolean) declaredField.get(camera);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static void releaseCamera() {
        Camera current = ScreenRecordUtils.camera;
        if (current != null) {
            current.release();
            // Clearing the field lets getCamera open a fresh camera next time.
            ScreenRecordUtils.camera = null;
        }
    }

    /**
     * This is an instance method, so callers need a ScreenRecordUtils object. It returns 0 when
     * the platform has no status_bar_height dimension, because getIdentifier then gives 0.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
