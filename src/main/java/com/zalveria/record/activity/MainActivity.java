/*
 * Hosts three tab fragments and drives screenshots and screen recording. An in-app broadcast
 * receiver and event-bus events trigger work; some work runs at once, and some first requests a
 * MediaProjection grant through startActivityForResult. onActivityResult stores each grant in
 * MyApplication.appData (manager, intent and result code). It then binds and configures
 * ScreenRecordController before taking a screenshot, starting a recording or only holding the
 * projection. appData also carries the background flag that onResume and onStop set, and the
 * screen orientation that the record path reads. The receiver registered in initData is
 * unregistered in onDestroy.
 */
package com.zalveria.record.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.welsalia.base.ktx.ToastKt;
import com.welsalia.common.AhzyLib;
import com.welsalia.common.util.AdUtils;
import com.welsalia.permission.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.videoeditor.ui.common.FileEditBean;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.MyApplication;
import com.zalveria.record.R;
import com.zalveria.record.data.db.FileBean;
import com.zalveria.record.data.db.FileBeanHelper;
import com.zalveria.record.dialog.CountDownDialog;
import com.zalveria.record.fragment.HomeFragment;
import com.zalveria.record.fragment.MineFragment;
import com.zalveria.record.fragment.ScreencapManageFragment;
import com.zalveria.record.utils.AppConstants;
import com.zalveria.record.utils.DateTimeUtils;
import com.zalveria.record.utils.FileSizeUtils;
import com.zalveria.record.utils.FloatWindowManager;
import com.zalveria.record.utils.OverlayPermissionUtil;
import com.zalveria.record.utils.RecordConfig;
import com.zalveria.record.utils.RecordNotification;
import com.zalveria.record.utils.ScreenRecordController;
import com.zalveria.record.utils.ScreenRecordUtils;
import com.zalveria.record.view.FragmentTabSwitcher;
import com.zalveria.record.view.HomeTabGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * The layout is set through the xUtils ContentView annotation, and fields marked ViewInject are
 * bound from it by xUtils.
 */
@ContentView(value = R.layout.activity_main)
public class MainActivity extends BaseActivity {
    /** 底部tabs */
    @ViewInject(R.id.tab_group_layout)
    HomeTabGroup tabGroup;
    @ViewInject(R.id.fragment_container)
    FragmentContainerView fragmentContainer;
    /**
     * Static, so the selected tab survives recreation of the activity within the same process;
     * every tab switch writes it, and it is also saved to and restored from the instance state
     * bundle.
     */
    public static int tabIndex = 0;
    private List<Fragment> fragments;
    private FragmentTabSwitcher tabController;

    /**
     * Set only by event types 6 and 7, just before a grant request; the REQUEST_CODE_RECORD and
     * REQUEST_CODE_PROJECTION branches of onActivityResult read it back when the grant returns.
     */
    private MediaProjectionManager projectionManager = null;
    private boolean started = false;

    /**
     * Maps each of the four actions registered in initData to one step. Start hands off to
     * ScreenRecordUtils.startRecord, pause and stop call the controller, and screenshot goes
     * through the storage permission check. Stop closes system dialogs after stopping; the other
     * actions close them first.
     */
    private BroadcastReceiver recordReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            ScreenRecordController controller = ScreenRecordController.getInstance();
            if (intent.getAction().equals(AppConstants.ACTION_START_RECORD_SCREEN)) {//开始录屏
                closeSystemDialogs();//请求录屏时，关闭系统弹框
                ScreenRecordUtils.startRecord(MainActivity.this, 3, false);
            } else if (intent.getAction().equals(AppConstants.ACTION_PAUSE_RECORD_SCREEN)) {//暂停录屏
                closeSystemDialogs();
                controller.pauseRecording();

            }  else if (intent.getAction().equals(AppConstants.ACTION_STOP_RECORD_SCREEN)) {//结束录屏
                controller.stopRecording();
                closeSystemDialogs();
            } else if (intent.getAction().equals(AppConstants.ACTION_SCREEN_SHOT)) {//截屏
                closeSystemDialogs();
                requestCaptureScreen();
            }
        }
    };

    /**
     * Requested before every screenshot in requestCaptureScreen.
     */
    private final String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private MediaProjectionManager projectionManagerCache = null;
    private Intent projectionIntent = null;
    /**
     * Starts at 0, which equals RESULT_CANCELED, so it counts as no grant until a stored value is
     * copied in.
     */
    private int projectionResultCode = 0;

    /**
     * A projection grant stored in MyApplication.appData is reused when there is one. Otherwise a
     * new grant is requested with REQUEST_CODE_SCREENSHOT, which onActivityResult handles.
     */
    private void startScreenCapture() {
        // The manager is stored in appData before the user answers the grant dialog. Trace: on the
        // first call it is null, so it is stored and a request is sent. If the user cancels, a
        // later call finds a manager but no stored intent, and the check below sends a new
        // request.
        if (MyApplication.appData.getProjectionManager() == null) {
            projectionManagerCache = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            MyApplication.appData.setProjectionManager(projectionManagerCache);
            startActivityForResult(projectionManagerCache.createScreenCaptureIntent(), AppConstants.REQUEST_CODE_SCREENSHOT,null);
        } else {
            projectionIntent = MyApplication.appData.getProjectionIntent();
            projectionResultCode = MyApplication.appData.getProjectionResultCode();

            ScreenRecordController controller = ScreenRecordController.getInstance();
            // Encoder size comes straight from RecordConfig here; unlike the record path, it does
            // not swap width and height by orientation.
            controller.bind(activity);
            int width = RecordConfig.getVideoWidth();
            int height = RecordConfig.getVideoHeight();
            controller.configureEncoder(width, height, RecordConfig.getVideoDpi());
            // A stored grant is reused only with a non-null intent and a code other than
            // RESULT_CANCELED; for example a stored RESULT_OK (-1) with its intent goes straight
            // to the screenshot.
            if (projectionIntent != null && projectionResultCode != RESULT_CANCELED) {
                // A screenshot is taken only while the recorder is stopped; otherwise a toast is
                // shown and nothing is captured.
                if (controller.getStatus() == AppConstants.RECORD_STATE_STOPPED) {
                    controller.takeScreenshot();
                } else {
                    ToastUtils.showShort("\u5f55\u5c4f\u65f6\u4e0d\u80fd\u622a\u5c4f\uff0c\u5426\u5219\u53ef\u80fd\u4f1a\u5bfc\u81f4\u89c6\u9891\u51fa\u9519~");
                }
            } else {
                // Any failure to build or launch the capture intent is caught and reported with a
                // toast instead of crashing.
                try {
                    startActivityForResult(MyApplication.appData.getProjectionManager().createScreenCaptureIntent(), AppConstants.REQUEST_CODE_SCREENSHOT);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "\u5f53\u524d\u7cfb\u7edf\u4e0d\u652f\u6301\u622a\u5c4f\u529f\u80fd", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Broadcasts ACTION_CLOSE_SYSTEM_DIALOGS so that open system panels are dismissed before a
     * record or screenshot action goes on.
     */
    public void closeSystemDialogs() {
        Intent closeSystemIntent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        sendBroadcast(closeSystemIntent);
    }


    /**
     * Sets one boolean preference per tab to true; it runs at the start of onDestroy.
     */
    private void markAdsShown() {
        MySharedPreferencesMgr.setBoolean("tab_home_ad", true);
        MySharedPreferencesMgr.setBoolean("tab_record_ad", true);
        MySharedPreferencesMgr.setBoolean("tab_mine_ad", true);

    }


    @Override
    protected void initData() {
        // Reads an id from the database helper once at startup and caches it in appData for other
        // code to read.
        FileBeanHelper helper = new FileBeanHelper();
        int insertDataId = helper.getInsertDataId();
        MyApplication.appData.setInsertDataId(insertDataId);

        IntentFilter filter = new IntentFilter();
        filter.addAction(AppConstants.ACTION_START_RECORD_SCREEN);//请求录屏
        filter.addAction(AppConstants.ACTION_PAUSE_RECORD_SCREEN);//暂停录屏
        filter.addAction(AppConstants.ACTION_STOP_RECORD_SCREEN);//停止录屏
        filter.addAction(AppConstants.ACTION_SCREEN_SHOT);//截屏
        // From API 33 RECEIVER_NOT_EXPORTED limits these actions to senders inside the app. The
        // receiver is unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(recordReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(recordReceiver, filter);
        }
    }

    @Override
    protected void initEvent() {


    }



    /**
     * Created lazily on the first record grant made with the float window off, and reused
     * afterwards; goHome dismisses it.
     */
    private CountDownDialog countDownDialog = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("requestCode:"+requestCode);
        LogUtil.e("resultCode:"+resultCode);
        // Every attached fragment gets the result first, whatever the request code, before the
        // activity runs its own branches below.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        // resultCode is not checked here; the overlay grant is read from Settings.canDrawOverlays,
        // and the answer is saved to float_windown_flag, which event 3001 and the record path read
        // later.
        if (requestCode == OverlayPermissionUtil.REQUEST_OVERLAY_PERMISSION) {
            LogUtil.e("当前是否获取悬浮窗权限："+Settings.canDrawOverlays(activity));
            boolean hasAuth = Settings.canDrawOverlays(activity);
            if (hasAuth) {
                MySharedPreferencesMgr.setBoolean("float_windown_flag",true);
                FloatWindowManager.getInstance().showNormal(this);
            } else {
                MySharedPreferencesMgr.setBoolean("float_windown_flag",false);
            }
            // The notification refresh and events 2001 and 10 happen whether or not the overlay
            // permission was granted.
            RecordNotification.getInstance().showNotification(this,0);
            EventBusUtils.sendEvent(new BaseEvent<>(2001));
            EventBusUtils.sendEvent(new BaseEvent<>(10));
        } else if (requestCode == AppConstants.REQUEST_CODE_SCREENSHOT) {
            // RESULT_OK=-1     RESULT_CANCELED=0
            if (resultCode == RESULT_OK) {
                LogUtil.e("开启后台截屏功能");
                MyApplication.AppDataHolder holder = MyApplication.appData;
                // Stores the code and intent so that startScreenCapture can reuse this grant
                // without asking the user again.
                holder.setProjectionResultCode(resultCode);
                holder.setProjectionIntent(data);

                ScreenRecordController controller = ScreenRecordController.getInstance();
                controller.bind(this);
                int width = RecordConfig.getVideoWidth();
                int height = RecordConfig.getVideoHeight();
                controller.configureEncoder(width, height, RecordConfig.getVideoDpi());
                controller.takeScreenshot();
            }
        } else if (requestCode == AppConstants.REQUEST_CODE_RECORD) {
            // RESULT_OK=-1     RESULT_CANCELED=0
            if (resultCode == RESULT_OK) {
                // REQUEST_CODE_RECORD comes from event type 6. projectionManager was set there. If it is
                // null now, the grant is stored but no projection is created.
                LogUtil.e("开始录制功能");
                MyApplication.AppDataHolder holder = MyApplication.appData;
                // Stores the manager that event 6 set before the request was sent.
                holder.setProjectionManager(projectionManager);
                holder.setProjectionResultCode(resultCode);
                holder.setProjectionIntent(data);

                ScreenRecordController controller = ScreenRecordController.getInstance();
                controller.bind(this);
                // From API 26 the controller receives the manager, code and intent through
                // startProjection; below that, the projection is created here and handed to the
                // controller.
                int sdk = Build.VERSION.SDK_INT;
                if(sdk >= 26){
                    if(null != projectionManager){
                        controller.startProjection(projectionManager, resultCode, data);
                    }
                }else{
                    if(null != projectionManager){
                        controller.setMediaProjection(projectionManager.getMediaProjection(resultCode, data));
                    }
                }
                // Orientation 0 passes width then height; any other value swaps them, so a
                // configured 720 by 1280 becomes 1280 by 720.
                if (MyApplication.appData.getScreenOrientation() == 0) {
                    controller.configureEncoder(RecordConfig.getVideoWidth(), RecordConfig.getVideoHeight(), RecordConfig.getVideoDpi());
                } else {
                    controller.configureEncoder(RecordConfig.getVideoHeight(), RecordConfig.getVideoWidth(), RecordConfig.getVideoDpi());
                }

                // Float window off: a countdown dialog runs and its finish listener starts
                // recording. Float window on: the background flag chooses the path.
                boolean hasOpenFloat = MySharedPreferencesMgr.getBoolean("float_windown_flag",false);
                if(!hasOpenFloat){
                    if(countDownDialog == null){
                        countDownDialog = CountDownDialog.create();
                    }
                    // While a countdown is running, no second dialog is shown and no second
                    // listener is set.
                    if(!countDownDialog.isCounting()){
                        countDownDialog.setWidthMarginDp(43).setCancelableFlag(true).showDialog(getSupportFragmentManager());
                        countDownDialog.setFinishListener(() -> {
                            goHome();
                        });
                    }
                }else{
                    LogUtil.e(MyApplication.appData.isInBackground()+"开始录制功能============");
                    // The background flag is true between onStop and the next onResume. In the
                    // foreground, the user is sent to the home screen, the normal float window is
                    // swapped for its menu, and the toast prompts a start from there. In the
                    // background, recording starts at once.
                    if(!MyApplication.appData.isInBackground()){
                        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        homeIntent.addCategory(Intent.CATEGORY_HOME);
                        startActivity(homeIntent);
                        FloatWindowManager.getInstance().hideNormal();
                        FloatWindowManager.getInstance().showMenu(this);
                        //提示开始
                        ToastUtils.showShort("\u8bf7\u70b9\u51fb\u60ac\u6d6e\u7a97\u6309\u94ae\u5f00\u59cb\u5f55\u5236");
                    }else{
                        controller.startRecording();
                        RecordNotification.getInstance().showNotification(this,1);
                    }
                }
            }
        }else if(requestCode == AppConstants.REQUEST_CODE_PROJECTION){
            if (resultCode == RESULT_OK) {
                // REQUEST_CODE_PROJECTION comes from event type 7. It stores the grant, holds its
                // projection (handed to the recorder, which records through it), posts event 2002 and
                // refreshes the notification, without starting a recording.
                MyApplication.AppDataHolder holder = MyApplication.appData;
                holder.setProjectionManager(projectionManager);
                holder.setProjectionResultCode(resultCode);
                holder.setProjectionIntent(data);
                holder.setMediaProjection(projectionManager.getMediaProjection(resultCode, data));
                ScreenRecordController controller = ScreenRecordController.getInstance();
                controller.bind(this);
                controller.setMediaProjection(holder.getMediaProjection());
                EventBusUtils.sendEvent(new BaseEvent<>(2002));
                RecordNotification.getInstance().showNotification(this,0);
            }
        }
    }

    /**
     * Reached only through the countdown dialog's finish listener, so countDownDialog is non-null
     * here. It leaves for the home screen, starts recording, shows notification state 1 and closes
     * the dialog.
     */
    private void goHome() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(homeIntent);
        ScreenRecordController.getInstance().startRecording();
        RecordNotification.getInstance().showNotification(this,1);
        countDownDialog.dismiss();
    }


    /**
     * Asks for the storage permissions with explanatory texts. The first callback shows a failure
     * toast, the second returns false and the last continues to startScreenCapture.
     */
    private void requestCaptureScreen() {
        LogUtil.e("====requestCaptureScreen====");
        PermissionUtils.PermissionRequester.requestPermissions(
                this,
                Arrays.asList(storagePermissions),
                "\u8bf7\u6c42\u622a\u5c4f\uff0c\u9700\u8981\u8bbf\u95ee\u60a8\u7684\u5b58\u50a8\u7a7a\u95f4\u6743\u9650",
                "\u62d2\u7edd\u6743\u9650\u540e\uff0c\u5982\u9700\u4f7f\u7528\u9700\u8981\u518d\u6b21\u7533\u8bf7",
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ToastKt.showToast(activity, "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u5c1d\u8bd5~");
                        return null;
                    }
                },
                new Function0<Boolean>() {
                    @Override
                    public Boolean invoke() {
                        return false;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        startScreenCapture();
                        return null;
                    }
                }
        );
    }

    /**
     * Two presses within 2000 ms finish the activity. Trace: a press at 10000 toasts and stores
     * 10000. A press at 11500 (gap 1500) finishes. A press at 12500 instead (gap 2500) toasts
     * again and stores 12500.
     */
    public void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2000) {
            ToastKt.showToast(activity, "\u518d\u70b9\u51fb\u4e00\u6b21\u8fd4\u56de\u684c\u9762");
            lastBackPressTime = currentTime;
        } else {
            finish();
        }
    }

    /**
     * Starting at 0 makes the first press always show the toast, because the current time is far
     * more than 2000 ms past it.
     */
    private long lastBackPressTime = 0;

    /**
     * Builds the fragment list first, because the switcher takes it. Each selection then records
     * tabIndex and posts event 6001 with the new index.
     */
    private void initTabs() {
        initFragments();
        tabController = new FragmentTabSwitcher(this, fragments, R.id.frame_content, tabGroup, 1);
        tabController.setListener(new FragmentTabSwitcher.OnTabSelectedListener() {
            @Override
            public void onTabSelected(ViewGroup root, int oldIndex, int newIndex) {
                super.onTabSelected(root, oldIndex, newIndex);
                MainActivity.tabIndex = newIndex;
                EventBusUtils.sendEvent(new BaseEvent<>(6001, Integer.valueOf(newIndex)));
            }
        });


    }

    /**
     * Fragments the fragment manager already holds under these tags are reused, and missing ones
     * are created anew. List order fixes the indexes: 0 ScreencapManageFragment, 1 HomeFragment, 2
     * MineFragment.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ScreencapManageFragment");
        if (fragment == null) {
            fragment = new ScreencapManageFragment();
        }
        fragments.add(fragment);
        fragment = getSupportFragmentManager().findFragmentByTag("HomeFragment");
        if (fragment == null) {
            fragment = new HomeFragment();
        }
        fragments.add(fragment);
        fragment = getSupportFragmentManager().findFragmentByTag("MineFragment");
        if (fragment == null) {
            fragment = new MineFragment();
        }
        fragments.add(fragment);


    }

    /**
     * The container is shown only to non-members; free mode or VIP status counts as membership and
     * hides it.
     */
    private void updateAdVisibility() {
        boolean isMember = AdUtils.INSTANCE.isFreeMode() || AhzyLib.INSTANCE.isVip(this);
        if (!isMember) {
            fragmentContainer.setVisibility(View.VISIBLE);
        } else {
            fragmentContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断是否是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleBackPress();  // 调用自定义的返回逻辑
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the index written by onSaveInstanceState; tabController must already exist, built
        // by initTabs from initView.
        tabIndex = savedInstanceState.getInt("index");
        tabController.selectTab(tabIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onStop; the REQUEST_CODE_RECORD branch reads this flag to choose between
        // starting now and prompting through the float menu.
        MyApplication.appData.setInBackground(false);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", tabIndex);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MyApplication.AppDataHolder holder = MyApplication.appData;
        holder.setInBackground(true);
        LogUtil.e("==onStop=="+holder.isInBackground());
    }
    @Override
    protected void onDestroy() {
        // The preference flags are written before super.onDestroy.
        markAdsShown();
        super.onDestroy();
        // All three cleanups share one try, so if unregistering throws, the camera release and the
        // unbind are skipped.
        try {
            unregisterReceiver(recordReceiver);
            ScreenRecordUtils.releaseCamera();
            ScreenRecordController.getInstance().unbindService(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The bottom search layout is turned off before the tabs are built and the ad container's
        // visibility is set.
        tabGroup.setBottomSearchLayout(false);
        initTabs();
        updateAdVisibility();

    }

    /**
     * Event types 6 and 7 start projection requests REQUEST_CODE_RECORD and REQUEST_CODE_PROJECTION.
     * Types 4004 and 4006 select tab 1 and post event 4005 with 0 or 2. Type 11 hides the container.
     */
    @Override
    public void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
        LogUtil.e("MainActivity->当前事件type："+event.getType());
        if(event.getType() == 3001){
            // Event 3001 shows the normal float window again only when the overlay preference flag
            // is set.
            LogUtil.e("开启默认悬浮窗，当前的状态："+FloatWindowManager.getInstance().isNormalShowing());
            boolean hasOpenFloat = MySharedPreferencesMgr.getBoolean("float_windown_flag", false);
            if(hasOpenFloat){
                FloatWindowManager.getInstance().showNormal(this);
            }
        }else if(event.getType() == 3){
            // Event 3 upserts a file record: id 0 inserts a new row, and any other id updates the
            // row with that id. Both build the same FileBean from the path, its current size and
            // the current time.
            FileEditBean record = (FileEditBean) event.getData();
            if (record != null) {
                //列表更新
                if (record.getId() == 0) {
                    // Concatenating with "" turns a null file name into the text "null" instead of
                    // passing null on.
                    FileBean fileBean = new FileBean("" + record.getFileName(), record.getFilePath(), FileSizeUtils.getFileSize(record.getFilePath()), DateTimeUtils.formatDateTime(System.currentTimeMillis()), 1, 2);
                    FileBeanHelper.getInstance().insertFileBean(fileBean);
                } else {
                    FileBean fileBean = new FileBean("" + record.getFileName(), record.getFilePath(), FileSizeUtils.getFileSize(record.getFilePath()), DateTimeUtils.formatDateTime(System.currentTimeMillis()), 1, 2);
                    fileBean.setId(record.getId());
                    FileBeanHelper.getInstance().updateFileBean(fileBean);
                }
            }
        }else if(event.getType() == 6){
            projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            startActivityForResult(projectionManager.createScreenCaptureIntent(), AppConstants.REQUEST_CODE_RECORD);
        }else if(event.getType() == 7){
            projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            startActivityForResult(projectionManager.createScreenCaptureIntent(), AppConstants.REQUEST_CODE_PROJECTION);
        }else if(event.getType() == 4004){
            Toast.makeText(activity, "视频已录制完成,请前往录屏管理查看!", Toast.LENGTH_SHORT).show();
            tabController.selectTab(1);
            EventBusUtils.sendEvent(new BaseEvent<>(4005, Integer.valueOf(0)));
        }else if(event.getType() == 4006){
            tabController.selectTab(1);
            EventBusUtils.sendEvent(new BaseEvent<>(4005, Integer.valueOf(2)));
        } else if(event.getType() == 11){
            fragmentContainer.setVisibility(View.GONE);
        }
    }


}
