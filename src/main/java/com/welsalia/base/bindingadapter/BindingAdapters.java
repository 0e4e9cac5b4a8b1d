package com.welsalia.base.bindingadapter;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.databinding.BindingAdapter;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/** The binding adapters of the framework's layouts. */
public class BindingAdapters {

    /** Fills the round button with a colour given as "#AARRGGBB"; null leaves it as it is. */
    @BindingAdapter("bgColor")
    public static void setBgColor(QMUIRoundButton view, String color) {
        if (color != null) {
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
}
