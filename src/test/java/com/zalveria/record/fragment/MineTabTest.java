/*
 * Opens the main screen, switches to its third tab, and checks what the mine tab shows and starts
 * for a signed-out user and for a member whose expiry lies ahead or has passed. Each test begins
 * signed out with ScreenHost's view-model factory cleared. The activity controller is kept in a
 * field, so either the test or the After step can destroy it.
 */
package com.zalveria.record.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welsalia.common.AhzyLib;
import com.welsalia.common.data.bean.User;
import com.welsalia.common.R;
import com.zalveria.record.ScreenHost;
import com.zalveria.record.activity.AccountManageActivity;
import com.zalveria.record.activity.LoginActivity;
import com.zalveria.record.activity.MainActivity;
import com.zalveria.record.activity.WebViewActivity;
import com.zalveria.record.fragment.vip.VipFragment;
import com.zalveria.record.view.HomeTabGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The mine tab, reached from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedOut() throws ReflectiveOperationException {
        // Resets the view-model factory kept by ScreenHost before each test; the reset is
        // reflective and may throw, hence the throws clause.
        ScreenHost.forgetViewModelFactory();
        AhzyLib.INSTANCE.logout(app);
    }

    private ActivityController<MainActivity> main;

    @After
    public void close() {
        // Skipped when no screen was built.
        if (main != null) main.pause().stop().destroy();
    }

    /** The mine tab as the app shows it: the main screen's third tab. */
    private Activity mineTab() {
        // Builds a new main screen each call and replaces main, then clicks tab index 2 and idles
        // the looper so the tab's fragment is attached before lookup.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((HomeTabGroup) main.get().findViewById(R.id.tab_group_layout)).getTabAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent clickAndNext(Activity activity, int id) {
        // performClick returns true only when the view has a click listener; the started activity
        // is read from the activity's own shadow and is null when the click started nothing.
        assertTrue(activity.findViewById(id).performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void signedOutUserSeesTheOpenVipButtonAndTheRowsOpenTheirPages() {
        Activity activity = mineTab();
        // Signed out, the name is empty, and both the open-VIP button and the ad container are
        // visible.
        assertEquals("", text(activity, R.id.tv_user_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_btn_openvip).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adContainer).getVisibility());
        // The version label starts with v, followed by the version name.
        assertTrue(text(activity, R.id.tv_version_name).startsWith("v"));

        assertEquals(LoginActivity.class.getName(), clickAndNext(activity, R.id.layout_user_info).getComponent().getClassName());
        Intent vip = clickAndNext(activity, R.id.vip_fl);
        assertEquals(VipFragment.class.getName(), vip.getStringExtra("intent_starter_fragment"));
        assertEquals(AccountManageActivity.class.getName(), clickAndNext(activity, R.id.layout_item_08).getComponent().getClassName());
        Intent policy = clickAndNext(activity, R.id.layout_item_06);
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("隐私政策", policy.getStringExtra("title"));
        // The policy and agreement rows open WebViewActivity, each with a title and a web link
        // extra.
        assertTrue(policy.getStringExtra("link").startsWith("http"));
        assertEquals("用户协议", clickAndNext(activity, R.id.layout_item_07).getStringExtra("title"));
        // The remaining rows leave the app: one sends with ACTION_SENDTO, the other views with
        // ACTION_VIEW.
        assertEquals(Intent.ACTION_SENDTO, clickAndNext(activity, R.id.layout_item_05).getAction());
        assertEquals(Intent.ACTION_VIEW, clickAndNext(activity, R.id.layout_item_09).getAction());
    }

    @Test
    public void vipUserSeesTheExpiryAndNoAd() {
        // A VIP with an expiry still ahead: the description shows only the date part of the stored
        // timestamp.
        AhzyLib.INSTANCE.saveUser(app, new User("u1", "小明", "", true, "2030-05-06 10:00:00"));
        Activity activity = mineTab();
        assertEquals("小明", text(activity, R.id.tv_user_name));
        assertEquals("会员有效期至 2030-05-06", text(activity, R.id.tv_vip_desc));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_btn_openvip).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adContainer).getVisibility());
        // signed in: the user row starts no login
        activity.findViewById(R.id.layout_user_info).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // past its expiry the membership has ended: membership is offered again
        main.pause().stop().destroy();
        // The first screen was destroyed before this user is saved, so the next mineTab call shows
        // a fresh screen for the new user.
        AhzyLib.INSTANCE.saveUser(app, new User("u1", "小明", "", true, "2020-05-06 10:00:00"));
        // isVip reads the expiry as well as the status flag: with the flag set but a past expiry
        // it reports false.
        assertFalse(AhzyLib.INSTANCE.isVip(app));
        assertEquals(View.VISIBLE, mineTab().findViewById(R.id.tv_btn_openvip).getVisibility());
    }
}
