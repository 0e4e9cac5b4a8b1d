/*
 * Drives the home screen of a screen recorder: it shows either the one-key record button or the
 * pause/resume/stop controls with a running timer, plus the float-window, audio-source and
 * orientation settings, each kept in shared preferences. A tap on the record button resolves the
 * orientation, checks storage and then microphone permission, configures the shared
 * ScreenRecordController and starts recording or asks for screen-capture permission. Recording
 * changes made from the float window or dialogs arrive in receiveEvent as numbered event types,
 * which resync the layout and start, stop or reset the one-second timer. Interstitial ads load on
 * view creation or on a tab event, gated by a remote switch and two preference flags.
 */
package com.zalveria.record.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsalia.base.ktx.ToastKt;
import com.welsalia.common.AhzyLib;
import com.welsalia.common.util.AdUtils;
import com.welsalia.permission.PermissionUtils;
import com.welsalia.topon.module.common.PageState;
import com.welsalia.topon.module.interstitial.InterstitialAdHelper;
import com.welsalia.topon.module.interstitial.InterstitialAdListener;
import com.anythink.core.api.ATAdInfo;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.hms.videoeditor.sdk.MediaApplication;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.zalveria.record.MyApplication;
import com.zalveria.record.data.db.FileBean;
import com.zalveria.record.data.db.FileBeanHelper;
import com.zalveria.record.dialog.AudioPermissionDialog;
import com.zalveria.record.dialog.CountDownDialog;
import com.zalveria.record.dialog.FloatSwitchDialog;
import com.zalveria.record.dialog.OrientationDialog;
import com.zalveria.record.dialog.RecordPermissionDialog;
import com.zalveria.record.dialog.SelectAudioDialog;
import com.zalveria.record.dialog.TwoBtnDialog;
import com.zalveria.record.dialog.UseAlertDialog;
import com.zalveria.record.fragment.vip.VipFragment;
import com.zalveria.record.utils.ClickThrottle;
import com.zalveria.record.utils.DateTimeUtils;
import com.zalveria.record.utils.DialogHelper;
import com.zalveria.record.utils.FileCopyUtils;
import com.zalveria.record.utils.FloatWindowManager;
import com.zalveria.record.utils.MyImageLoader;
import com.zalveria.record.utils.OrientationUtil;
import com.zalveria.record.utils.OverlayPermissionUtil;
import com.zalveria.record.utils.RecordConfig;
import com.zalveria.record.utils.ScreenRecordController;
import com.zalveria.record.utils.ScreenRecordUtils;
import com.zalveria.record.utils.VideoAlbumUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pagestate.PageStateProvider;

import org.xutils.common.util.LogUtil;

/**
 * Reports its foreground or background state through PageStateProvider; onResume and onPause flip
 * it, and the interstitial helper receives this fragment as its provider.
 */
public class HomeFragment extends BaseFragment implements PageStateProvider {

    private TextView vipLabelText;
    private TextView appNameText;
    private FrameLayout floatSettingLayout;
    private TextView floatSettingText;
    private FrameLayout audioSettingLayout;
    private TextView audioSettingText;
    private FrameLayout orientationSettingLayout;
    private TextView orientationText;
    private FrameLayout oneKeyLayout;
    private LinearLayout recordingLayout;
    private FrameLayout recordLeftLayout;
    private FrameLayout recordRightLayout;
    private TextView recordLeftText;
    private TextView recordTimeText;
    /**
     * Cached copy of the "float_windown_open_flag" preference, reloaded in onResume and updated by
     * event 4. onFloatSettingClick reads it, when overlay permission is missing, to choose between
     * opening the system overlay page directly and showing the guide dialog first.
     */
    private boolean floatWindowOpen=false;
    private List<Integer> pendingIntegers = new ArrayList<>();
    private MyImageLoader imageLoader;
    /**
     * Created on the first float-setting click without overlay permission and reused after that.
     * Its listener is assigned again after every show.
     */
    private UseAlertDialog useAlertDialog;
    /**
     * Replaced by a new instance each time the guide dialog's cancel callback runs.
     */
    private TwoBtnDialog twoButtonDialog;

    /**
     * The permission checks pick this array when the stored audio flag is 1 and
     * storagePermissionsSecond for any other flag.
     */
    static final String[] storagePermissionsFirst = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    static final String[] storagePermissionsSecond = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    static final String[] audioPermissions = new String[]{
            "android.permission.RECORD_AUDIO",
    };

    static final String[] storagePermissionsThird= new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    /**
     * Grows by a fixed 1000 per tick rather than being read from a clock. It survives
     * stopRecordingTimer, so pause and resume keep counting from where they left off, and only
     * resetRecordingTimer sets it back to 0.
     */
    long recordElapsedMillis = 0;        // 已记录毫秒数
    boolean timerRunning = false; // 秒表是否在运行

    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread, here the
     * main thread, so handleMessage may update recordTimeText directly.
     */
    @SuppressLint("HandlerLeak")
    Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 0 is the only one posted or handled. Each tick posts the next one, so the
            // chain repeats until removeMessages(0) runs. For example, after three ticks the count
            // is 3000 and the label shows formatDurationAuto(3000).
            if (msg.what == 0) {
                // 每 1 秒执行一次
                recordElapsedMillis += 1000;
                recordTimeText.setText(DateTimeUtils.formatDurationAuto(recordElapsedMillis));
                // 重新发 1 秒后的消息
                timerHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * 开始计时
     */
    public void startRecordingTimer() {
        // The timerRunning guard stops a second chain from starting: two self-reposting messages
        // would advance the count by 2000 every second.
        if (timerHandler == null || timerRunning) return;
        timerRunning = true;
        // The first tick comes one second after the start, so the label keeps its previous value
        // until then.
        timerHandler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * 停止计时
     */
    public void stopRecordingTimer() {
        if (timerHandler == null) return;
        // Only drops pending ticks and clears the flag; the count is kept for the next start.
        timerRunning = false;
        timerHandler.removeMessages(0);
    }

    /**
     * 停止 + 归零
     */
    public void resetRecordingTimer() {
        if (timerHandler == null) return;
        timerRunning = false;
        recordElapsedMillis = 0;
        // The label is set to the zero text before it is hidden, so the next showRecordingPaused
        // or showRecordingResumed reveals a cleared time.
        recordTimeText.setText(DateTimeUtils.formatDurationAuto(0));
        timerHandler.removeMessages(0);
        recordTimeText.setVisibility(View.GONE);
    }
    
    /**
     * Built lazily on the first showInterstitialAd call and reused by every later call.
     */
    private InterstitialAdHelper interstitialAd=null;
    private PageState pageState = PageState.FOREGROUND;

    @Override
    @NonNull
    public PageState getPageState() {
        return pageState;
    }

    @Override
    protected Object getContentLayout() {
        return com.zalveria.record.R.layout.fragment_home;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Runs on every view creation, before any view lookup, so the media SDK receives its key
        // and a new licence id each time.
        initMediaSdk();
        vipLabelText = rootView.findViewById(com.zalveria.record.R.id.tv_vip_label);
        appNameText = rootView.findViewById(com.zalveria.record.R.id.tv_app_name);
        floatSettingLayout = rootView.findViewById(com.zalveria.record.R.id.fl_float_setting);
        floatSettingText = rootView.findViewById(com.zalveria.record.R.id.tv_float_setting);
        audioSettingLayout = rootView.findViewById(com.zalveria.record.R.id.fl_audio_setting);
        audioSettingText = rootView.findViewById(com.zalveria.record.R.id.tv_audio_setting);
        orientationSettingLayout = rootView.findViewById(com.zalveria.record.R.id.fl_orientation_setting);
        orientationText = rootView.findViewById(com.zalveria.record.R.id.tv_orientation_setting);
        oneKeyLayout = rootView.findViewById(com.zalveria.record.R.id.fl_one_key);
        recordingLayout = rootView.findViewById(com.zalveria.record.R.id.fl_recording);
        recordLeftLayout = rootView.findViewById(com.zalveria.record.R.id.fl_record_left);
        recordRightLayout = rootView.findViewById(com.zalveria.record.R.id.fl_record_right);
        recordLeftText = rootView.findViewById(com.zalveria.record.R.id.tv_record_left);
        recordTimeText = rootView.findViewById(com.zalveria.record.R.id.tv_record_time);

        // "float_windown_flag" holds the user's float-window switch. It also decides whether
        // finishRecordingAndGoHome leaves for the launcher and which startRecord mode is used, and
        // event 9 writes it false.
        boolean isShowFloatWindow = MySharedPreferencesMgr.getBoolean("float_windown_flag",false);
        floatSettingText.setText(isShowFloatWindow ? "开":"关");
        if (isShowFloatWindow){
            FloatWindowManager.getInstance().showNormal(getActivity());
        }

        //加载插屏广告，tab切换的时候显示
        boolean isTabSwitchAdOpen = AdUtils.INSTANCE.isAdSwitchOn("tab_switch_intersitial_ad");
        // "tab_mine_ad" defaults to true and is set false when event 6001 shows an ad, so this
        // view-creation ad runs only while that flag is still true.
        boolean isTabShowAd = MySharedPreferencesMgr.getBoolean("tab_mine_ad",true);
        if (isTabSwitchAdOpen && isTabShowAd) {
            showInterstitialAd();
        }

        // When the VIP entry is hidden, the label gets no click listener at all. onResume also
        // hides it for VIP users, and nothing in this class shows it again.
        if (AdUtils.INSTANCE.isVipHidden()){//隐藏会员按钮
            vipLabelText.setVisibility(View.GONE);
        }else {
            vipLabelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VipFragment.Navigator.start(requireContext());
                }
            });
        }
        bindSettingClicks();
        // Defaults are audio flag 0, shown as external sound, and orientation flag 1, shown as
        // automatic; the same keys and defaults are read again at record time.
        int audioFlag = MySharedPreferencesMgr.getInt("record_audio_flag", 0);
        updateAudioSettingText(audioFlag);

        int videoOrientation = MySharedPreferencesMgr.getInt("ORIENTATION_FLAG", 1);
        updateOrientationText(videoOrientation);
    }

    @Override
    protected void initData() {
        super.initData();
        appNameText.setText(getString(com.zalveria.record.R.string.app_name));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // A single throttled listener serves the three views, and the view id selects the branch,
        // so a rapid second tap on any of them is filtered by ClickThrottle.
        ClickThrottle.setThrottledClickListeners(v->{
            int id = v.getId();
            ScreenRecordController record = ScreenRecordController.getInstance();
            if (id == com.zalveria.record.R.id.fl_one_key) {
                int videoOrientation = MySharedPreferencesMgr.getInt("ORIENTATION_FLAG", 1);
                // Flag 1 follows the current device orientation, flag 2 always records portrait,
                // and any other value records landscape. For example, flag 1 on a device held
                // sideways takes the landscape path.
                if (videoOrientation == 1){ //自动，需要判断横屏还是竖屏
                    if (OrientationUtil.isLandscape(requireContext())){ //横屏
                        checkPermissionsThenStartLandscape();
                    }else { //竖屏
                        checkPermissionsThenStartPortrait();
                    }
                }else if(videoOrientation == 2){ //竖屏
                    checkPermissionsThenStartPortrait();
                }else { //横屏
                    checkPermissionsThenStartLandscape();
                }
            } else if (id == com.zalveria.record.R.id.fl_record_left) {
                if (record.getStatus() == 1) {
                    // Status 1 is the recording state here, so this button pauses; any other
                    // status resumes. On Android R and above without all-files access, the pause
                    // is put off: the settings page opens with request 2001 and the pause runs in
                    // onActivityResult once the access is granted (the page reports no result).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            //申请MANAGE_EXTERNAL_STORAGE权限
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            // The "package:" data URI opens the all-files access page for this app
                            // rather than the global list.
                            intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
                            startActivityForResult(intent, 2001);
                            return;
                        } else {//已获取MANAGE_EXTERNAL_STORAGE权限
                            record.pauseRecording();//暂停
                        }
                    } else {
                        record.pauseRecording();
                    }
                } else {
                    //启动恢复录屏
                    record.startRecording();
                }
            } else if (id == com.zalveria.record.R.id.fl_record_right) {
                LogUtil.e("结束录制按钮");
                // Stops the controller directly; the layout change to idle is left to whatever
                // reports the stop afterwards, such as event 4003.
                record.stopRecording();
            }
        },oneKeyLayout,recordLeftLayout,recordRightLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branch order matters: a successful 1102 result is handled first, any other result with
        // non-null data goes to the 1001 branch, and the 2001 branch is reached only when data is
        // null.
        if (requestCode == 1102 && resultCode == Activity.RESULT_OK) {
            // When purchasing is enabled and the user is not VIP, a toast is shown and the VIP
            // page opens; VIP users or builds with purchasing off get no action here.
            if (AdUtils.INSTANCE.isPurchaseEnabled() && !AhzyLib.INSTANCE.isVip(context)) {
                ToastKt.showToast(context, "充值会员即可导出哦");
                VipFragment.Navigator.start(requireActivity());
            }
        } else if (data != null) {
            SafeIntent safeIntent = new SafeIntent(data);
            // Result code 200 with a "select_result" list opens the clip editor with the list and
            // both audio menu indexes. The indexes are then reset to -1, so each value is
            // forwarded only once.
            if (requestCode == 1001 && resultCode == 200) {
                ArrayList result = safeIntent.getParcelableArrayListExtra("select_result");
                if (result != null) {
                    Intent intentVideo = new Intent();
                    intentVideo.putParcelableArrayListExtra("select_result", result);
                    intentVideo.setClass(getActivity(), VideoClipsActivity.class);
                    intentVideo.putExtra("clipsViewType", 1);
                    intentVideo.putExtra("extra_from_self_mode", true);
                    intentVideo.putExtra("meunu_first_index", audioMenuFirstIndex);
                    intentVideo.putExtra("meunu_second_index", audioMenuSecondIndex);
                    startActivity(intentVideo);
                    audioMenuFirstIndex = -1;
                    audioMenuSecondIndex = -1;
                }
            }
        }else if(requestCode == 2001 && Environment.isExternalStorageManager()){//有MANAGE_EXTERNAL_STORAGE权限，直接暂停录屏
            ScreenRecordController.getInstance().pauseRecording();
        }
    }

    /**
     * Created lazily and shared by event 5 and both permission checks, so setFragment(this) runs
     * only once per instance.
     */
    RecordPermissionDialog recordPermissionDialog = null;

    CountDownDialog countDownDialog = null;

    /**
     * One dialog instance is reused; while it is still counting, a second request returns without
     * showing it again.
     */
    private void showCountDownDialog(){
        if (countDownDialog == null){
            countDownDialog = CountDownDialog.create();
        }
        if (countDownDialog.isCounting()){
            return;
        }
        countDownDialog.setWidthMarginDp(43).setCancelableFlag(false).showDialog(getChildFragmentManager());
        // The finish listener is set after showDialog and replaced on every call. When the count
        // ends, recording starts through finishRecordingAndGoHome.
        countDownDialog.setFinishListener(()-> finishRecordingAndGoHome());
    }

    /**
     * -1 is their resting value; after request 1001 forwards them to the editor, both go back to
     * -1.
     */
    int audioMenuFirstIndex = -1;
    int audioMenuSecondIndex = -1;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the handler stops reposting once the fragment is destroyed.
        stopRecordingTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        pageState = PageState.BACKGROUND;
    }

    @Override
    public void onResume() {
        super.onResume();
        pageState = PageState.FOREGROUND;
        // Recording may have changed while the page was away, so the float flag is reloaded and
        // the layout resynced from the controller's status on every resume.
        floatWindowOpen = MySharedPreferencesMgr.getBoolean("float_windown_open_flag",false);
        syncRecordingState();
        if (AhzyLib.INSTANCE.isVip(requireContext())){
            vipLabelText.setVisibility(View.GONE);
        }
    }

    @Override
    public void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
        LogUtil.e("HomeFragment->当前事件type："+event.getType());
        // Event 4 carries a Boolean: other data throws ClassCastException, and null throws on
        // unboxing. The value is both cached and persisted.
        if (event.getType() == 4) {//悬浮窗是否开启的事件通知
            boolean isShow = (boolean) event.getData();
            floatWindowOpen = isShow;
            MySharedPreferencesMgr.setBoolean("float_windown_open_flag",isShow);
            LogUtil.e("isShow:"+isShow);
        } else if (event.getType() == 2002) {//权限申请的事件通知
            // Event 2002 only refreshes a dialog that already exists; before the first creation it
            // does nothing.
            if (recordPermissionDialog != null) {
                recordPermissionDialog.refreshPermissionStatus();
            }
        } else if (event.getType() == 4001 || event.getType() == 4002) {//悬浮窗恢复或者是暂停录屏
            // The layout is resynced before the timer is touched. 4002 stops the timer, keeping
            // the count, and 4001 starts it; a repeated 4001 is ignored by the timerRunning guard.
            syncRecordingState();
            if (event.getType() == 4002) {
                stopRecordingTimer();
            } else {
                startRecordingTimer();
            }
        } else if (event.getType() == 4003) {//悬浮窗结束录屏事件
            // The idle layout is posted, then the timer is stopped and cleared, so the next
            // recording counts from zero.
            showIdleStateOnUiThread();
            stopRecordingTimer();
            resetRecordingTimer();
        } else if (event.getType() == 5) {//录音权限申请事件通知
            if (recordPermissionDialog == null) {
                recordPermissionDialog = RecordPermissionDialog.newInstance();
                recordPermissionDialog.setFragment(this);
            }
            // Event 5 reuses the same lazily created dialog as the permission checks.
            recordPermissionDialog.setWidthMarginDp(15).setCancelableFlag(false).showDialog(getChildFragmentManager());
        } else if (event.getType() == 8) {//显示录制倒计时的事件通知
            showCountDownDialog();
        } else if (event.getType() == 9) {//悬浮窗的关闭事件通知
            // Event 9 also persists the switch as off, but event 10 updates only the label.
            floatSettingText.setText("关");
            MySharedPreferencesMgr.setBoolean("float_windown_flag", false);
        } else if (event.getType() == 10) {//悬浮窗的开启的事件通知
            floatSettingText.setText("开");
        } else if (event.getType() == 4004) {//更新db id的事件通知
            // Event 4004 carries a FileBean, which receives FileBeanHelper.getInsertDataId as its
            // id; the bean is changed on the object the event holds.
            FileBean fileBean = (FileBean) event.getData();
            fileBean.setId(FileBeanHelper.getInstance().getInsertDataId());
        }else if (event.getType() == 6001){
            // Only ad id 0 with the remote switch on and "tab_home_ad" still true shows an ad.
            // "tab_mine_ad" is cleared first, so the view-creation path will not show one too.
            int adId = (int) event.getData();
            if (adId == 0 && AdUtils.INSTANCE.isAdSwitchOn("tab_switch_intersitial_ad")&&MySharedPreferencesMgr.getBoolean("tab_home_ad",true)){
                MySharedPreferencesMgr.setBoolean("tab_mine_ad",false);
                showInterstitialAd();
            }
        }
    }

    /**
     * The helper is built once, with this fragment as its page-state provider. Both the show and
     * close callbacks set "tab_home_ad" false, so while it stays false, later 6001 events are
     * ignored.
     */
    private void showInterstitialAd() {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAdHelper(requireActivity(), this, new InterstitialAdListener() {
                @Override
                public void onInterstitialAdClose(@Nullable ATAdInfo atAdInfo) {
                    super.onInterstitialAdClose(atAdInfo);
                    MySharedPreferencesMgr.setBoolean("tab_home_ad", false);
                }

                @Override
                public void onInterstitialAdShow(@Nullable ATAdInfo atAdInfo) {
                    super.onInterstitialAdShow(atAdInfo);
                    MySharedPreferencesMgr.setBoolean("tab_home_ad", false);
                }
            });
        }
        // 广告宽度为屏幕宽度的 80%
        interstitialAd.loadAndShow("YOUR_INTERSTITIAL_PLACEMENT_ID", requireActivity().getWindow().getDecorView().getWidth() * 8 / 10, null);
    }

    /**
     * The licence id is a new random UUID on every call, so no two view creations pass the same
     * id.
     */
    private void initMediaSdk() {
        //写入您的开发者鉴权key
        String API_KEY = "YOUR_API_KEY";
        MediaApplication.getInstance().setApiKey(API_KEY);
        //写入您的开发者LicenseId
        UUID uuid = UUID.randomUUID();
        String licenseId = uuid.toString();
        MediaApplication.getInstance().setLicenseId(licenseId);
    }

    /**
     * With the float switch off, the user is first sent to the launcher so the screen being
     * recorded is not this page; with it on, the app stays in front. Recording starts in both
     * cases.
     */
    private void finishRecordingAndGoHome() {
        if (!MySharedPreferencesMgr.getBoolean("float_windown_flag",false)) {
            goToHome();
        }
        ScreenRecordController.getInstance().startRecording();
    }

    public void goToHome(){
        // ACTION_MAIN with CATEGORY_HOME opens the launcher, which moves this activity to the
        // background without finishing it.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    /**
     * The left button offers to resume, so it shows the resume icon and label.
     * showRecordingResumed mirrors this with the pause icon and label.
     */
    private void showRecordingPaused() {
        oneKeyLayout.setVisibility(View.GONE);
        recordingLayout.setVisibility(View.VISIBLE);
        recordTimeText.setVisibility(View.VISIBLE);
        recordLeftLayout.setBackgroundResource(com.zalveria.record.R.mipmap.record_resume);
        recordLeftText.setText("继续录制");
    }

    private void showRecordingResumed() {
        oneKeyLayout.setVisibility(View.GONE);
        recordingLayout.setVisibility(View.VISIBLE);
        recordTimeText.setVisibility(View.VISIBLE);
        recordLeftLayout.setBackgroundResource(com.zalveria.record.R.mipmap.record_pause);
        recordLeftText.setText("暂停录制");
    }

    /**
     * Each save outcome dismisses the loading dialog that saveToAlbum opened before it shows its
     * toast.
     */
    private void onSaveFileFailed() {
        DialogHelper.dismissDialog();
        ToastKt.showToast(context,"保存相册失败");
    }

    private void onSaveToAlbumFailed() {
        DialogHelper.dismissDialog();
        ToastKt.showToast(context,"保存相册失败");
    }

    private void onSaveToAlbumSuccess() {
        DialogHelper.dismissDialog();
        ToastKt.showToast(context,"已保存至相册");
    }

    /**
     * 在后台线程中把录制的视频保存到相册
     */
    private void saveToAlbum(FileBean fileBean) {
        // The existence check and loading dialog run on the calling thread; the copy runs on a new
        // thread, and results return through runOnUiThread.
        if (new File(fileBean.getPath()).exists()) {
            DialogHelper.showLoading(context, "保存中...");
            new Thread(() -> copyBeanToAlbum(fileBean)).start();
        } else {
            ToastKt.showToast(context, "视频文件已丢失或已被删除");
        }
    }

    /**
     * Copies the recording into DCIM/<package name> and then asks VideoAlbumUtils to add the video
     * to the album. The result of mkdirs is not checked; a failed copy shows up as the copy
     * returning false.
     */
    private void copyBeanToAlbum(FileBean fileBean) {
        // 1. 指定系统公共相册目录（DCIM/包名）
        String targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + context.getPackageName();
        // 若目录不存在则创建
        File dir = new File(targetDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // 2. 生成目标文件名（带扩展名）
        String originPath = fileBean.getPath();
        // Names come from the current time in milliseconds, for example 123456789.mp4, so two
        // saves in the same millisecond would get the same name.
        String fileName = System.currentTimeMillis() + ".mp4";
        String targetFilePath = targetDir + File.separator + fileName;

        // 3. 文件复制（IO操作）
        boolean isSaved = FileCopyUtils.copyFile(originPath, targetFilePath);
        // The album save is tried only after the copy succeeds. Each of the three outcomes, copy
        // failed, album failed and album saved, posts exactly one UI callback.
        if (isSaved) {
            // 4. 保存到系统相册
            boolean savedToAlbum = VideoAlbumUtils.saveVideoToAlbum(context, originPath);
            if (!savedToAlbum){
                requireActivity().runOnUiThread(() -> onSaveToAlbumFailed());
            }else {
                requireActivity().runOnUiThread(() -> onSaveToAlbumSuccess());
            }
        } else {
            requireActivity().runOnUiThread(() -> onSaveFileFailed());
        }
    }

    /**
     * 悬浮窗开关设置点击事件
     */
    private void onFloatSettingClick(View view) {
        // There are three outcomes: with overlay permission the switch dialog opens and event 2001
        // is sent; without it, a cached open flag goes straight to the system page; otherwise the
        // guide dialog comes first.
        if (Settings.canDrawOverlays(context)) {//判断悬浮窗权限授权状态->已授权
            //显示悬浮窗权限开关弹窗
            showFloatSwitchDialog();
            // This preference value is only logged; the dialog opened above handles the switch.
            boolean isShow = MySharedPreferencesMgr.getBoolean("float_windown_flag",false);
            LogUtil.e("当前开关值："+isShow);
            EventBusUtils.sendEvent(new BaseEvent<>(2001));
        }else if (floatWindowOpen) {//判断打开悬浮窗权限设置页面-->已拒绝开启，然后跳转悬浮窗设置页授权
            OverlayPermissionUtil.requestOverlayPermission(getActivity());
        }else {//未授权，显示引导弹窗
            if (useAlertDialog == null) {
                useAlertDialog = UseAlertDialog.newInstance(getActivity());
            }
            useAlertDialog.setWidthMarginDp(25).setCancelableFlag(false).showDialog(getChildFragmentManager());
            useAlertDialog.setListener(new UseAlertDialog.UseAlertListener() {
                @Override
                public void open() {//授权悬浮窗权限
                    OverlayPermissionUtil.requestOverlayPermission(getActivity());
                }

                @Override
                public void cancel() {//拒绝授权悬浮窗权限
                    // If the guide is declined, a second prompt appears. Its cancel callback
                    // requests overlay permission, and its confirm callback does nothing.
                    twoButtonDialog = TwoBtnDialog.newInstance("提示", "您后续可以在主页右上方，开启录屏悬浮窗","暂不开启","现在开启");
                    twoButtonDialog.setWidthMarginDp(25).setCancelableFlag(false).showDialog(getChildFragmentManager());
                    twoButtonDialog.setListener(new TwoBtnDialog.TwoBtnListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void cancel() {
                            OverlayPermissionUtil.requestOverlayPermission(getActivity());
                        }
                    });
                }
            });
        }
    }

    /**
     * 录音权限设置点击事件
     */
    private void onAudioSettingClick(View view){
        // With microphone permission, the source picker opens and the selected flag updates the
        // label. Without it, a guide dialog leads to the runtime request.
        if (PermissionsUtil.hasPermission(context, "android.permission.RECORD_AUDIO")){
            //显示录音方式选择弹窗
            SelectAudioDialog selectAudioDialog = SelectAudioDialog.newInstance();
            selectAudioDialog.setAudioSelectedListener(new SelectAudioDialog.AudioSelectListener() {
                @Override
                public void onAudioSelected(int audioFlag) {
                    updateAudioSettingText(audioFlag);
                }
            });
            selectAudioDialog.setAnimStyle(com.welsalia.qqlogin.R.style.bottom_menu_animation).setGravityBottom(true).showDialog(getChildFragmentManager());
        } else {
            //未授权录音权限，引导用户授权
            AudioPermissionDialog audioDialog = AudioPermissionDialog.create(getActivity());
            audioDialog.setWidthMarginDp(25).setCancelableFlag(false).showDialog(getChildFragmentManager());
            audioDialog.setPermissionListener(new AudioPermissionDialog.PermissionListener() {
                @Override
                public void open() {
                    //请求录音权限
                    PermissionUtils.PermissionRequester.requestPermissions(HomeFragment.this, "android.permission.RECORD_AUDIO", "录音权限说明：\n用于录制视频时外部声音的录制", "录音权限获取失败", null, null, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            MySharedPreferencesMgr.setInt("record_audio_flag",0);
                            updateAudioSettingText(0);
                            return null;
                        }
                    });
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * 录屏屏幕方向点击事件
     */
    private void onOrientationSettingClick(View view) {
        // The chosen orientation flag only updates the label here; record time reads
        // "ORIENTATION_FLAG" from preferences again.
        OrientationDialog orientationDialog = OrientationDialog.newInstance();
        orientationDialog.setListener(new OrientationDialog.OrientationListener() {
            @Override
            public void onOrientationSelected(int orientation) {
                updateOrientationText(orientation);
            }
        });

        orientationDialog.setAnimStyle(com.welsalia.qqlogin.R.style.bottom_menu_animation).setGravityBottom(true).showDialog(getChildFragmentManager());
    }

    /**
     * 设置录屏开关
     */
    private void setFloatSwitch(boolean isOpen) {
        // Changes the label and the float window's visibility; this method writes no preference.
        floatSettingText.setText(isOpen ? "开" : "关");
        if (isOpen) {//开
            FloatWindowManager.getInstance().showNormal(getActivity());
        } else {//关
            FloatWindowManager.getInstance().hideNormal();
        }
    }

    private void showFloatSwitchDialog() {
        FloatSwitchDialog floatSwitchDialog = FloatSwitchDialog.create();
        floatSwitchDialog.setSwitchListener(new FloatSwitchDialog.SwitchListener() {
            @Override
            public void onSwitched(boolean isOpen) {
                setFloatSwitch(isOpen);
            }
        });
        floatSwitchDialog.setAnimStyle(com.welsalia.qqlogin.R.style.bottom_menu_animation).setGravityBottom(true).showDialog(getChildFragmentManager());
    }

    /**
     * 更新录音方式选择文本
     */
    private void updateAudioSettingText(int flag){
        // Values other than 0, 1 and 2, including negatives, show as mute.
        if (flag == 0){
            audioSettingText.setText("外部声音");
        }else if (flag == 1){
            audioSettingText.setText("外+内部");

        }else if (flag == 2){
            audioSettingText.setText("内部声音");
        }else {
            audioSettingText.setText("静音");
        }
    }

    /**
     * 更新屏幕方向选择文本
     */
    private void updateOrientationText(int flag) {
        // Any value other than 1 or 2 shows as landscape, matching the fallback in the
        // record-button handler.
        if (flag == 1){
            orientationText.setText("自动");
        }else if (flag == 2){
            orientationText.setText("竖屏");
        }else {
            orientationText.setText("横屏");
        }
    }

    /**
     * 显示录屏未开启状态下的UI布局
     */
    private void showIdleState() {
        oneKeyLayout.setVisibility(View.VISIBLE);
        recordingLayout.setVisibility(View.GONE);
        recordTimeText.setVisibility(View.GONE);
        // Resets the left caption to the pause text so a new recording starts with it;
        // showRecordingResumed also sets the matching icon.
        recordLeftText.setText("暂停录制");
    }

    /**
     * 同步当前录屏及对应的UI
     */
    private void syncRecordingState() {
        // The idle layout is posted first and the active layout afterwards, and both go through
        // runOnUiThread in that order, so the last state wins. A status other than 1 or 2 leaves
        // the idle layout; the timer is not touched here.
        showIdleStateOnUiThread();
        ScreenRecordController controller = ScreenRecordController.getInstance();
        LogUtil.e("重置UI,当前录制状态："+controller.getStatus()+"; 屏幕方向："+MyApplication.appData.getScreenOrientation());
        if (controller.getStatus() == 1) {
            requireActivity().runOnUiThread(() -> showRecordingResumed());
            LogUtil.e("当前录制的状态：录制中");
        } else if (controller.getStatus() == 2) {
            requireActivity().runOnUiThread(() -> showRecordingPaused());
            LogUtil.e("当前录制的状态：暂停中");
        }
    }

    private void showIdleStateOnUiThread() {
        requireActivity().runOnUiThread(() -> showIdleState());
    }

    /**
     * 绑定录屏配置点击事件，包括悬浮开关，声音开关，屏幕方向开关
     */
    private void bindSettingClicks() {
        // The three listeners are plain and unthrottled, unlike the record controls bound in
        // initEvent.
        floatSettingLayout.setOnClickListener(view -> onFloatSettingClick(view));
        audioSettingLayout.setOnClickListener(view -> onAudioSettingClick(view));
        orientationSettingLayout.setOnClickListener(view -> onOrientationSettingClick(view));
    }

    /**
     * Stores orientation 1 and passes the configured height and width in the reverse order from
     * startRecordingPortrait, which stores 0. Then it binds the controller to this activity before
     * starting.
     */
    private void startRecordingLandscape() {
        MyApplication.AppDataHolder dataHolder =  MyApplication.appData;
        dataHolder.setScreenOrientation(1);
        ScreenRecordController record = ScreenRecordController.getInstance();
        record.bind(getActivity());
        record.configureEncoder(RecordConfig.getVideoHeight(), RecordConfig.getVideoWidth(), RecordConfig.getVideoDpi());
        // An existing MediaProjection is reused, using mode 3 with the flag true when the float
        // switch is on and mode 2 otherwise. Without one, mode 1 asks for screen-capture
        // permission first.
        if (dataHolder.getMediaProjection() != null) {
            if (!MySharedPreferencesMgr.getBoolean("float_windown_flag",false)) {//悬浮窗未开启
                ScreenRecordUtils.startRecord(getActivity(), 2, false);
            } else {//悬浮窗开启
                ScreenRecordUtils.startRecord(getActivity(), 3, true);
            }

        } else {
            ScreenRecordUtils.startRecord(getActivity(), 1, false);//授予截屏权限
        }
    }

    /**
     * Storage is checked first: if it is missing, the permission dialog is shown and recording
     * does not start from here. Then the microphone: if granted, recording starts at once; if not,
     * it is requested, and the callback stores audio flag 0 and then starts.
     */
    private void checkPermissionsThenStartLandscape() {
        int audioFlag = MySharedPreferencesMgr.getInt("record_audio_flag", 0);
        if (!PermissionsUtil.hasPermission(requireActivity(), audioFlag == 1 ? storagePermissionsFirst : storagePermissionsSecond)
        ) {
            if (recordPermissionDialog == null) {
                recordPermissionDialog = RecordPermissionDialog.newInstance();
                recordPermissionDialog.setFragment(this);
            }
            recordPermissionDialog.setWidthMarginDp(15).setCancelableFlag(false).showDialog(getChildFragmentManager());
        } else if (PermissionsUtil.hasPermission(context, "android.permission.RECORD_AUDIO")){
            startRecordingLandscape();
        }else{
            //请求录音权限
            PermissionUtils.PermissionRequester.requestPermissions(this, "android.permission.RECORD_AUDIO", "录音权限说明：\n用于录制视频时外部声音的录制", "录音权限获取失败", null, null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    MySharedPreferencesMgr.setInt("record_audio_flag",0);
                    startRecordingLandscape();
                    return null;
                }
            });
        }
    }

    /**
     * Mirror of startRecordingLandscape with orientation 0 and width passed before height; the
     * mode selection below is the same.
     */
    private void startRecordingPortrait() {
        MyApplication.AppDataHolder dataHolder =  MyApplication.appData;
        dataHolder.setScreenOrientation(0);
        ScreenRecordController record = ScreenRecordController.getInstance();
        record.bind(getActivity());
        record.configureEncoder(RecordConfig.getVideoWidth(), RecordConfig.getVideoHeight(), RecordConfig.getVideoDpi());
        if (dataHolder.getMediaProjection() != null) {
            if (!MySharedPreferencesMgr.getBoolean("float_windown_flag",false)) {//悬浮窗未开启
                ScreenRecordUtils.startRecord(getActivity(), 2, false);
            } else {//悬浮窗开启
                ScreenRecordUtils.startRecord(getActivity(), 3, true);
            }

        } else {
            ScreenRecordUtils.startRecord(getActivity(), 1, false);//授予截屏权限
        }
    }

    /**
     * Same storage-then-microphone order as checkPermissionsThenStartLandscape; it differs only in
     * ending at startRecordingPortrait.
     */
    private void checkPermissionsThenStartPortrait() {
        int audioFlag = MySharedPreferencesMgr.getInt("record_audio_flag", 0);
        if (!PermissionsUtil.hasPermission(requireActivity(), audioFlag == 1 ? storagePermissionsFirst : storagePermissionsSecond)
        ) {
            if (recordPermissionDialog == null) {
                recordPermissionDialog = RecordPermissionDialog.newInstance();
                recordPermissionDialog.setFragment(this);
            }
            recordPermissionDialog.setWidthMarginDp(15).setCancelableFlag(false).showDialog(getChildFragmentManager());
        } else if (PermissionsUtil.hasPermission(context, "android.permission.RECORD_AUDIO")){
            startRecordingPortrait();
        }else{
            //请求录音权限
            PermissionUtils.PermissionRequester.requestPermissions(this, "android.permission.RECORD_AUDIO", "录音权限说明：\n用于录制视频时外部声音的录制", "录音权限获取失败", null, null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    MySharedPreferencesMgr.setInt("record_audio_flag",0);
                    startRecordingPortrait();
                    return null;
                }
            });
        }
    }
}
