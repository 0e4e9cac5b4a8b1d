/*
 * startApp runs the real launch path: the launcher intent, the splash screen with its consent
 * agreed, then MainActivity built from the intent the splash starts. The test then registers
 * itself on EventBus, so the events list holds, in order, every BaseEvent posted after the main
 * screen exists. recorderService resets the recorder singletons and makes a bind to
 * MyScreenRShotService return a real service's binder. Tests then post events by type number or
 * send the service's broadcasts and check fragments, toasts, stored grants and the recorder
 * status. tearDown unregisters and destroys every screen that startApp built, because EventBus
 * outlives each test's application.
 */
package com.zalveria.record.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.IBinder;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.hms.videoeditor.ui.common.FileEditBean;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.welsalia.common.AhzyLib;
import com.welsalia.common.data.bean.User;
import com.zalveria.record.MyApplication;
import com.zalveria.record.R;
import com.zalveria.record.data.db.FileBean;
import com.zalveria.record.data.db.FileBeanHelper;
import com.zalveria.record.data.net.MainApi;
import com.zalveria.record.dialog.CountDownDialog;
import com.zalveria.record.main.MainViewModel;
import com.zalveria.record.service.MyScreenRShotService;
import com.zalveria.record.utils.FloatWindowManager;
import com.zalveria.record.utils.RecordPipelineTest;
import com.zalveria.record.utils.ScreenRecordController;
import com.zalveria.record.view.HomeTabGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The main screen as the program reaches it: launcher, splash (consent agreed), MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests read events by position, so their order is the order in which they were posted.
     */
    private final List<BaseEvent<?>> events = new ArrayList<>();

    @Subscribe
    public void onEvent(BaseEvent<?> event) {
        events.add(event);
    }

    /**
     * Every MainActivity built by startApp, including those from repeated starts within one test,
     * so tearDown can close them all.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @After
    public void tearDown() {
        EventBusUtils.unregister(this);
        // EventBus outlives the test's application: close the screens so no later test reaches them
        for (ActivityController<MainActivity> controller : started) controller.pause().stop().destroy();
    }

    private ActivityController<MainActivity> startApp() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Drains the splash's startup work so a consent dialog, if any, is showing before the
        // check.
        ShadowLooper.idleMainLooper();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Once consent has been given no dialog appears, so the button is clicked only when one is
        // showing.
        if (consent != null && consent.isShowing()) {
            consent.findViewById(com.welsalia.common.R.id.btn_submit).performClick();
        }
        // Six seconds of looper time let the splash's timed work run before its started activity
        // is read.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Registration happens after MainActivity is set up, so events posted during startup are
        // not recorded and the list starts with what each test triggers.
        EventBusUtils.register(this);
        started.add(controller);
        return controller;
    }

    /** Robolectric creates no service on bindService: it hands over this one's binder. */
    private void recorderService() {
        // Clearing the cached instances makes getInstance build new ones against this test's
        // application and service.
        ReflectionHelpers.setStaticField(ScreenRecordController.class, "instance", null);
        ReflectionHelpers.setStaticField(FloatWindowManager.class, "instance", null);
        ReflectionHelpers.setStaticField(FileBeanHelper.class, "fileBeanHelper", null);
        MyScreenRShotService service = Robolectric.setupService(MyScreenRShotService.class);
        // Any bind to this component now receives the set-up service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyScreenRShotService.class), service.onBind(null));
    }

    /** The consent screen's answer: a grant the system can turn into a projection. */
    private static Intent grant() {
        return new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, (IBinder) new RecordPipelineTest.SystemProjection());
    }

    private List<Integer> types() {
        List<Integer> types = new ArrayList<>();
        for (BaseEvent<?> event : events) types.add(event.getType());
        return types;
    }

    /**
     * Tab pages are hidden rather than removed, so a page counts as shown only if it is added and
     * not hidden.
     */
    private static boolean shown(FragmentManager fm, String tag) {
        Fragment fragment = fm.findFragmentByTag(tag);
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    private static void back(Activity main) {
        // Calls onKeyDown directly, so no view or dialog takes the back key first.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startsOnHomeSwitchesTabsAndTwoBacksWithinTwoSecondsFinish() throws Exception {
        MainActivity main = startApp().get();
        HomeTabGroup tabs = main.findViewById(R.id.tab_group_layout);
        FragmentManager fm = main.getSupportFragmentManager();
        // Tab 3 is hidden and tab 1, the home tab, is checked at start.
        assertEquals(View.GONE, tabs.getTabAt(3).getVisibility());
        assertTrue(((Checkable) tabs.getTabAt(1)).isChecked());
        assertTrue(shown(fm, "HomeFragment"));

        tabs.getTabAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(fm, "MineFragment"));
        assertFalse(shown(fm, "HomeFragment"));
        assertFalse(((Checkable) tabs.getTabAt(1)).isChecked());
        // Switching tabs posts event 6001 carrying the new tab index, here 2.
        assertEquals(6001, events.get(0).getType());
        assertEquals(2, events.get(0).getData());
        tabs.getTabAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(fm, "ScreencapManageFragment"));
        assertFalse(shown(fm, "MineFragment"));
        assertEquals(0, MainActivity.tabIndex);

        back(main);
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Backs at 0 s and 2.1 s are more than two seconds apart, so the second one only toasts
        // again; the third follows at once and finishes the screen.
        Thread.sleep(2100); // the window is measured on the wall clock
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRecreatedScreenReusesItsTabFragmentsAndKeepsItsTab() {
        ActivityController<MainActivity> controller = startApp();
        ((HomeTabGroup) controller.get().findViewById(R.id.tab_group_layout)).getTabAt(2).performClick();
        ShadowLooper.idleMainLooper();
        controller.recreate();
        ShadowLooper.idleMainLooper();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // Exactly the two pages visited are restored, with no duplicates from recreation.
        assertEquals(2, fm.getFragments().size());
        // and it stays on the tab it showed
        assertTrue(shown(fm, "MineFragment"));
        assertFalse(shown(fm, "HomeFragment"));
        // tabIndex is static, so it also records the tab across instances.
        assertEquals(2, MainActivity.tabIndex);
    }

    @Test
    public void theAdAreaShowsOnlyToUsersNeitherVipNorFree() {
        MainActivity main = startApp().get();
        View ads = main.findViewById(R.id.fragment_container);
        assertEquals(View.VISIBLE, ads.getVisibility());
        // Event 11 hides the ad area on a running screen.
        EventBusUtils.sendEvent(new BaseEvent<>(11));
        assertEquals(View.GONE, ads.getVisibility());

        // A user saved with the flag set, and then the free_mode switch, each hide the ad area
        // from the start of a new screen.
        AhzyLib.INSTANCE.saveUser(app, new User("u", "u", null, true, null));
        assertEquals(View.GONE, startApp().get().findViewById(R.id.fragment_container).getVisibility());
        AhzyLib.INSTANCE.logout(app);
        // commit writes at once, so the next start reads the new switch.
        app.getSharedPreferences("ad_switches", Context.MODE_PRIVATE).edit().putBoolean("free_mode", true).commit();
        assertEquals(View.GONE, startApp().get().findViewById(R.id.fragment_container).getVisibility());
    }

    @Test
    public void notificationActionsReachTheRecorder() {
        recorderService();
        MainActivity main = startApp().get();
        ScreenRecordController controller = ScreenRecordController.getInstance();
        controller.bind(main);
        ShadowLooper.idleMainLooper();

        // setPackage keeps each broadcast inside the app; the status goes 1 on start, 2 on pause,
        // and 0 on stop.
        app.sendBroadcast(new Intent("com.zalveria.record.service.action.start_record_screen").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals(1, controller.getStatus());
        app.sendBroadcast(new Intent("com.zalveria.record.service.action.pause_record_screen").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals(2, controller.getStatus());
        app.sendBroadcast(new Intent("com.zalveria.record.service.action.stop_record_screen").setPackage(app.getPackageName()));
        // A second of looper time lets delayed stop work run before the status is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, controller.getStatus());
    }

    @Test
    public void theRecordEventAsksForTheGrantCountsDownAndRecords() {
        recorderService();
        MainActivity main = startApp().get();
        // Event 6 asks for a projection grant with request code 10010.
        EventBusUtils.sendEvent(new BaseEvent<>(6));
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(10010, ask.requestCode);
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, grant());
        ShadowLooper.idleMainLooper();
        CountDownDialog countDown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CountDownDialog) countDown = (CountDownDialog) f;
        }
        // While the countdown runs, the recorder stays at status 0; five seconds later the home
        // screen is started and the status is 1.
        assertTrue(countDown.isCounting());
        assertEquals(0, ScreenRecordController.getInstance().getStatus());

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(countDown.isCounting());
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(1, ScreenRecordController.getInstance().getStatus());
        assertNotNull(MyApplication.appData.getMediaProjection());
        // Stops the recording so it does not outlive the test.
        ScreenRecordController.getInstance().stopRecording();
    }

    @Test
    public void theOtherGrantsAreStoredAndAScreenshotReusesTheStoredManager() {
        recorderService();
        MainActivity main = startApp().get();
        // Event 7 asks with code 10011; the returned intent is stored as the same object, and
        // event 2002 is posted.
        EventBusUtils.sendEvent(new BaseEvent<>(7));
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(10011, ask.requestCode);
        Intent grant = grant();
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, grant);
        assertSame(grant, MyApplication.appData.getProjectionIntent());
        assertTrue(types().contains(2002));

        // a manager kept from an earlier screen, its grant refused: the screenshot asks again
        MyApplication.appData.setProjectionIntent(null);
        MyApplication.appData.setProjectionResultCode(0);
        // Storage permissions are granted first so the screenshot path gets past its permission
        // check.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.sendBroadcast(new Intent("com.zalveria.record.service.action.screen_shot").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(10012, ask.requestCode);
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, grant);
        assertEquals(Activity.RESULT_OK, MyApplication.appData.getProjectionResultCode());
    }

    @Test
    public void theOverlayResultAndTheScreenEvents() throws Exception {
        recorderService();
        MainActivity main = startApp().get();
        // The overlay result arrives as cancelled; the test expects the stored flag and the float
        // window to follow from canDrawOverlays being true.
        ShadowSettings.setCanDrawOverlays(true);
        main.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), 5004);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(MySharedPreferencesMgr.getBoolean("float_windown_flag", false));
        assertTrue(FloatWindowManager.getInstance().isNormalShowing());
        // The overlay result posts 2001 and then 10, and nothing else.
        assertEquals(List.of(2001, 10), types());

        File clip = File.createTempFile("clip", ".mp4");
        // Event 3 with a file bean stores one row whose path is the clip's path.
        EventBusUtils.sendEvent(new BaseEvent<>(3, new FileEditBean(0, "clip", clip.getPath())));
        List<FileBean> rows = FileBeanHelper.getInstance().findFileList(2, 1, 20);
        assertEquals(1, rows.size());
        assertEquals(clip.getPath(), rows.get(0).getPath());

        HomeTabGroup tabs = main.findViewById(R.id.tab_group_layout);
        tabs.getTabAt(2).performClick();
        // Cleared after the switch to the Mine tab, so the list starts with 4004.
        events.clear();
        EventBusUtils.sendEvent(new BaseEvent<>(4004));
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main.getSupportFragmentManager(), "HomeFragment"));
        // 4004 brings back the home page, which posts the tab event 6001 and then 4005 with data
        // 0.
        assertEquals(List.of(4004, 6001, 4005), types());
        assertEquals(0, events.get(2).getData());
        EventBusUtils.sendEvent(new BaseEvent<>(4006));
        // Sending 4006 records itself at index 3 and one reply at index 4, whose data is 2.
        assertEquals(2, events.get(4).getData());
    }

    @Test
    public void theSecondMainScreenStartsWithItsKoinModel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.zalveria.record.main.MainActivity.Companion.launch(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Masking checks that both flags are set whatever other flags the intent carries.
        assertEquals(flags, intent.getFlags() & flags);
        com.zalveria.record.main.MainActivity second =
                Robolectric.buildActivity(com.zalveria.record.main.MainActivity.class, intent).setup().get();
        // The second main screen gets its view model and MainApi from Koin.
        assertTrue(second.getMViewModel() instanceof MainViewModel);
        assertNotNull(KoinJavaComponent.get(MainApi.class));
    }
}
