/*
 * Opens the drawing overlay the way a user reaches it: showNormal puts up the floating button, a
 * tap opens the menu, and the menu's draw item adds the overlay window. Strokes are then sent as
 * touch events, and results are read back by rendering the board into a bitmap and sampling
 * pixels. Overlays.reset clears the window state before each open, so a test can call open again
 * partway through to get a fresh overlay built from the saved paint settings. Native graphics mode
 * makes the drawing real, so shapes, colours and line widths are checked at exact coordinates.
 */
package com.zalveria.record.view;

import static com.zalveria.record.view.Overlays.click;
import static com.zalveria.record.view.Overlays.idle;
import static com.zalveria.record.view.Overlays.touch;
import static com.zalveria.record.view.Overlays.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.media.projection.MediaProjectionManager;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.MyApplication;
import com.zalveria.record.R;
import com.zalveria.record.utils.FloatWindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The drawing overlay as the floating menu's draw item opens it: tools, paint settings, undo, clear. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawMenuWindowTest {

    /**
     * BLACK is the colour drawn before any setting is changed; RED is the colour picked by the
     * swatch at index 2 in the settings test.
     */
    private static final int BLACK = 0xFF000000, RED = 0xFFFE504F;
    private FragmentActivity activity;
    private View overlay;
    private View board;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        open();
    }

    /** Floating button, menu, draw: the overlay as a user reaches it. */
    private void open() throws InterruptedException {
        Overlays.reset(activity);
        FloatWindowManager.getInstance().showNormal(activity);
        // Each idle lets queued window adds run before window() searches for the next view.
        idle(500);
        View button = window(activity, R.id.layout_menu);
        // A down and an up at the same point, with no move between them, count as a tap that opens
        // the menu.
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_UP, 10, 10);
        idle(500);
        click(window(activity, R.id.tv_menu_draw), R.id.tv_menu_draw);
        idle(500);
        // overlay is the window root that contains drawBoardView, and board is the drawing view
        // inside it; tool buttons are looked up on overlay.
        overlay = window(activity, R.id.drawBoardView);
        board = overlay.findViewById(R.id.drawBoardView);
    }

    private void stroke(float x0, float y0, float x1, float y1) {
        touch(board, MotionEvent.ACTION_DOWN, x0, y0);
        // One move at the midpoint gives every tool a move event between the down and the up.
        touch(board, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(board, MotionEvent.ACTION_UP, x1, y1);
    }

    private void tool(int id) {
        overlay.findViewById(id).performClick();
    }

    private int pixel(int x, int y) {
        // The board is rendered fresh on each call, so a read reflects every earlier stroke, undo
        // or clear; an untouched pixel reads as 0, fully transparent.
        Bitmap bitmap = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void eachToolDrawsItsShapeInTheSavedColour() {
        assertTrue(((RadioButton) overlay.findViewById(R.id.rb_paint)).isChecked());
        stroke(20, 20, 100, 20);
        // (60, 20) is the midpoint of the first line.
        assertEquals(BLACK, pixel(60, 20));

        tool(R.id.rb_rect);
        assertFalse(((RadioButton) overlay.findViewById(R.id.rb_paint)).isChecked());
        stroke(40, 100, 140, 180);
        // The rectangle spans x 40..140 and y 100..180: its left edge at x 40 is inked while its
        // centre (90, 140) stays empty, so only the outline is drawn.
        assertEquals(BLACK, pixel(40, 140));
        assertEquals(0, pixel(90, 140));

        tool(R.id.rb_circle);
        stroke(220, 100, 260, 100);
        // From (220, 100) to (260, 100) the circle's rim passes through the end point while the
        // start point stays empty, so the start is the centre and the drag sets a radius of 40.
        assertEquals(BLACK, pixel(260, 100));
        assertEquals(0, pixel(220, 100));

        // the arrow: a line with a head at its end
        tool(R.id.rb_arrow);
        stroke(20, 250, 120, 250);
        assertEquals(BLACK, pixel(70, 250));
        // The shaft is inked at (70, 250). (112, 245), 8 px from the end and 5 px off the line, is
        // inked, while (70, 245), also 5 px off, is not: only the head widens the shape.
        assertEquals(BLACK, pixel(112, 245));
        assertEquals(0, pixel(70, 245));

        tool(R.id.rb_eraser);
        stroke(60, 0, 60, 40);
        // A vertical eraser pass at x 60 cuts the first line there but leaves (90, 20) black.
        assertEquals(0, pixel(60, 20));
        assertEquals(BLACK, pixel(90, 20));

        tool(R.id.rb_mosaic);
        stroke(200, 300, 260, 300);
        int cell = pixel(230, 300);
        // Either of two cell colours is accepted at this point of the mosaic.
        assertTrue(cell == 0xFF9E9E9E || cell == 0xFF616161);
    }

    @Test
    public void theColourAndSizeAreSavedOnConfirmAndRevertedOnClose() throws Exception {
        click(overlay, R.id.rb_color);
        View panel = overlay.findViewById(R.id.fl_paint_set);
        assertEquals(View.VISIBLE, panel.getVisibility());
        idle(100);
        RecyclerView colours = overlay.findViewById(R.id.rv_color);
        // The idle above lets the RecyclerView lay out all seven swatches before one is clicked.
        assertEquals(7, colours.getChildCount());
        colours.getChildAt(2).findViewById(R.id.color_btn).performClick();
        SeekBar size = overlay.findViewById(R.id.sb_paint_size);
        // The listener is called directly with fromUser true, as a drag on the bar would call it;
        // the label follows at once.
        shadowOf(size).getOnSeekBarChangeListener().onProgressChanged(size, 12, true);
        assertEquals("12", ((TextView) overlay.findViewById(R.id.tv_paint_size)).getText().toString());
        click(overlay, R.id.btn_confirm_set);
        assertEquals(View.GONE, panel.getVisibility());
        // Confirm writes the colour index (2) and the size (12) to the shared preferences.
        assertEquals(2, MySharedPreferencesMgr.getInt("COLOR_FLAG", 0));
        assertEquals(12, MySharedPreferencesMgr.getInt("PAINT_SIZE_FLAG", 5));
        stroke(20, 20, 100, 20);
        assertEquals(RED, pixel(60, 20));
        assertEquals(RED, pixel(60, 25)); // 12 px wide

        // changed and closed without confirming: nothing is kept
        click(overlay, R.id.rb_color);
        idle(100);
        colours.getChildAt(4).findViewById(R.id.color_btn).performClick();
        shadowOf(size).getOnSeekBarChangeListener().onProgressChanged(size, 20, true);
        click(overlay, R.id.iv_close_set);
        assertEquals(View.GONE, panel.getVisibility());
        // Closing with the cross reverts the label to 12, leaves the stored index at 2, and keeps
        // drawing red, so unconfirmed changes are dropped.
        assertEquals("12", ((TextView) overlay.findViewById(R.id.tv_paint_size)).getText().toString());
        assertEquals(2, MySharedPreferencesMgr.getInt("COLOR_FLAG", 0));
        stroke(20, 60, 100, 60);
        assertEquals(RED, pixel(60, 60));

        // a new overlay starts from the saved settings
        open();
        assertEquals("12", ((TextView) overlay.findViewById(R.id.tv_paint_size)).getText().toString());
        stroke(20, 20, 100, 20);
        // The reopened overlay also draws 12 px wide: (60, 25) is inked again.
        assertEquals(RED, pixel(60, 25));
    }

    @Test
    public void undoTakesBackTheLastStrokeAndCloseClearsAndRemovesTheOverlay() throws Exception {
        stroke(20, 20, 100, 20);
        stroke(20, 60, 100, 60);
        // rb_back removes only the most recent stroke, so the first line stays.
        click(overlay, R.id.rb_back);
        assertEquals(BLACK, pixel(60, 20));
        assertEquals(0, pixel(60, 60));

        click(overlay, R.id.rb_close);
        // rb_close clears the board at once; the window itself goes only after the idle.
        assertEquals(0, pixel(60, 20));
        idle(500);
        assertNull(window(activity, R.id.drawBoardView));
        assertFalse(FloatWindowManager.getInstance().isDrawMenuShowing());
    }

    @Test
    public void theFirstScreenshotAsksForTheCaptureGrantAndHidesTheOverlay() throws Exception {
        MyApplication.appData.setProjectionManager(null);
        // With no projection manager stored and storage already granted, the click goes straight
        // to the capture request.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(overlay, R.id.rb_screenshot);
        // The grant is asked for with startActivityForResult and request code 10012.
        assertEquals(10012, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        idle(500);
        assertNull(window(activity, R.id.drawBoardView));
        // The overlay's window is removed and the floating button is shown again.
        assertTrue(FloatWindowManager.getInstance().isNormalShowing());
    }

    @Test
    public void aScreenshotWithAManagerStoredElsewhereButNoGrantAsksForTheGrant() {
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyApplication.appData.setProjectionManager(activity.getSystemService(MediaProjectionManager.class));
        // A stored manager with no grant intent still leads to the request.
        MyApplication.appData.setProjectionIntent(null);
        overlay.findViewById(R.id.rb_screenshot).performClick();
        assertEquals(10012, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}
