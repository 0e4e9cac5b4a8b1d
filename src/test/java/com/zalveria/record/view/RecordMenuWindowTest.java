/*
 * Drives the floating record menu through its overlay windows. setUp resets the singletons,
 * registers for bus events and shows the floating button. Each test opens the menu with openMenu,
 * clicks one item and checks the outcome: the activity started, the recorder status, the event
 * types seen and the windows left. assertClosed then checks that the menu window is gone and the
 * button is back. Every event posted while the test runs lands, in order, in events.
 */
package com.zalveria.record.view;

import static com.zalveria.record.view.Overlays.click;
import static com.zalveria.record.view.Overlays.idle;
import static com.zalveria.record.view.Overlays.touch;
import static com.zalveria.record.view.Overlays.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.projection.MediaProjectionManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.MyApplication;
import com.zalveria.record.R;
import com.zalveria.record.activity.MainActivity;
import com.zalveria.record.utils.FloatWindowManager;
import com.zalveria.record.utils.ScreenRecordController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The floating menu's items, from the floating button's tap. */
@RunWith(RobolectricTestRunner.class)
public class RecordMenuWindowTest {

    private final List<Integer> events = new ArrayList<>();
    private FragmentActivity activity;

    @Subscribe
    public void onEvent(BaseEvent<?> event) {
        // Only the type is kept, so assertions compare sequences of types, such as List.of(5) for
        // the permission request.
        events.add(event.getType());
    }

    @Before
    public void setUp() {
        // A plain FragmentActivity hosts the overlays, so no app activity runs unless an item
        // starts one.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Overlays.reset(activity);
        // With no stored projection manager, a test starts without a capture grant unless it
        // stores one itself.
        MyApplication.appData.setProjectionManager(null);
        MySharedPreferencesMgr.setBoolean("float_windown_flag", true);
        // Registered before any window shows, so no event is missed; tearDown unregisters so the
        // bus no longer holds this test instance.
        EventBusUtils.register(this);
        FloatWindowManager.getInstance().showNormal(activity);
        // Runs the looper work that showing the button posts, so the button window is in place
        // before a test touches it.
        idle(500);
    }

    @After
    public void tearDown() {
        EventBusUtils.unregister(this);
    }

    /** Taps the floating button; returns the menu. */
    private View openMenu() {
        View button = window(activity, R.id.layout_menu);
        // A down and an up at the same point with no time between is a tap, which opens the menu
        // rather than dragging the button.
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_UP, 10, 10);
        idle(500);
        // The menu is the newest window holding the first item; null means the tap opened nothing.
        return window(activity, R.id.tv_menu_01);
    }

    /** After an item the menu is gone and the floating button is back. */
    private void assertClosed() {
        idle(500);
        assertNull(window(activity, R.id.tv_menu_01));
        assertNotNull(window(activity, R.id.layout_menu));
    }

    private String startedActivity() {
        // Each call takes the next started intent off the queue, so a later call sees only
        // activities started after it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private String elapsed() {
        TextView time = window(activity, R.id.layout_menu).findViewById(R.id.tv_show_time);
        // Returns null while the time text is hidden, so after a stop the check does not read the
        // last shown time.
        return time.getVisibility() == View.VISIBLE ? time.getText().toString() : null;
    }

    private int pauseIcon(View menu) {
        // Index 1 of getCompoundDrawables is the top drawable; the shadow reports the resource it
        // came from, so the test can tell which of the two mipmaps is showing.
        Drawable top = ((TextView) menu.findViewById(R.id.tv_menu_11)).getCompoundDrawables()[1];
        return shadowOf(top).getCreatedFromResId();
    }

    @Test
    public void recordWithoutThePermissionsOpensTheAppAndAsksForThemWithEvent5() throws Exception {
        // With no permissions and no stored manager, the record item starts MainActivity, posts
        // one event of type 5 and leaves the status at 0.
        click(openMenu(), R.id.tv_menu_01);
        assertEquals(MainActivity.class.getName(), startedActivity());
        assertEquals(List.of(5), events);
        assertEquals(0, ScreenRecordController.getInstance().getStatus());
        assertClosed();
    }

    @Test
    public void recordPauseResumeAndStopFromTheMenuWithTheElapsedTimeOnTheButton() throws Exception {
        // Audio and storage permissions plus a stored manager are what let the record item start
        // recording here.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a capture grant is stored (MainActivity keeps it from the consent screen)
        MyApplication.appData.setProjectionManager(activity.getSystemService(MediaProjectionManager.class));
        ScreenRecordController controller = ScreenRecordController.getInstance();

        click(openMenu(), R.id.tv_menu_01);
        assertClosed();
        assertEquals(1, controller.getStatus());
        // Three seconds of looper time show as 00:03, so elapsed time comes from the looper clock
        // and not from real time.
        idle(3000);
        assertEquals("00:03", elapsed());

        View menu = openMenu();
        // While recording, the menu hides the record item and shows the stop item.
        assertEquals(View.GONE, menu.findViewById(R.id.tv_menu_01).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tv_menu_13).getVisibility());
        assertEquals(R.mipmap.icon_window_menu_05, pauseIcon(menu));
        click(menu, R.id.tv_menu_11);
        assertClosed();
        assertEquals(2, controller.getStatus());
        // Two seconds spent paused leave the time at 00:03, so paused time is not counted.
        idle(2000);
        assertEquals("00:03", elapsed());

        menu = openMenu();
        assertEquals(R.mipmap.icon_window_menu_07, pauseIcon(menu));
        click(menu, R.id.tv_menu_11);
        assertClosed();
        assertEquals(1, controller.getStatus());
        idle(1000);
        // One more second after resuming gives 00:04: 3 seconds before the pause plus 1 after it.
        assertEquals("00:04", elapsed());

        click(openMenu(), R.id.tv_menu_13);
        assertClosed();
        assertEquals(0, controller.getStatus());
        assertNull(elapsed());
        // Only the first three event types are checked, in the order start, pause, resume; later
        // events from the stop are not checked.
        assertEquals(List.of(4001, 4002, 4001), events.subList(0, 3));
    }

    @Test
    public void theFirstScreenshotAsksForTheCaptureGrant() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage granted but no stored manager, the screenshot item asks for the capture
        // grant with request code 10012 and stores a manager along the way.
        click(openMenu(), R.id.tv_menu_02);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10012, request.requestCode);
        assertNotNull(MyApplication.appData.getProjectionManager());
        assertClosed();
    }

    @Test
    public void aScreenshotWithAManagerStoredElsewhereButNoGrantAsksForTheGrant() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyApplication.appData.setProjectionManager(activity.getSystemService(MediaProjectionManager.class));
        // A stored manager with a null projection intent still triggers the request, so the item
        // checks the intent and not only the manager.
        MyApplication.appData.setProjectionIntent(null);
        click(openMenu(), R.id.tv_menu_02);
        assertEquals(10012, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void homeOpensTheAppDrawOpensTheOverlayAndTheBackgroundCloses() throws Exception {
        click(openMenu(), R.id.tv_menu_04);
        assertEquals(MainActivity.class.getName(), startedActivity());
        assertClosed();

        click(openMenu(), R.id.tv_menu_draw);
        assertClosed();
        assertNotNull(window(activity, R.id.drawBoardView));
        // The draw item leaves a drawing window with its draw menu showing, and the floating
        // button still comes back.
        assertTrue(FloatWindowManager.getInstance().isDrawMenuShowing());

        // A click on the menu's background only closes it; the null from startedActivity holds
        // because the home item's MainActivity was already taken off the queue.
        click(openMenu(), R.id.root_layout);
        assertClosed();
        assertFalse(FloatWindowManager.getInstance().isMenuShowing());
        assertNull(startedActivity());
    }
}
