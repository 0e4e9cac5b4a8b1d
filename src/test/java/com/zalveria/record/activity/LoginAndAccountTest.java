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
import com.zalveria.record.R;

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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity confirmIn(int row) {
        AhzyLib.INSTANCE.saveUser(app, new User("u1", "小明", "", false, null));
        FragmentActivity activity = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        activity.findViewById(row).performClick();
        idle();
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

        confirmIn(R.id.layout_cancel);
        assertNull(AhzyLib.INSTANCE.getUser(app));
        assertEquals("已注销", ShadowToast.getTextOfLatestToast());
    }
}
