/*
 * Gives the overlay tests their shared setup and input. reset must run before any overlay is
 * shown: it drops the process-wide window and recorder singletons and lets the recorder service
 * bind. windows and window read the views Robolectric's window manager has added. touch, drag and
 * click feed input to those views. idle advances the looper clock, while drag and click sleep on
 * the real clock, which idle does not move.
 */
package com.zalveria.record.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.zalveria.record.service.MyScreenRShotService;
import com.zalveria.record.utils.FloatWindowManager;
import com.zalveria.record.utils.ScreenRecordController;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/** The overlay windows as Robolectric's window manager holds them, and touches on them. */
final class Overlays {
    private Overlays() {
    }

    /** Fresh window and recorder singletons (they live for the process), the recorder service bindable. */
    static void reset(Activity activity) {
        // Setting the static instance field to null drops the object an earlier test left, so no
        // window or recording state carries over between tests.
        ReflectionHelpers.setStaticField(FloatWindowManager.class, "instance", null);
        ReflectionHelpers.setStaticField(ScreenRecordController.class, "instance", null);
        // Robolectric creates no service on bindService: it hands over this one's binder
        MyScreenRShotService service = Robolectric.setupService(MyScreenRShotService.class);
        // Any bindService for this component now receives this service's binder, so the recorder
        // can reach it without the service being started.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity, MyScreenRShotService.class), service.onBind(null));
    }

    static void idle(long millis) {
        // Runs every main-looper task due within the span and moves Robolectric's clock forward,
        // so delayed posts such as timers fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static List<View> windows(Activity activity) {
        ShadowWindowManagerImpl shadow = Shadow.extract(activity.getSystemService(WindowManager.class));
        return shadow.getViews();
    }

    /** The newest overlay window that holds a view with this id, or null. */
    static View window(Activity activity, int id) {
        View found = null;
        for (View view : windows(activity)) {
            // There is no break, so the last match wins: if two windows hold the id, the one added
            // later is returned.
            if (view.findViewById(id) != null) found = view;
        }
        return found;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single pointer at (x, y) in the view's own coordinates, with down time and event time
        // both now; recycle hands it back once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A press from one point to another, held longer than a tap. */
    static void drag(View view, float fromX, float fromY, float toX, float toY) throws InterruptedException {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        // Holding before the up keeps the press from reading as a tap; the 150 ms is real time,
        // not looper time.
        Thread.sleep(150);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /** A click on a throttled item: the same item takes a second click only after 500 ms. */
    static void click(View window, int id) throws InterruptedException {
        // Sleeping 550 ms clears the 500 ms throttle left by any earlier click on the same item,
        // with 50 ms to spare.
        Thread.sleep(550);
        window.findViewById(id).performClick();
    }
}
