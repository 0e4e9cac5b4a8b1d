/*
 * Binds ColorAdapter into a real horizontal RecyclerView and reads each swatch's colours back off
 * its round button's background. fill reads the background's solid colour, and stroke reads the
 * drawable's private stroke colours by reflection. A selected colour gets a white ring and an
 * unselected one a transparent ring. The ring follows the selection flags only once the rows are
 * bound again. Clicking a swatch hands its view and its PaintColor to the item listener.
 */
package com.zalveria.record.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.zalveria.record.data.bean.PaintColor;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The colour row of the drawing menu: item_color through ItemColorBinding. */
@RunWith(RobolectricTestRunner.class)
public class ColorAdapterTest {

    /**
     * The cast holds because the round button's background drawable is a GradientDrawable
     * subclass, and getDefaultColor gives the colour for the plain state.
     */
    private static int fill(QMUIRoundButton button) {
        return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
    }

    /**
     * Reflection on mStrokeColors, a private field of the library drawable. If the field is
     * renamed, getDeclaredField throws NoSuchFieldException.
     */
    private static int stroke(QMUIRoundButton button) throws Exception {
        Field colors = QMUIRoundButtonDrawable.class.getDeclaredField("mStrokeColors");
        colors.setAccessible(true);
        return ((ColorStateList) colors.get(button.getBackground())).getDefaultColor();
    }

    @Test
    public void eachSwatchShowsItsColourAndTheSelectedOneGetsARing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<PaintColor> colors = Arrays.asList(new PaintColor("#FFFF0000", false), new PaintColor("#FF0000FF", true));
        ColorAdapter adapter = new ColorAdapter(colors);
        // One-element arrays let the lambda store what it receives, since a lambda can only
        // capture effectively final locals.
        View[] clicked = new View[1];
        PaintColor[] picked = new PaintColor[1];
        adapter.setOnItemClickListener((view, paintColor, position) -> {
            clicked[0] = view;
            picked[0] = paintColor;
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling lets the layout pass run, so both rows are bound and have view holders.
        ShadowLooper.idleMainLooper();

        ColorAdapter.ViewHolder red = (ColorAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        ColorAdapter.ViewHolder blue = (ColorAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1);
        // The holder's itemView is the binding's root, so each row is exactly the inflated item
        // layout.
        assertSame(red.getBinding().getRoot(), red.itemView);
        assertEquals(Color.RED, fill(red.getBinding().colorBtn));
        assertEquals(Color.BLUE, fill(blue.getBinding().colorBtn));
        // "#FFFF0000" parses to Color.RED and "#FF0000FF" to Color.BLUE; only blue was flagged, so
        // only blue has the white ring.
        assertEquals(Color.TRANSPARENT, stroke(red.getBinding().colorBtn));
        assertEquals(Color.WHITE, stroke(blue.getBinding().colorBtn));

        // choosing red moves the ring once the rows are bound again
        colors.get(0).setSelectFlag(true);
        colors.get(1).setSelectFlag(false);
        // Changing the flags alone changes nothing on screen; notifyDataSetChanged and the next
        // layout pass rebind both rows.
        adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.WHITE, stroke(((ColorAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().colorBtn));
        assertEquals(Color.TRANSPARENT, stroke(((ColorAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1)).getBinding().colorBtn));

        QMUIRoundButton button = ((ColorAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1)).getBinding().colorBtn;
        // performClick returns true only when a click listener is attached, so this also shows the
        // button carries the adapter's listener.
        assertTrue(button.performClick());
        assertSame(button, clicked[0]);
        assertSame(colors.get(1), picked[0]);
    }
}
