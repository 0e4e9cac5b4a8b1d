/*
 * Walks the VIP purchase flow from the mine tab under Robolectric, using ScreenHost to host
 * fragments and to launch the activities they start. The first test checks the goods list and the
 * selected-offer text, the pay channel icon, the login gate, an unpaid and then an approved
 * PayTask, and the effect on the mine tab and the audio dialog. Other tests check the name row's
 * login request and the second page's prices, countdown and the bus event it posts for a VIP user.
 * Every test starts signed out with a fresh view-model factory, and payment approval is switched
 * off after each so it cannot carry over.
 */
package com.zalveria.record.fragment.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.welsalia.common.AhzyLib;
import com.welsalia.common.data.bean.User;
import com.welsalia.common.R;
import com.zalveria.record.ScreenHost;
import com.zalveria.record.activity.LoginActivity;
import com.zalveria.record.dialog.SelectAudioDialog;
import com.zalveria.record.fragment.MineFragment;
import com.zalveria.record.fragment.vip2.VipFragment2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The two VIP pages and the purchase, from the mine tab's VIP row. */
@RunWith(RobolectricTestRunner.class)
public class VipPageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedOut() throws ReflectiveOperationException {
        // Forgets the view-model factory and signs out, so no user or VIP state is left from an
        // earlier test.
        ScreenHost.forgetViewModelFactory();
        AhzyLib.INSTANCE.logout(app);
    }

    @After
    public void unpaid() {
        PayTask.approvePayments(false);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Alipay answers on a worker thread: waits for its answer to reach the main thread. */
    private static void awaitToast(String expected) throws InterruptedException {
        // Up to 200 rounds of 10 ms give about two seconds; each round runs what the worker thread
        // posted, and the final assertion reports the last toast if time ran out.
        for (int i = 0; i < 200 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsChannelAndAnUnpaidPurchaseLeaveTheUserWithoutVip() throws Exception {
        // host() returns the activity holding MineFragment; the VIP row's click starts an activity
        // that show() then launches.
        Activity mine = ScreenHost.host(MineFragment.class);
        mine.findViewById(R.id.vip_fl).performClick();
        Activity activity = ScreenHost.show(shadowOf(mine).getNextStartedActivity());
        RecyclerView goods = activity.findViewById(R.id.recyclerGoodsView);
        // Three offers, with the lifetime offer selected by default although it is not at position
        // 0.
        assertEquals(3, goods.getAdapter().getItemCount());
        assertEquals("已选：终身会员 ¥98.0", text(activity, R.id.tv_text));
        // the month offer's badge text is empty: no badge
        assertEquals(View.GONE, goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_default_select).getVisibility());

        // Clicking position 0 selects the month offer and rewrites the summary text.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("已选：月度会员 ¥18.0", text(activity, R.id.tv_text));

        ImageView ali = activity.findViewById(R.id.iv_ali);
        android.graphics.drawable.Drawable before = ali.getDrawable();
        activity.findViewById(R.id.layout_ali_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Compared by identity: choosing the channel sets a new drawable on the icon.
        assertFalse(before == ali.getDrawable());

        // signed out: pay asks for login first
        activity.findViewById(R.id.tv_sure_money).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A signed-in user whose VIP flag is false.
        AhzyLib.INSTANCE.saveUser(app, new User("u1", "小明", "", false, null));
        activity.findViewById(R.id.tv_sure_money).performClick();
        // With payments not approved the page toasts and the user stays without VIP.
        awaitToast("支付未完成");
        assertFalse(AhzyLib.INSTANCE.isVip(app));
        Activity mineAgain = ScreenHost.host(MineFragment.class);
        assertEquals(View.VISIBLE, mineAgain.findViewById(R.id.tv_btn_openvip).getVisibility());
        // On the mine tab for a non-VIP user, the audio dialog's second option opens the VIP page,
        // named by the intent_starter_fragment extra.
        SelectAudioDialog audio = SelectAudioDialog.newInstance();
        audio.showDialog(((FragmentActivity) mineAgain).getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        audio.requireView().findViewById(R.id.layout_audio_02).performClick();
        assertEquals(VipFragment.class.getName(), shadowOf(mineAgain).getNextStartedActivity().getStringExtra("intent_starter_fragment"));

        // With approval switched on, the same button now ends in a success toast and the user is
        // VIP.
        PayTask.approvePayments(true);
        activity.findViewById(R.id.tv_sure_money).performClick();
        awaitToast("支付成功");
        assertTrue(AhzyLib.INSTANCE.isVip(app));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNameRowOpensLoginForASignedOutUser() {
        Activity activity = ScreenHost.host(VipFragment.class);
        TextView nameRow = null;
        // The row is found by its text; if no text view shows it, nameRow stays null and the click
        // throws, failing the test.
        for (TextView candidate : textViews(activity.getWindow().getDecorView())) {
            if ("未登录".contentEquals(candidate.getText())) nameRow = candidate;
        }
        nameRow.performClick();
        // The login screen is started for a result with request code 1102.
        assertEquals(1102, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    /**
     * Collects the view itself and then its descendants depth-first, in child order.
     */
    private static List<TextView> textViews(View view) {
        List<TextView> out = new ArrayList<>();
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(textViews(group.getChildAt(i)));
        }
        return out;
    }

    /**
     * Records the type of each BaseEvent posted on the default EventBus while registered.
     */
    public static class Events {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(BaseEvent<?> event) {
            types.add(event.getType());
        }
    }

    @Test
    public void secondPageShowsTheLifetimeOfferAndCountsDown() {
        Activity activity = ScreenHost.host(VipFragment2.class);
        assertEquals("¥98.0/终身", text(activity, R.id.real_price_tv));
        // The drop is the original price minus the real one: 298.0 − 98.0 = 200.0, shown after a
        // line break.
        assertEquals("直降\n200.0", text(activity, R.id.down_price_tv));
        assertEquals("￥298.0", text(activity, R.id.original_price_tv));
        String second = text(activity, R.id.second_tv);
        // Two seconds of looper time must change the countdown text.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(second.equals(text(activity, R.id.second_tv)));
        ImageView ali = activity.findViewById(R.id.ali_iv);
        android.graphics.drawable.Drawable before = ali.getDrawable();
        activity.findViewById(R.id.alipay_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(before == ali.getDrawable()); // the pay channel's change re-binds the page

        // A VIP user with validity text; registering only around the second host() captures just
        // the events this opening posts, among them type 11.
        AhzyLib.INSTANCE.saveUser(app, new User("u1", "小明", "", true, "永久有效"));
        Events events = new Events();
        EventBus.getDefault().register(events);
        ScreenHost.host(VipFragment2.class);
        EventBus.getDefault().unregister(events);
        assertTrue(events.types.contains(11));
    }
}
