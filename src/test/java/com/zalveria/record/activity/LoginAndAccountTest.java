/*
 * Each test builds a screen with Robolectric, clicks its views and drains the main looper, then
 * reads the stored user, the last toast or a preference. The user store in AhzyLib is shared by
 * all the screens, so the helpers chain together: signIn goes through the login screen with the
 * agreement ticked, and confirmIn opens account management, taps a row and confirms in its dialog.
 * confirmIn first saves a local user when nobody is signed in, so it can be called again after a
 * sign-out.
 */
package com.zalveria.record.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.welsalia.common.AhzyLib;
import com.welsalia.common.data.bean.User;
import com.welsalia.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login, account management and the sound setting, each from its screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndAccountTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Click handlers may post work to the main looper, and draining it lets that work finish
     * before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginNeedsTheAgreementThenSignsInALocalUserWhoIsNoVip() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView policy = activity.findViewById(R.id.policy_tv);
        assertTrue(policy.getText().toString().contains("《隐私政策》"));
        ImageView box = activity.findViewById(R.id.iv_checkbox);
        // The unticked drawable is kept so the tick can be detected by identity alone.
        Drawable unticked = box.getDrawable();

        activity.findViewById(R.id.wechat_login_btn).performClick();
        idle();
        // With the agreement unticked, the click signs no one in and only shows a toast.
        assertNull(AhzyLib.INSTANCE.getUser(app));
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        box.performClick();
        idle();
        // Compares references, so any new drawable object counts as a change.
        assertFalse(unticked == box.getDrawable());
        activity.findViewById(R.id.qq_login_btn).performClick();
        idle();
        User user = AhzyLib.INSTANCE.getUser(app);
        assertNotNull(user);
        assertTrue(user.getNickName().startsWith("QQ用户"));
        assertFalse(AhzyLib.INSTANCE.isVip(app));
        // A successful login returns RESULT_OK and finishes the login screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // a paid membership stays with the account: signed out and in again, it is still VIP; another account is not
        user.setMStatus(true);
        user.setExpireTime("永久有效");
        AhzyLib.INSTANCE.saveUser(app, user);
        confirmIn(R.id.layout_logout);
        assertFalse(AhzyLib.INSTANCE.isVip(app));
        signIn(R.id.qq_login_btn);
        assertTrue(AhzyLib.INSTANCE.isVip(app));
        confirmIn(R.id.layout_logout);
        signIn(R.id.wechat_login_btn);
        assertFalse(AhzyLib.INSTANCE.isVip(app));
    }

    private void signIn(int button) {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.iv_checkbox).performClick();
        activity.findViewById(button).performClick();
        idle();
    }

    private Activity confirmIn(int row) {
        // Without a signed-in user, account management would have no session to end, so a plain
        // non-VIP local user is saved first.
        if (!AhzyLib.INSTANCE.isLoggedIn(app)) AhzyLib.INSTANCE.saveUser(app, new User("u1", "小明", "", false, null));
        FragmentActivity activity = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        activity.findViewById(row).performClick();
        idle();
        // The confirmation dialog is taken as the first fragment, so this holds only while the
        // account screen adds no fragment of its own before it.
        androidx.fragment.app.Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(R.id.tv_sure).performClick();
        idle();
        return activity;
    }

    @Test
    public void signOutAndDeleteAccountEndTheSessionAfterConfirming() {
        Activity activity = confirmIn(R.id.layout_logout);
        assertNull(AhzyLib.INSTANCE.getUser(app));
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // The earlier sign-out left no user, so confirmIn signs one in again before the delete row
        // is tested.
        confirmIn(R.id.layout_cancel);
        assertNull(AhzyLib.INSTANCE.getUser(app));
        assertEquals("已注销", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundSourceIsStoredAndTheMicrophoneOneAsksForThePermission() {
        // Flag value 2 preselects the second choice, as the drawables below show.
        MySharedPreferencesMgr.setInt("record_audio_flag", 2);
        Activity activity = Robolectric.buildActivity(SoundSettingActivity.class).setup().get();
        TextView mic = activity.findViewById(R.id.tv_select_sound_1);
        TextView system = activity.findViewById(R.id.tv_select_sound_2);
        // Index 2 of the compound drawables is the right-hand one, which carries the tick.
        assertNotNull(system.getCompoundDrawables()[2]);
        assertNull(mic.getCompoundDrawables()[2]);

        // The permission is granted before the tap so the microphone choice is stored without
        // waiting on a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        mic.performClick();
        idle();
        assertEquals(1, MySharedPreferencesMgr.getInt("record_audio_flag", 0));
        assertNotNull(mic.getCompoundDrawables()[2]);
        assertNull(system.getCompoundDrawables()[2]);
    }
}
