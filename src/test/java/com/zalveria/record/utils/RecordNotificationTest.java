/*
 * Drives RecordNotification.showNotification for each recording state, turns the posted
 * notification's content view into real views, and clicks its buttons to see which broadcast
 * action each one sends. show posts the notification and inflates its layout. click records a
 * single broadcast and checks that the PendingIntent behind it is immutable. The first test walks
 * states 0, 1 and 2 in order. The second checks the screenshot button and the button that opens
 * MainActivity.
 */
package com.zalveria.record.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.zalveria.record.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The control notification: each state's buttons, each sending the broadcast MainActivity's receiver handles. */
@RunWith(RobolectricTestRunner.class)
public class RecordNotificationTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity and
     * application.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Application app = activity.getApplication();

    /** Shows the notification in {@code type} and returns its buttons as the shade lays them out. */
    private View show(int type) {
        RecordNotification.getInstance().showNotification(activity, type);
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is checked before inflating, so a notification posted on another channel
        // fails here rather than at a click.
        assertEquals("ahsj_record_001", shadowOf(nm).getNotification(101012).getChannelId());
        // apply inflates the RemoteViews into a real view tree, so findViewById and performClick
        // work on it; the FrameLayout only serves as the parent for layout.
        return shadowOf(nm).getNotification(101012).contentView.apply(activity, new FrameLayout(activity));
    }

    /** Android 12 and later refuse a PendingIntent with no mutability flag or with both; these are immutable. */
    private static void assertImmutable(PendingIntent pi) {
        // A null PendingIntent fails this too, so the FLAG_NO_CREATE lookups in the callers also
        // prove that a matching intent was registered.
        assertTrue(pi != null && (shadowOf(pi).getFlags() & PendingIntent.FLAG_MUTABLE) == 0);
    }

    private String click(View buttons, int id) {
        // Earlier clicks are cleared first, so index 0 below is always the broadcast from this
        // click.
        shadowOf(app).clearBroadcastIntents();
        buttons.findViewById(id).performClick();
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        // FLAG_NO_CREATE fetches the PendingIntent already registered for this intent with request
        // code 1 instead of making one, so the flags checked are the ones the notification used.
        assertImmutable(PendingIntent.getBroadcast(app, 1, sent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
        // Only the tail is returned, so "start_record_screen" stands for
        // com.zalveria.record.service.action.start_record_screen.
        return sent.getAction().replace("com.zalveria.record.service.action.", "");
    }

    @Test
    public void eachStateOffersItsButtons() {
        View start = show(0);
        // In state 0 the fourth button is gone, which leaves iv_fun_03 as the start button.
        assertEquals(View.GONE, start.findViewById(R.id.iv_fun_04).getVisibility());
        assertEquals("start_record_screen", click(start, R.id.iv_fun_03));

        View recording = show(1);
        assertEquals(View.VISIBLE, recording.findViewById(R.id.iv_fun_04).getVisibility());
        // While recording, iv_fun_04 pauses and iv_fun_03 stops; once paused, the same iv_fun_04
        // sends the start action again to resume.
        assertEquals("pause_record_screen", click(recording, R.id.iv_fun_04));
        assertEquals("stop_record_screen", click(recording, R.id.iv_fun_03));

        View paused = show(2);
        assertEquals("start_record_screen", click(paused, R.id.iv_fun_04));
        assertEquals("stop_record_screen", click(paused, R.id.iv_fun_03));
    }

    @Test
    public void screenshotIsABroadcastAndTheAppButtonOpensMainActivity() {
        View buttons = show(0);

        assertEquals("screen_shot", click(buttons, R.id.iv_fun_02));
        // The screenshot is only a broadcast, so no activity may have been started.
        assertNull(shadowOf(app).getNextStartedActivity());

        buttons.findViewById(R.id.iv_fun_01).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.zalveria.record.activity.MainActivity", started.getComponent().getClassName());
        // getActivity with FLAG_NO_CREATE finds the activity PendingIntent behind iv_fun_01 and
        // checks that it is immutable too.
        assertImmutable(PendingIntent.getActivity(app, 1, started, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
    }
}
