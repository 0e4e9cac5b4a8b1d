/*
 * Builds its two children in code rather than from a layout: a back TextView aligned to the start
 * and a single-line title centred in the bar. Both take their colour from center_textcolor. A
 * caller sets the title with setMidText and the back action with setOnLeftImageViewClickListener.
 */
package com.zalveria.record.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsalia.common.R;

/**
 * A screen's title bar: a back control on the left and the title in the middle. Attributes:
 * center_text, center_textcolor and head_back (the back icon).
 */
public class HeaderLayout extends RelativeLayout {

    public interface OnLeftClickListener {
        void onClick();
    }

    private final TextView leftView;
    private final TextView midText;

    public HeaderLayout(Context context) {
        this(context, null);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attributes, as from the one-argument constructor, the title is null, the colour
        // is black and there is no icon.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeaderLayout);
        String title = a.getString(R.styleable.HeaderLayout_center_text);
        int titleColor = a.getColor(R.styleable.HeaderLayout_center_textcolor, Color.BLACK);
        Drawable backIcon = a.getDrawable(R.styleable.HeaderLayout_head_back);
        a.recycle();

        // 12dp in pixels; at a density of 3 this is 36.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        leftView = new TextView(context);
        leftView.setText("返回");
        leftView.setTextColor(titleColor);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, padding, padding, padding);
        // A null icon leaves only the text.
        leftView.setCompoundDrawablesWithIntrinsicBounds(backIcon, null, null, null);
        // Full height makes the whole height of the bar tappable and lets the text centre
        // vertically.
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftView, leftParams);

        midText = new TextView(context);
        midText.setText(title);
        midText.setTextColor(titleColor);
        midText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        midText.setSingleLine(true);
        LayoutParams midParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred on the whole bar, not on the space beside the back control.
        midParams.addRule(CENTER_IN_PARENT);
        addView(midText, midParams);
    }

    public void setOnLeftImageViewClickListener(OnLeftClickListener listener) {
        // Each call replaces the previous listener.
        leftView.setOnClickListener(v -> listener.onClick());
    }

    public void setMidText(String text) {
        midText.setText(text);
    }
}
