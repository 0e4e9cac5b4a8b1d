/*
 * Shows each offer dialog through its factory on an activity built with the test instance, then
 * checks what its buttons report. show attaches a listener that records clicked view ids into
 * clicks, shows the dialog, idles the main looper so the fragment transaction runs, and returns
 * the dialog's view. lifetime supplies one GoodInfo shared by the price tests. The countdown
 * dialogs are driven by advancing the main looper's clock, not by real time.
 */
package com.zalveria.record.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.welsalia.common.data.bean.GoodInfo;

import com.welsalia.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The offer dialogs, each shown through its factory. */
@RunWith(RobolectricTestRunner.class)
public class OfferDialogsTest {
    /**
     * Built when JUnit makes the test instance, so each test has its own activity and fragment
     * manager.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Ids reported by the shared click listener in click order; the countdown test also adds 0
     * when its finish listener fires.
     */
    private final List<Integer> clicks = new ArrayList<>();

    private View show(BaseDialog dialog) {
        dialog.setClickListener(v -> clicks.add(v.getId()));
        dialog.showDialog(activity.getSupportFragmentManager());
        // showDialog commits a fragment transaction, and idling runs it so requireView does not
        // throw.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static GoodInfo lifetime() {
        // The prices 98.0 and 298.0 appear in the dialogs as Double.toString writes them, and 3600
        // is the count in seconds the countdown dialog starts from.
        return new GoodInfo("vip_lifetime", "终身会员", 98.0, 298.0, "0", "限时特惠", true, 3600);
    }

    @Test
    public void openVipAndRetentionPassTheirButtonsOn() {
        OpenVipDialog open = OpenVipDialog.newInstance();
        show(open).findViewById(R.id.iv_btn_open).performClick();
        assertEquals(List.of(R.id.iv_btn_open), clicks);
        // Cancel dismisses the dialog, and after idling the fragment is no longer added.
        open.requireView().findViewById(R.id.tv_btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(open.isAdded());

        RetentionDialog retention = RetentionDialog.newInstance();
        retention.setGoodInfo(lifetime());
        View root = show(retention);
        assertEquals("终身会员", text(root, R.id.tv_show_title));
        // The pay label begins with the price 98.0.
        assertEquals("98.0元立即开通", text(root, R.id.tv_btn_pay));
        root.findViewById(R.id.tv_btn_pay).performClick();
        assertTrue(clicks.contains(R.id.tv_btn_pay));
    }

    @Test
    public void countdownOfferKeepsItsTimeAndPaysThroughTheChosenChannel() {
        // The saved countdown is zeroed first; with it at zero, the dialog counts from the
        // GoodInfo's 3600 seconds, as the later checks show.
        MySharedPreferencesMgr.setLong("member_countdown_time", 0L);
        MemberCountDownDialog dialog = MemberCountDownDialog.newInstance();
        dialog.setGoodInfo(lifetime());
        List<String> paid = new ArrayList<>();
        dialog.setPayListener((good, wechat) -> paid.add(good.getName() + (wechat ? " wechat" : " ali")));
        View root = show(dialog);
        assertEquals("¥98.0", text(root, R.id.tv_coupon_price));
        assertEquals("298.0/永久", text(root, R.id.tv_left_price));
        // Five seconds of looper time take the count from 3600 to 3595 seconds, and the checked
        // time field then reads 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("59", text(root, R.id.tv_time_02));

        // Choosing the layout_pay_ali row before paying makes the listener receive false for its
        // second argument.
        root.findViewById(R.id.layout_pay_ali).performClick();
        root.findViewById(R.id.btn_pay).performClick();
        assertEquals(List.of("终身会员 ali"), paid);

        // The remaining seconds are saved on dismiss. After about five seconds of looper time the
        // value is just under 3600, hence the open range from 3500 to 3600.
        dialog.saveTimeAndDismiss();
        long kept = MySharedPreferencesMgr.getLong("member_countdown_time");
        assertTrue(kept > 3500 && kept < 3600);
    }

    @Test
    public void waiverAndRecordCompleteReportTheirChoice() {
        WaiverOfferDialog waiver = WaiverOfferDialog.newInstance();
        List<String> answers = new ArrayList<>();
        waiver.setListener(new TwoBtnDialog.TwoBtnListener() {
            @Override public void onConfirm() { answers.add("confirm"); }
            @Override public void cancel() { answers.add("cancel"); }
        });
        // tv_sure calls onConfirm alone; cancel is not called.
        show(waiver).findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirm"), answers);

        // With an empty path the thumbnail view still ends up with a drawable.
        RecordCompleteDialog complete = RecordCompleteDialog.newInstance("");
        View root = show(complete);
        assertNotNull(((android.widget.ImageView) root.findViewById(R.id.iv_video_thumb)).getDrawable());
        root.findViewById(R.id.tv_btn_delete).performClick();
        root.findViewById(R.id.tv_btn_export).performClick();
        // Delete and export both reach the listener, in the order clicked.
        assertEquals(List.of(R.id.tv_btn_delete, R.id.tv_btn_export), clicks);
    }

    @Test
    public void aCancelledCountdownNeverFinishesAndTheAlertsComeBackAfterARotation() {
        CountDownDialog countDown = CountDownDialog.create();
        countDown.setFinishListener(() -> clicks.add(0));
        show(countDown);
        // Cancelling the dialog stops the count: five seconds pass without the finish listener
        // adding 0, and isCounting reports false.
        countDown.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of(), clicks);
        assertFalse(countDown.isCounting());

        ActivityController<FragmentActivity> rotated = Robolectric.buildActivity(FragmentActivity.class).setup();
        AudioPermissionDialog.create(rotated.get()).showDialog(rotated.get().getSupportFragmentManager());
        UseAlertDialog.newInstance(rotated.get()).showDialog(rotated.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity, and its fragment manager restores both
        // dialog fragments.
        rotated.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = rotated.get().getSupportFragmentManager().getFragments();
        assertEquals(2, shown.size());
        // Clicking tv_open on the first restored dialog dismisses it and leaves one fragment.
        shown.get(0).requireView().findViewById(R.id.tv_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rotated.get().getSupportFragmentManager().getFragments().size());
    }
}
