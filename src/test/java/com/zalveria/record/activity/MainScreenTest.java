package com.zalveria.record.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.welsalia.common.AhzyLib;
import com.welsalia.common.data.bean.User;
import com.zalveria.record.MyApplication;
import com.zalveria.record.R;
import com.zalveria.record.service.MyScreenRShotService;
import com.zalveria.record.utils.ScreenRecordController;
import com.zalveria.record.view.HomeTabGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The main screen as the program reaches it: launcher, splash (consent agreed), MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<BaseEvent<?>> events = new ArrayList<>();

    @Subscribe
    public void onEvent(BaseEvent<?> event) {
        events.add(event);
    }

    @After
    public void tearDown() {
        EventBusUtils.unregister(this);
    }

    private ActivityController<MainActivity> startApp() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.findViewById(com.welsalia.common.R.id.btn_submit).performClick();
        }
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        EventBusUtils.register(this);
        return controller;
    }

    private static boolean shown(FragmentManager fm, String tag) {
        Fragment fragment = fm.findFragmentByTag(tag);
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    private static void back(Activity main) {
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startsOnHomeSwitchesTabsAndTwoBacksWithinTwoSecondsFinish() throws Exception {
        MainActivity main = startApp().get();
        HomeTabGroup tabs = main.findViewById(R.id.tab_group_layout);
        FragmentManager fm = main.getSupportFragmentManager();
        assertEquals(View.GONE, tabs.getTabAt(3).getVisibility());
        assertTrue(((Checkable) tabs.getTabAt(1)).isChecked());
        assertTrue(shown(fm, "HomeFragment"));

        tabs.getTabAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(fm, "MineFragment"));
        assertFalse(shown(fm, "HomeFragment"));
        assertFalse(((Checkable) tabs.getTabAt(1)).isChecked());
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
        Thread.sleep(2100); // the window is measured on the wall clock
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRecreatedScreenReusesItsTabFragments() {
        ActivityController<MainActivity> controller = startApp();
        ((HomeTabGroup) controller.get().findViewById(R.id.tab_group_layout)).getTabAt(2).performClick();
        ShadowLooper.idleMainLooper();
        controller.recreate();
        ShadowLooper.idleMainLooper();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        assertEquals(2, fm.getFragments().size());
        assertTrue(shown(fm, "HomeFragment"));
        assertFalse(shown(fm, "MineFragment"));
    }

    @Test
    public void theAdAreaShowsOnlyToUsersNeitherVipNorFree() {
        MainActivity main = startApp().get();
        View ads = main.findViewById(R.id.fragment_container);
        assertEquals(View.VISIBLE, ads.getVisibility());
        EventBusUtils.sendEvent(new BaseEvent<>(11));
        assertEquals(View.GONE, ads.getVisibility());

        AhzyLib.INSTANCE.saveUser(app, new User("u", "u", null, true, null));
        assertEquals(View.GONE, startApp().get().findViewById(R.id.fragment_container).getVisibility());
        AhzyLib.INSTANCE.logout(app);
        app.getSharedPreferences("ad_switches", Context.MODE_PRIVATE).edit().putBoolean("free_mode", true).commit();
        assertEquals(View.GONE, startApp().get().findViewById(R.id.fragment_container).getVisibility());
    }

    @Test
    public void notificationActionsReachTheRecorder() {
        ReflectionHelpers.setStaticField(ScreenRecordController.class, "instance", null);
        MyScreenRShotService service = Robolectric.setupService(MyScreenRShotService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyScreenRShotService.class), service.onBind(null));
        MainActivity main = startApp().get();
        ScreenRecordController controller = ScreenRecordController.getInstance();
        controller.bind(main);
        ShadowLooper.idleMainLooper();

        app.sendBroadcast(new Intent("com.zalveria.record.service.action.start_record_screen").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals(1, controller.getStatus());
        app.sendBroadcast(new Intent("com.zalveria.record.service.action.pause_record_screen").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals(2, controller.getStatus());
        app.sendBroadcast(new Intent("com.zalveria.record.service.action.stop_record_screen").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, controller.getStatus());
    }
}
