/*
 * Full-screen overlay menu for the recorder, with items to start, pause or resume, and stop
 * recording, take a screenshot, open the drawing menu and return to MainActivity. show() sets
 * which items are visible from ScreenRecordController's status, adds the view and plays a pop-in.
 * animateOut() plays a shrink and removes the view 180 ms later. Most item clicks end by closing
 * the menu and bringing back the floating button through FloatWindowManager. Screenshots first
 * check storage permission, then either reuse a capture grant stored in MyApplication.appData or
 * ask the activity to request one.
 */
package com.zalveria.record.view;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.github.dfqin.grantor.PermissionsUtil;
import com.welsalia.permission.PermissionUtils;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.MyApplication;
import com.zalveria.record.R;
import com.zalveria.record.activity.MainActivity;
import com.zalveria.record.utils.AppConstants;
import com.zalveria.record.utils.ClickThrottle;
import com.zalveria.record.utils.FloatWindowManager;
import com.zalveria.record.utils.RecordConfig;
import com.zalveria.record.utils.ScreenRecordController;
import com.zalveria.record.utils.ScreenRecordUtils;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.xutils.common.util.LogUtil;
import org.zhx.common.bgstart.library.impl.BgStart;

/**
 * 自定义浮动菜单
 */
public class RecordMenuWindow{

    private RelativeLayout rootLayout;

    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private Activity activity;
    private View menuView;
    private TextView recordItem,drawItem,pauseItem,stopItem, screenshotItem, homeItem;


    /**
     * Needed to save screenshot images, and checked before recording when audio is not recorded.
     */
    private final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Adds RECORD_AUDIO to the storage permissions, for recording settings that include audio.
     */
    static final String[] recordPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO};
    private MediaProjectionManager projectionManager   = null;
    /**
     * Copied from MyApplication.appData on each screenshot attempt.
     */
    private Intent projectionIntent =null;        // 保存录屏的权限
    /**
     * RESULT_CANCELED means no usable capture grant is stored.
     */
    private int resultCode = Activity.RESULT_CANCELED;

    public RecordMenuWindow(Activity activity) {

        this.activity = activity;
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        initViews();
    }

    // 开始截屏,未保存授权数据时先申请截屏权限
    private void startScreenCapture(){

        //先判断之前是否保存了数据,没有保存才需要重新授权
        MyApplication.AppDataHolder appDataHolder = MyApplication.appData;
        // No manager is stored yet, so the user must grant capture first. The result goes back to
        // activity with REQUEST_CODE_SCREENSHOT, and no screenshot is taken in this call.
        if(appDataHolder.getProjectionManager() == null) {
            // The manager is stored before the user answers, so every later call takes the else
            // branch even if this request is refused.
            projectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            appDataHolder.setProjectionManager(projectionManager);
            // The grant comes back through the activity's onActivityResult under
            // REQUEST_CODE_SCREENSHOT.
            activity.startActivityForResult(
                    projectionManager.createScreenCaptureIntent()
                    , AppConstants.REQUEST_CODE_SCREENSHOT);
            // 取消菜单
            animateOut();
            // 显示正常浮动窗口
            FloatWindowManager.getInstance().showNormal(activity);
        }else{
            // 取出已有的数据并录制
            projectionIntent = appDataHolder.getProjectionIntent();
            resultCode = appDataHolder.getProjectionResultCode();
            ScreenRecordController recordController = ScreenRecordController.getInstance();
            // The controller is bound and its encoder size set before either path below uses it.
            recordController.bind(activity);
            recordController.configureEncoder(
                    RecordConfig.getVideoWidth(),RecordConfig.getVideoHeight(),RecordConfig.getVideoDpi()
            );

            // If no intent is stored, or the stored result code means cancelled, a new grant is
            // requested through the stored manager. Any failure shows a toast instead of crashing.
            if(projectionIntent == null || resultCode == Activity.RESULT_CANCELED){

                try {
                    activity.startActivityForResult(
                            appDataHolder.getProjectionManager().createScreenCaptureIntent()
                            , AppConstants.REQUEST_CODE_SCREENSHOT);
                    // 取消菜单
                    animateOut();

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "当前系统不支持截屏功能", Toast.LENGTH_SHORT).show();
                }
            }else{
                // 当前正在录制时不能截屏，否则会导致视频出错
                if (recordController.getStatus() == 0){
                    // Status 0 means nothing is being recorded, and only then is the screenshot
                    // taken at once.
                    recordController.takeScreenshot();
                    animateOut();
                }else{

                    ToastUtils.showShort("录屏时不能截屏，否则可能会导致视频出错~");
                }
            }
        }

    }



    // 设置事件监听
    private void bindListeners() {
        // 菜单项使用节流的点击监听
        ClickThrottle.setThrottledClickListeners(this::onMenuClick,recordItem,homeItem,rootLayout,pauseItem,stopItem,drawItem);
        // The screenshot item gets a plain listener, so unlike the other items its taps are not
        // throttled.
        screenshotItem.setOnClickListener(this::onScreenshotClick);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        menuView = inflater.inflate(R.layout.view_window_menu_layout,null);
        rootLayout = menuView.findViewById(R.id.root_layout);
        recordItem = menuView.findViewById(R.id.tv_menu_01);
        pauseItem = menuView.findViewById(R.id.tv_menu_11);
        screenshotItem = menuView.findViewById(R.id.tv_menu_02);
        stopItem = menuView.findViewById(R.id.tv_menu_13);
        homeItem = menuView.findViewById(R.id.tv_menu_04);
        drawItem = menuView.findViewById(R.id.tv_menu_draw);

        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Centre gravity with MATCH_PARENT on both axes makes the menu cover the whole screen,
        // including the dimmed root layout that also closes it on tap.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // 绑定事件监听器
        bindListeners();
    }



    private void onMenuClick(View view) {
        int id = view.getId();
        ScreenRecordController recordController = ScreenRecordController.getInstance();
        if (id==R.id.tv_menu_01) {
            // 根据录音设置决定需要检查的权限
            int audioFlag = MySharedPreferencesMgr.getInt("record_audio_flag", 0);
            boolean checked;
            // A flag of 0 (the default when unset) or 1 requires audio permission as well; any
            // other value checks storage only.
            if(audioFlag ==1 || audioFlag ==0){

                checked = PermissionsUtil.hasPermission(activity, recordPermissions);
            }else{

                checked = PermissionsUtil.hasPermission(activity, storagePermissions);
            }

            if (!checked) {
                // Without permission, MainActivity is brought forward through BgStart and event 5
                // is posted. The menu still closes at the end of the method.
                ToastUtils.showShort("亲,请先开启录屏使用的权限,否则无法正常使用~");
                Intent intent = new Intent(activity, MainActivity.class);
                BgStart.getInstance().startActivity(activity, intent, MainActivity.class.getName());
                EventBusUtils.sendEvent(new BaseEvent<>(5));
            } else {

                recordController.bind(activity);
                recordController.configureEncoder(
                        RecordConfig.getVideoWidth(),RecordConfig.getVideoHeight(),RecordConfig.getVideoDpi()
                );

                //先判断之前是否保存了数据,没有保存才需要重新授权
                MyApplication.AppDataHolder appDataHolder = MyApplication.appData;

                // The startRecord mode depends on whether a projection manager is stored: 1 when
                // none is stored, otherwise 3 after the stored result code is reset to
                // RESULT_CANCELED.
                if(appDataHolder.getProjectionManager() == null) {
                    // With no stored manager, MainActivity is opened and recording starts in mode
                    // 1. Otherwise the stored result code is cleared and mode 3 is used.
                    Intent intent = new Intent(activity, MainActivity.class);
                    BgStart.getInstance().startActivity(activity, intent, MainActivity.class.getName());
                    ScreenRecordUtils.startRecord(activity, 1, false);
                }else{
                    appDataHolder.setProjectionResultCode(Activity.RESULT_CANCELED);
                    ScreenRecordUtils.startRecord(activity, 3, false);
                }
            }

        } else if (id==R.id.tv_menu_04){
            // Opens MainActivity through BgStart, which can start an activity while the app is in
            // the background.
            Intent intent = new Intent(activity,MainActivity.class);
            BgStart.getInstance().startActivity(activity, intent, MainActivity.class.getName());
        }else if(id == R.id.tv_menu_11){

            // 控制录屏过程中的录制状态
            if(recordController.getStatus() == 1){
                // 暂停录屏
                recordController.pauseRecording();
            }else{
                // 恢复录屏
                recordController.startRecording();

            }
        }else if(id == R.id.tv_menu_13){
            // animateOut runs here and again after the branch chain. Each call posts its own hide,
            // and hide returns early once the view is detached.
            animateOut();
            recordController.stopRecording();
        }else if(id == R.id.tv_menu_draw){
            LogUtil.e("click===========涂鸦");
            // The drawing menu is shown, and then the code after the chain closes this menu and
            // restores the floating button.
            FloatWindowManager.getInstance().showDrawMenu(activity);

        }

        // 取消菜单
        animateOut();
        // 显示正常浮动窗口
        FloatWindowManager.getInstance().showNormal(activity);

    }

    private void onScreenshotClick(View view) {

        requestCapturePermission();
    }

    private void hide() {
        // A null window token means menuView is not attached, which makes repeated or late hide
        // calls harmless.
        if (menuView.getWindowToken()==null){
            return;
        }

        windowManager.removeView(menuView);

        // 更新菜单显示状态
        FloatWindowManager.getInstance().setMenuShowing(false);
    }


    /**
     * 请求截屏
     */
    private void requestCapturePermission() {
        LogUtil.e("====requestCaptureScreen====" );

        //  判断有无存储权限,没有则先申请

        if (PermissionsUtil.hasPermission(activity, storagePermissions)){
            startScreenCapture();
        }else{

            // The cast throws a ClassCastException if the activity is not a FragmentActivity. Only
            // the last callback starts the capture; the first one returns without doing anything.
            PermissionUtils.PermissionRequester.requestPermissions((FragmentActivity) activity, Arrays.asList(storagePermissions),
                    "保存截屏图片，需要访问您的存储空间权限",
                    "拒绝权限后，如需使用需要再次申请", (Function0<Unit>) ()->{
                        return null;
                    },
                    null,
                    (Function0<Unit>) ()->{
                        startScreenCapture();
                        return null;
                    });
        }
    }


    /**
     * 播放隐藏动画
     */
    public void animateOut() {

        // Without a WindowManager nothing was ever added, so there is nothing to animate or
        // remove.
        if (windowManager == null) {
            return;
        }

        // 结束动画
        AnimatorSet set = new AnimatorSet();
        // The menu shrinks to zero while fading out. The view keeps that alpha and scale until
        // show() animates it back.
        set.playTogether(
                ObjectAnimator.ofFloat(menuView,"alpha",1f,0f,0f),
                ObjectAnimator.ofFloat(menuView,"scaleX",1f,0.3f,0f),
                ObjectAnimator.ofFloat(menuView,"scaleY",1f,0.3f,0f)
        );
        set.start();
        // Removal is posted to the handler's thread 180 ms later instead of happening right away,
        // which gives the animation time to run.
        handler.postDelayed(this::hide,180); // 结束后删除菜单视图
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so
     * construction must happen on a thread with a Looper, such as the main thread.
     */
    Handler handler = new Handler();

    /**
     * 显示更新
     */
    public void show(){

        if (windowManager == null) {
            return;
        }


        LogUtil.e("Visible："+ menuView.getVisibility());

        // 显示更新动画
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(menuView,"alpha",0f,1f,1f,1f),
                ObjectAnimator.ofFloat(menuView,"scaleX",0.3f,1.05f,0.9f,1f),
                ObjectAnimator.ofFloat(menuView,"scaleY",0.3f, 1.05f,0.9f,1f)
        );
        set.start();
        // Item visibility is set before the view is attached, so the menu never appears with stale
        // items.
        refreshMenuItems(); // 刷新菜单ITEM状态


        // WindowManager rejects adding a view that is already attached, so show must run only
        // while the menu is hidden.
        windowManager.addView(menuView,layoutParams);



        // 更新菜单显示状态
        FloatWindowManager.getInstance().setMenuShowing(true);

    }

    /**
     * 根据录屏状态，刷新菜单item中的状态
     */
    private void refreshMenuItems() {

        // Status 1 means recording and 2 means paused. Any other value, including 0, gives the
        // idle layout.
        int status = ScreenRecordController.getInstance().getStatus();
        LogUtil.e("显示menu,当前服务状态："+status);
        if(status == 1){

            recordItem.setVisibility(View.GONE);
            pauseItem.setVisibility(View.VISIBLE);
            stopItem.setVisibility(View.VISIBLE);
            // 修改暂停按钮的样式
            Drawable pauseDrawable = activity.getDrawable(R.mipmap.icon_window_menu_05);
            // setCompoundDrawables uses the drawable's own bounds, so without setBounds the icon
            // would be drawn at 0 × 0.
            pauseDrawable.setBounds(0,0,pauseDrawable.getIntrinsicWidth(),pauseDrawable.getIntrinsicHeight());
            pauseItem.setCompoundDrawables(null,pauseDrawable, null, null);

        }else if(status == 2){
            // 暂停录屏
            recordItem.setVisibility(View.GONE);
            // Paused shows the same items as recording, with a different icon on the pause/resume
            // item.
            pauseItem.setVisibility(View.VISIBLE);
            stopItem.setVisibility(View.VISIBLE);
            // 修改暂停按钮的样式
            Drawable pauseDrawable = activity.getDrawable(R.mipmap.icon_window_menu_07);
            pauseDrawable.setBounds(0,0,pauseDrawable.getIntrinsicWidth(),pauseDrawable.getIntrinsicHeight());
            pauseItem.setCompoundDrawables(null,pauseDrawable, null, null);

        }else{
            // 设置为初始布局即可
            recordItem.setVisibility(View.VISIBLE);
            // Idle shows only the record item, with pause and stop hidden.
            pauseItem.setVisibility(View.GONE);
            stopItem.setVisibility(View.GONE);
        }

    }
}
