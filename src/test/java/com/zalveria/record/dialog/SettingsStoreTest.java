/*
 * Drives the floating-window switch dialog and checks that each open or close choice is written to
 * the float_windown_flag preference and reported once to the listener, while the close icon writes
 * nothing. Each open builds a new dialog, so only the stored preference carries a choice from one
 * opening to the next.
 */
package com.zalveria.record.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The settings store as the floating-window switch keeps its choice in it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    /**
     * Collects every value the dialog's listener reports, in tap order; the close icon must add
     * nothing to it.
     */
    private final List<Boolean> reported = new ArrayList<>();

    private View open(FragmentActivity activity) {
        FloatSwitchDialog dialog = FloatSwitchDialog.create();
        dialog.setSwitchListener(reported::add);
        dialog.show(activity.getSupportFragmentManager(), "float");
        // Commits the show transaction and drains the main looper so the dialog's window and views
        // exist before the caller looks them up.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void aChoiceIsKeptUntilTheNextChoiceAndCancelLeavesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The flag reads false in a fresh Robolectric application, so the first open tap is what
        // turns it on.
        assertFalse(MySharedPreferencesMgr.getBoolean("float_windown_flag", false));

        open(activity).findViewById(R.id.layout_open).performClick();
        assertTrue(MySharedPreferencesMgr.getBoolean("float_windown_flag", false));

        // Reopened, the dialog restores the stored choice; the close icon changes nothing.
        open(activity).findViewById(R.id.close_iv).performClick();
        assertTrue(MySharedPreferencesMgr.getBoolean("float_windown_flag", false));

        open(activity).findViewById(R.id.layout_close).performClick();
        assertFalse(MySharedPreferencesMgr.getBoolean("float_windown_flag", false));
        // Exactly one true and one false: the open and close taps each reported once, and the
        // close icon reported nothing.
        assertEquals(List.of(true, false), reported);
    }
}
