/*
 * Follows RecordPermissionDialog's microphone row through a rationale AlertDialog to the system
 * permission request, with the answer fed back by hand. showDialog builds a fresh activity and
 * adds an empty host fragment that the dialog receives through setFragment. It then shows the
 * dialog synchronously so its view is ready. askThroughRationale taps the row, checks the
 * rationale text, accepts it and returns the request Robolectric recorded for RECORD_AUDIO. The
 * tests then deliver a grant or a refusal through onRequestPermissionsResult and read the row
 * text, the stored flag and the latest toast.
 */
package com.zalveria.record.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The permission requester as the record-permission dialog asks for the microphone through it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {
    /**
     * Passed as both the requested names and the result names, so the arrays match position by
     * position with the grant results.
     */
    private static final String[] MIC = {Manifest.permission.RECORD_AUDIO};

    private FragmentActivity activity;
    private View dialogView;

    @Before
    public void showDialog() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        // commitNow adds the host at once, so it is attached before the dialog is given it.
        activity.getSupportFragmentManager().beginTransaction().add(host, "home").commitNow();
        RecordPermissionDialog dialog = RecordPermissionDialog.newInstance();
        dialog.setFragment(host);
        dialog.show(activity.getSupportFragmentManager(), "permission");
        // executePendingTransactions applies show's commit now, so getDialog below is not null.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        // Rows are looked up from the dialog window's decor view, which holds the layout the
        // dialog inflated.
        dialogView = dialog.getDialog().getWindow().getDecorView();
    }

    private TextView micRow() {
        return dialogView.findViewById(R.id.tv_mike_agree);
    }

    /** Taps the microphone row, accepts the rationale and returns the system request. */
    private ShadowActivity.PermissionsRequest askThroughRationale() {
        micRow().performClick();
        AlertDialog rationale = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("录音权限说明：\n用于录制视频时外部声音的录制", shadowOf(rationale).getMessage().toString());
        // Accepting the rationale is what leads to the system request; cancelling it leads to
        // none, as the last test shows.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(MIC, request.requestedPermissions);
        return request;
    }

    @Test
    public void aGrantedMicrophoneTurnsTheRowAllowed() {
        ShadowActivity.PermissionsRequest request = askThroughRationale();
        // Robolectric's permission checks read the shadow application, so granting here lets a
        // later check agree with the result passed in.
        shadowOf(activity.getApplication()).grantPermissions(MIC);
        // The recorded request code is passed back unchanged so the requester can match this
        // result to its request.
        activity.onRequestPermissionsResult(request.requestCode, MIC, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();

        assertEquals("已允许", micRow().getText().toString());
        // -1 is only the default returned for a missing key, so reading 0 shows that a grant
        // writes record_audio_flag as 0.
        assertEquals(0, MySharedPreferencesMgr.getInt("record_audio_flag", -1));
    }

    @Test
    public void aRefusalShowsTheDeniedTipAndLeavesTheRow() {
        ShadowActivity.PermissionsRequest request = askThroughRationale();
        // On a refusal, a failure toast appears and the row keeps its not-yet-allowed text.
        activity.onRequestPermissionsResult(request.requestCode, MIC, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();

        assertEquals("录音权限获取失败", ShadowToast.getTextOfLatestToast());
        assertEquals("去允许", micRow().getText().toString());
    }

    @Test
    public void cancellingTheRationaleAsksTheSystemNothing() {
        micRow().performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The negative button makes no system request but shows the same failure toast as a
        // refusal.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("录音权限获取失败", ShadowToast.getTextOfLatestToast());
    }
}
