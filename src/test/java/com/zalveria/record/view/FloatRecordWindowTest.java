/*
 * Checks the floating record button's touch handling. The button follows the finger and snaps to
 * the nearer screen edge on release. A full-screen delete zone shows while dragging, and dropping
 * the button on it hides the button and posts event 9. A tap opens the menu. setUp shows the
 * button with showNormal, takes the other application-overlay window as the delete zone, and
 * registers for EventBus events so each test can assert exactly which event types were posted.
 */
package com.zalveria.record.view;

import static com.zalveria.record.view.Overlays.drag;
import static com.zalveria.record.view.Overlays.idle;
import static com.zalveria.record.view.Overlays.touch;
import static com.zalveria.record.view.Overlays.window;
import static com.zalveria.record.view.Overlays.windows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.zalveria.record.R;
import com.zalveria.record.utils.FloatWindowManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The floating record button: drag, edge snap, the delete zone and the tap that opens the menu. */
@RunWith(RobolectricTestRunner.class)
public class FloatRecordWindowTest {

    private final List<Integer> events = new ArrayList<>();
    private FragmentActivity activity;
    private View button;
    private View deleteZone;

    @Subscribe
    public void onEvent(BaseEvent<?> event) {
        events.add(event.getType());
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Overlays.reset(activity);
        EventBusUtils.register(this);
        FloatWindowManager.getInstance().showNormal(activity);
        idle(500);
        button = window(activity, R.id.layout_menu);
        // the other overlay: the full-screen delete zone, hidden until a drag
        for (View view : windows(activity)) {
            // Any application-overlay window other than the button counts as the delete zone; if
            // there were several, the last one wins.
            if (view != button && view.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                deleteZone = view;
            }
        }
    }

    @After
    public void tearDown() {
        EventBusUtils.unregister(this);
    }

    private WindowManager.LayoutParams place() {
        // The button's window layout params hold its screen position, so x and y read where it was
        // placed.
        return (WindowManager.LayoutParams) button.getLayoutParams();
    }

    @Test
    public void theButtonFollowsADragSnapsToTheNearerEdgeAndATapOpensTheMenu() throws Exception {
        assertNotNull(button);
        assertEquals(View.GONE, deleteZone.getVisibility());
        int width = activity.getResources().getDisplayMetrics().widthPixels;

        // the grabbed point stays under the finger
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_MOVE, 100, 200);
        // Grabbed at (10, 10) and moved to (100, 200), the window goes to 100 − 10 = 90 and 200 −
        // 10 = 190.
        assertEquals(90, place().x);
        assertEquals(190, place().y);
        assertEquals(View.VISIBLE, deleteZone.getVisibility());
        // a quick drag snaps as well
        touch(button, MotionEvent.ACTION_UP, 100, 200);
        idle(1000);
        // Released with x 90 in the left half, it snaps to x 0 and keeps y 190.
        assertEquals(0, place().x);
        assertEquals(190, place().y);
        assertEquals(View.GONE, deleteZone.getVisibility());

        drag(button, 10, 10, width - 100, 300);
        idle(1000);
        // Dropped in the right half, it ends flush with the right edge, at the screen width minus
        // its own width.
        assertEquals(width - button.getWidth(), place().x);

        // a tap held a little longer opens the menu
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        Thread.sleep(150);
        // This tap replaces the button's window with the menu window and posts no event.
        touch(button, MotionEvent.ACTION_UP, 10, 10);
        idle(500);
        assertFalse(windows(activity).contains(button));
        assertNotNull(window(activity, R.id.tv_menu_01));
        assertTrue(FloatWindowManager.getInstance().isMenuShowing());
        assertTrue(events.isEmpty());
    }

    @Test
    public void droppedOnTheDeleteZoneTheButtonHidesAndPostsEvent9() throws Exception {
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_MOVE, 50, 50);
        // The first move shows the zone, and the idle lets it lay out so its child has screen
        // coordinates.
        idle(100);
        View target = ((ViewGroup) deleteZone).getChildAt(0);
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        // The drop point is the centre of the zone's first child, in screen coordinates.
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        touch(button, MotionEvent.ACTION_MOVE, x, y);
        Thread.sleep(150);
        touch(button, MotionEvent.ACTION_UP, x, y);
        idle(1000);

        assertNull(window(activity, R.id.layout_menu));
        assertFalse(windows(activity).contains(deleteZone));
        assertFalse(FloatWindowManager.getInstance().isNormalShowing());
        // Exactly one event, type 9, is posted.
        assertEquals(List.of(9), events);

        // shown again, it is back at its first place (the right edge, half way down)
        FloatWindowManager.getInstance().showNormal(activity);
        idle(500);
        // When shown again the button starts at half the screen height, not where it was dropped.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels / 2, place().y);
    }
}
