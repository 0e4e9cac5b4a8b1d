/*
 * Starts the app from its launcher intent, passes the splash and its consent dialog, and drives
 * the home tab of the main screen. The tests cover one-key recording with its permission dialog,
 * the capture grant and the countdown, the pause, resume and stop controls with their timer, and
 * the floating-window, audio and orientation settings. RxJava's computation timers run on a test
 * scheduler, so throttled taps are spaced by advancing it. The test subscribes to the event bus to
 * record which event types the home tab posts. Shared singletons are reset before each test, and
 * any running recording is stopped after it, so every test starts idle.
 */
package com.zalveria.record.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.welsalia.common.AhzyLib;
import com.welsalia.common.data.bean.User;
import com.zalveria.record.MyApplication;
import com.zalveria.record.R;
import com.zalveria.record.activity.MainActivity;
import com.zalveria.record.activity.SplashActivity;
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
import com.zalveria.record.service.MyScreenRShotService;
import com.zalveria.record.utils.FloatWindowManager;
import com.zalveria.record.utils.RecordPipelineTest;
import com.zalveria.record.utils.ScreenRecordController;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/** The home tab, reached from the app's start: one-key recording, its controls and the settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Storage and microphone permissions are granted apart from the capture grant; until both sets
     * are held, one-key recording stops at its permission dialog.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] MIC = {Manifest.permission.RECORD_AUDIO};

    /**
     * Robolectric's application: permissions, the bound service and started activities are set and
     * read through its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** The click throttle's clock: advanced between two taps on one button. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Event types received by onEvent, in arrival order; filled only after startApp has registered
     * this test.
     */
    private final List<Integer> events = new ArrayList<>();
    /**
     * Set by startApp and run down in tearDown; a test that destroys the activity itself sets it
     * to null so it is not destroyed twice.
     */
    private ActivityController<MainActivity> main;
    private Fragment home;

    /**
     * Receives every BaseEvent posted while registered, whatever its payload type, and keeps only
     * its type.
     */
    @Subscribe
    public void onEvent(BaseEvent<?> event) {
        events.add(event.getType());
    }

    @Before
    public void setUp() {
        // Time-based RxJava operators such as the click throttle move only when the test advances
        // the clock; RxJavaPlugins.reset in tearDown undoes the hook.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Every test starts signed out, so membership checks see a non-VIP user until a test saves
        // one.
        AhzyLib.INSTANCE.logout(app);
        // the singletons outlive a test's application; Robolectric creates no service on bindService
        ReflectionHelpers.setStaticField(ScreenRecordController.class, "instance", null);
        // Clearing the cached instances makes the next getInstance build new ones for this test.
        ReflectionHelpers.setStaticField(FloatWindowManager.class, "instance", null);
        ReflectionHelpers.setStaticField(FileBeanHelper.class, "fileBeanHelper", null);
        // No projection is held at the start, so one-key recording must ask for the capture grant.
        MyApplication.appData.setMediaProjection(null);
        // The shadow application hands this service's binder to any bindService call for that
        // component name.
        MyScreenRShotService service = Robolectric.setupService(MyScreenRShotService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyScreenRShotService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        // Undoes the registration made in startApp.
        EventBusUtils.unregister(this);
        // A recording still running would carry over to the next test through the controller
        // singleton; 0 is the status the tests read after a stop.
        if (ScreenRecordController.getInstance().getStatus() != 0) ScreenRecordController.getInstance().stopRecording();
        // Runs the lifecycle down in order; skipped when the test already destroyed the activity
        // and cleared main.
        if (main != null) main.pause().stop().destroy();
        RxJavaPlugins.reset();
    }

    /** Launcher, splash (consent agreed), main screen: its start tab is home. */
    private void startApp() {
        // The package's launcher intent, so the splash starts the way it would from the home
        // screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog consent = ShadowDialog.getLatestDialog();
        // The consent dialog shows only on a first start; when it shows, its submit button agrees
        // so the splash can move on.
        if (consent != null && consent.isShowing()) consent.findViewById(com.welsalia.common.R.id.btn_submit).performClick();
        // Six seconds of looper time cover the splash's delayed hand-off, after which it has
        // started the main screen.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // The main screen is built from the exact intent the splash started.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // The home tab is found by the tag it is added with; the tests rely on it being built on
        // startup.
        home = main.get().getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Registering only now keeps events posted during startup out of the events list.
        EventBusUtils.register(this);
    }

    private View view(int id) {
        return home.requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Clicks, then moves the test clock one second so a later tap on the same view is not
     * swallowed by the throttle, then runs what the click posted.
     */
    private void tap(int id) {
        view(id).performClick();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    /** The home tab's dialog of that type, once it is shown. */
    private <T extends Fragment> T dialog(Class<T> type) {
        // Drains posted work first, because a DialogFragment shown from a click is added
        // asynchronously.
        ShadowLooper.idleMainLooper();
        // Searches the home tab's child fragments and returns the first added one of the type;
        // returns null when none is shown.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    private void tapIn(Fragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns and consumes the oldest started activity not yet read; returns null when there is
     * none.
     */
    private Intent nextStarted() {
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /** The consent screen's answer: a grant the system can turn into a projection. */
    private static Intent grant() {
        return new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, (IBinder) new RecordPipelineTest.SystemProjection());
    }

    @Test
    public void oneKeyChecksPermissionsAsksForTheGrantAndCountsDownOnceItIsHeld() {
        // Landscape qualifiers make the device landscape, which the automatic orientation later
        // resolves to 1.
        RuntimeEnvironment.setQualifiers("+land");
        startApp();
        tap(R.id.fl_one_key);
        RecordPermissionDialog permissions = dialog(RecordPermissionDialog.class);
        assertNotNull(permissions);
        // With permissions missing, the flow stops before the home tab posts event type 6.
        assertFalse(events.contains(6));
        tapIn(permissions, R.id.iv_close);

        // With both permission sets granted, the next tap passes the permission check.
        shadowOf(app).grantPermissions(STORAGE);
        shadowOf(app).grantPermissions(MIC);
        tap(R.id.fl_one_key);
        // auto orientation on a landscape device; no projection held yet: mode 1 asks for the grant
        assertEquals(1, MyApplication.appData.getScreenOrientation());
        ShadowActivity.IntentForResult ask = shadowOf(main.get()).getNextStartedActivityForResult();
        // The one-key path asks for the grant with 10010; the permission dialog's own capture row
        // uses 10011 in the next test.
        assertEquals(10010, ask.requestCode);
        // Answers the consent screen with OK and a grant; five seconds of looper time let the
        // recording start.
        shadowOf(main.get()).receiveResult(ask.intent, Activity.RESULT_OK, grant());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Status 1 is what the controller reports while recording, and the home tab swaps the
        // one-key button for the recording controls.
        assertEquals(1, ScreenRecordController.getInstance().getStatus());
        assertEquals(View.VISIBLE, view(R.id.fl_recording).getVisibility());
        ScreenRecordController.getInstance().stopRecording();
        ShadowLooper.idleMainLooper();
        // After the stop, the one-key button is shown again.
        assertEquals(View.VISIBLE, view(R.id.fl_one_key).getVisibility());

        // portrait chosen, the projection held: mode 2 counts down on the home tab, then records
        MySharedPreferencesMgr.setInt("ORIENTATION_FLAG", 2);
        // Clears earlier starts so the null check below sees only what this tap starts.
        shadowOf(main.get()).clearNextStartedActivities();
        tap(R.id.fl_one_key);
        // The stored flag 2 resolves to orientation 0, while automatic on a landscape device gave
        // 1: stored flags and resolved orientations are different numbers.
        assertEquals(0, MyApplication.appData.getScreenOrientation());
        assertNull(shadowOf(main.get()).getNextStartedActivityForResult());
        CountDownDialog countDown = dialog(CountDownDialog.class);
        // The countdown runs, but recording has not begun; status stays 0 until the countdown
        // ends.
        assertTrue(countDown.isCounting());
        assertEquals(0, ScreenRecordController.getInstance().getStatus());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // When the countdown ends, the app starts a HOME-category intent and then recording
        // begins.
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(1, ScreenRecordController.getInstance().getStatus());
    }

    @Test
    public void theCaptureGrantFromThePermissionDialogIsHeldSoOneKeyAsksNoMore() {
        startApp();
        tap(R.id.fl_one_key);
        RecordPermissionDialog permissions = dialog(RecordPermissionDialog.class);
        // The dialog's capture row asks for the grant with its own request code, 10011, not the
        // one-key code.
        tapIn(permissions, R.id.tv_permission_screencap);
        ShadowActivity.IntentForResult ask = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(10011, ask.requestCode);
        shadowOf(main.get()).receiveResult(ask.intent, Activity.RESULT_OK, grant());
        ShadowLooper.idleMainLooper();
        // The row's label changes as soon as the grant arrives, while the dialog is still open.
        assertEquals("已允许", ((TextView) permissions.requireView().findViewById(R.id.tv_permission_screencap)).getText().toString());
        tapIn(permissions, R.id.iv_close);

        shadowOf(app).grantPermissions(STORAGE);
        shadowOf(app).grantPermissions(MIC);
        shadowOf(main.get()).clearNextStartedActivities();
        // The grant taken from the dialog is kept, so this tap starts no consent screen and goes
        // straight to the countdown.
        tap(R.id.fl_one_key);
        assertNull(shadowOf(main.get()).getNextStartedActivityForResult());
        assertTrue(dialog(CountDownDialog.class).isCounting());
    }

    @Test
    public void pauseResumeAndStopFollowTheRecorderAndTheTimerTicks() {
        // a recording started before the home tab is built (from the notification, say)
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // Binds the controller to an unrelated activity and starts a projection and a recording
        // before the main screen exists, so the home tab must pick up the running state when it is
        // built.
        ScreenRecordController controller = ScreenRecordController.getInstance();
        controller.bind(other);
        controller.startProjection(app.getSystemService(MediaProjectionManager.class), Activity.RESULT_OK, grant());
        controller.startRecording();
        ShadowLooper.idleMainLooper();
        startApp();
        // Built during a recording, the home tab hides the one-key button and shows the controls
        // with the pause label.
        assertEquals(View.GONE, view(R.id.fl_one_key).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.fl_recording).getVisibility());
        assertEquals("暂停录制", text(R.id.tv_record_left));

        // After event type 4001 the timer ticks each second: 3.1 s of looper time reads 00:03, the
        // extra 100 ms making sure the third tick has run.
        EventBusUtils.sendEvent(new BaseEvent<>(4001));
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertEquals("00:03", text(R.id.tv_record_time));

        // without all-files access the pause waits for the settings page
        ShadowEnvironment.addExternalDir("storage");
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        tap(R.id.fl_record_left);
        // The pause tap opens the all-files access page for a result, and the recorder stays at
        // status 1 until that result arrives.
        Intent settings = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals(1, controller.getStatus());
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // the settings page reports no result: the access granted there lets the pause go on
        shadowOf(main.get()).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // After the result, status 2 is the paused state, and the left control now offers resume.
        ShadowLooper.idleMainLooper();
        assertEquals(2, controller.getStatus());
        assertEquals("继续录制", text(R.id.tv_record_left));
        // While paused, two more seconds leave the timer at 00:03, so it does not tick.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:03", text(R.id.tv_record_time));

        tap(R.id.fl_record_left);
        assertEquals(1, controller.getStatus());
        assertEquals("暂停录制", text(R.id.tv_record_left));
        // Resuming continues from 00:03, so 1.1 s later the timer reads 00:04 instead of starting
        // again from zero.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("00:04", text(R.id.tv_record_time));

        // Stop brings the status back to 0, posts event type 4003, restores the one-key button,
        // and hides the timer and resets it to 00:00.
        tap(R.id.fl_record_right);
        assertEquals(0, controller.getStatus());
        assertTrue(events.contains(4003));
        assertEquals(View.VISIBLE, view(R.id.fl_one_key).getVisibility());
        assertEquals(View.GONE, view(R.id.fl_recording).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_record_time).getVisibility());
        assertEquals("00:00", text(R.id.tv_record_time));

        // a home tab destroyed while its timer runs leaves no tick behind
        EventBusUtils.sendEvent(new BaseEvent<>(4001));
        main.pause().stop().destroy();
        main = null;
        // Reads timerHandler directly: after destroy it must hold no pending message with what 0,
        // even though event 4001 had just restarted the timer.
        assertFalse(((HomeFragment) home).timerHandler.hasMessages(0));
    }

    @Test
    public void theFloatSettingLeadsToTheOverlayPermissionOrSwitchesTheWindow() {
        startApp();
        tap(R.id.fl_float_setting);
        // Without overlay permission the float setting opens a guide, and ticking its box stores
        // float_windown_open_flag as true.
        UseAlertDialog guide = dialog(UseAlertDialog.class);
        tapIn(guide, R.id.checkbox);
        assertTrue(MySharedPreferencesMgr.getBoolean("float_windown_open_flag", false));
        // Cancelling the guide brings a two-button dialog whose tv_cancel button carries the
        // open-now label and leads to the overlay permission page.
        tapIn(guide, R.id.tv_cancel);
        TwoBtnDialog later = dialog(TwoBtnDialog.class);
        assertEquals("现在开启", ((TextView) later.requireView().findViewById(R.id.tv_cancel)).getText().toString());
        tapIn(later, R.id.tv_cancel);
        ShadowActivity.IntentForResult ask = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        // 5004 is the request code the home tab uses for the overlay permission page.
        assertEquals(5004, ask.requestCode);
        // the box was ticked: the next tap goes straight to the settings page
        tap(R.id.fl_float_setting);
        assertEquals(5004, shadowOf(main.get()).getNextStartedActivityForResult().requestCode);

        // Once overlays may be drawn, the tap opens the switch dialog instead of the permission
        // page.
        ShadowSettings.setCanDrawOverlays(true);
        tap(R.id.fl_float_setting);
        tapIn(dialog(FloatSwitchDialog.class), R.id.layout_open);
        assertEquals("开", text(R.id.tv_float_setting));
        // Opening the window shows it at once and posts event type 2001.
        assertTrue(FloatWindowManager.getInstance().isNormalShowing());
        assertTrue(events.contains(2001));
        tap(R.id.fl_float_setting);
        tapIn(dialog(FloatSwitchDialog.class), R.id.layout_close);
        assertEquals("关", text(R.id.tv_float_setting));
        assertFalse(FloatWindowManager.getInstance().isNormalShowing());
        // The default true in the lookup shows the close choice wrote false rather than leaving
        // the key unset.
        assertFalse(MySharedPreferencesMgr.getBoolean("float_windown_flag", true));
    }

    @Test
    public void theAudioSettingAsksForTheMicrophoneAndKeepsInternalAudioForVip() {
        startApp();
        // The label shown before any audio choice is stored.
        assertEquals("外部声音", text(R.id.tv_audio_setting));
        tap(R.id.fl_audio_setting);
        // The dialog's open button leads to a platform AlertDialog, whose positive button makes
        // the activity request the microphone.
        tapIn(dialog(AudioPermissionDialog.class), R.id.tv_open);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(main.get()).getLastRequestedPermission();
        shadowOf(app).grantPermissions(MIC);
        // Robolectric does not answer permission requests, so the result is delivered by hand with
        // the request code the activity used.
        main.get().onRequestPermissionsResult(request.requestCode, MIC, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();

        // A stored flag of 3 before the choice, so the test can see that a refused choice leaves
        // it unchanged.
        MySharedPreferencesMgr.setInt("record_audio_flag", 3);
        tap(R.id.fl_audio_setting);
        SelectAudioDialog select = dialog(SelectAudioDialog.class);
        // layout_audio_01 is for VIPs only: a non-VIP gets the VIP page, and the stored flag stays
        // 3.
        tapIn(select, R.id.layout_audio_01);
        assertEquals(VipFragment.class.getName(), nextStarted().getStringExtra("intent_starter_fragment"));
        assertEquals(3, MySharedPreferencesMgr.getInt("record_audio_flag", -1));
        // layout_audio_00 stores 0, shows the default label and dismisses the dialog.
        tapIn(select, R.id.layout_audio_00);
        assertEquals("外部声音", text(R.id.tv_audio_setting));
        assertEquals(0, MySharedPreferencesMgr.getInt("record_audio_flag", -1));
        assertNull(dialog(SelectAudioDialog.class));

        // A user saved with the VIP status set, so the VIP-only option below is accepted.
        AhzyLib.INSTANCE.saveUser(app, new User("u", "u", null, true, null));
        shadowOf(main.get()).clearNextStartedActivities();
        tap(R.id.fl_audio_setting);
        // For the VIP user, layout_audio_02 changes the label and starts no VIP page.
        tapIn(dialog(SelectAudioDialog.class), R.id.layout_audio_02);
        assertEquals("内部声音", text(R.id.tv_audio_setting));
        assertNull(nextStarted());
    }

    @Test
    public void theOrientationSettingIsStoredAndShown() {
        startApp();
        // The label shown while no orientation has been stored.
        assertEquals("自动", text(R.id.tv_orientation_setting));
        tap(R.id.fl_orientation_setting);
        tapIn(dialog(OrientationDialog.class), R.id.layout_h);
        assertEquals("横屏", text(R.id.tv_orientation_setting));
        // layout_h stores 3 under ORIENTATION_FLAG.
        assertEquals(3, MySharedPreferencesMgr.getInt("ORIENTATION_FLAG", -1));
        tap(R.id.fl_orientation_setting);
        tapIn(dialog(OrientationDialog.class), R.id.layout_v);
        assertEquals("竖屏", text(R.id.tv_orientation_setting));
    }

    @Test
    public void theVipLabelOpensTheVipPageUntilTheUserIsVipAndTheInterstitialRuns() {
        // Turns on the tab-switch interstitial in the ad_switches preferences before start, so the
        // home tab takes its interstitial path.
        app.getSharedPreferences("ad_switches", Context.MODE_PRIVATE).edit().putBoolean("tab_switch_intersitial_ad", true).commit();
        startApp();
        ShadowLooper.idleMainLooper();
        // the interstitial stand-in shows nothing and reports the ad closed
        assertFalse(MySharedPreferencesMgr.getBoolean("tab_home_ad", true));
        // For a non-VIP, the VIP label opens the VIP page through the starter-fragment extra.
        tap(R.id.tv_vip_label);
        assertEquals(VipFragment.class.getName(), nextStarted().getStringExtra("intent_starter_fragment"));

        AhzyLib.INSTANCE.saveUser(app, new User("u", "u", null, true, null));
        // Pausing and resuming makes the home tab check membership again; the newly saved VIP user
        // no longer sees the label.
        main.pause().resume();
        assertEquals(View.GONE, view(R.id.tv_vip_label).getVisibility());
    }
}
