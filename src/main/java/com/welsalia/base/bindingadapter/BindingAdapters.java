/*
 * Static data binding adapters that the generated bindings call each time an attribute's value
 * changes. Colour strings and ints go into the backgrounds of the QMUI round widgets, listeners
 * and visibility go onto plain views, and image URLs go to Glide. The adapters keep no state, and
 * a null value either leaves the view alone or clears it, as each comment says.
 */
package com.welsalia.base.bindingadapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/** The binding adapters of the framework's layouts. */
public class BindingAdapters {

    /** Fills the round button with a colour given as "#AARRGGBB"; null leaves it as it is. */
    @BindingAdapter("bgColor")
    public static void setBgColor(QMUIRoundButton view, String color) {
        if (color != null) {
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a few colour names and throws
            // IllegalArgumentException on anything else. ColorStateList.valueOf gives every state,
            // pressed or disabled, the same colour.
            view.setBgData(ColorStateList.valueOf(Color.parseColor(color)));
        }
    }

    /** Colours the round button's border; null leaves it as it is. */
    @BindingAdapter("strokeColor")
    public static void setStrokeColor(QMUIRoundButton view, String color) {
        if (color != null) {
            view.setStrokeColors(ColorStateList.valueOf(Color.parseColor(color)));
        }
    }

    /** The view's click listener; null clears it. */
    @BindingAdapter(value = {"onClickCommand", "clickExtra"}, requireAll = false)
    public static void bindClick(View view, View.OnClickListener listener, Object extra) {
        // A null listener removes any earlier one; a non-null one also makes the view clickable.
        view.setOnClickListener(listener);
    }

    /** Shown when visible, else gone. */
    @BindingAdapter(value = {"isVisible", "visibleExtra1", "visibleExtra2", "visibleExtra3"}, requireAll = false)
    public static void bindVisible(View view, boolean visible, Object extra1, Object extra2, Object extra3) {
        // GONE rather than INVISIBLE, so a hidden view takes no room. With requireAll false, an
        // omitted isVisible arrives as false and hides the view.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Loads the image at url, showing placeholder until then, and instead when there is no url. */
    @BindingAdapter(value = {"imageUrl", "placeholder", "imageExtra"}, requireAll = false)
    public static void bindImageUrl(ImageView view, String url, Drawable placeholder, Object extra) {
        // An empty string would give Glide nothing to fetch, so it is handled like null.
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(placeholder);
            return;
        }
        // Glide.with(view) ties the request to the lifecycle of the view's fragment or activity.
        // The same drawable stands in while loading and after a failure, so a failed load looks
        // the same as no URL.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /** Colours the round layout's border (its width comes from the layout). */
    @BindingAdapter("strokeColor")
    public static void bindStrokeColor(QMUIRoundLinearLayout view, int color) {
        ((QMUIRoundButtonDrawable) view.getBackground()).setStrokeColors(ColorStateList.valueOf(color));
    }

    /** Fills the round layout with the colour. */
    @BindingAdapter("solidColor")
    public static void bindSolidColor(QMUIRoundLinearLayout view, int color) {
        ((QMUIRoundButtonDrawable) view.getBackground()).setBgData(ColorStateList.valueOf(color));
    }

    /** Adds paint flags (16: struck through) to the text's own. */
    @BindingAdapter("paintFlags")
    public static void bindPaintFlags(TextView view, int flags) {
        // OR only adds to the current flags and never clears them: binding 0 changes nothing, and
        // a strike-through set once stays after the bound value changes.
        view.setPaintFlags(view.getPaintFlags() | flags);
    }
}
