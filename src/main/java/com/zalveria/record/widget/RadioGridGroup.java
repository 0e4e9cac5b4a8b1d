/*
 * Keeps one RadioButton checked among buttons laid out by GridLayout, tracking the checked one by
 * id in checkedId. addView prepares each button. A checked change from a button calls check, which
 * unchecks the previous button through setChecked and then tells the listener.
 */
package com.zalveria.record.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

/**
 * RadioButtons laid out in a grid (android:columnCount) of which one is checked at a time, like a
 * RadioGroup that wraps into rows.
 */
public class RadioGridGroup extends GridLayout {

    private int checkedId = View.NO_ID;
    private CheckedChangeListener listener;
    /**
     * True while setChecked is changing a button, so the child listener ignores changes the group
     * makes itself.
     */
    private boolean updating;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        // Unchecks are ignored: a tapped RadioButton never unchecks itself, so the group does that
        // through check.
        if (updating || !isChecked) return;
        check(button.getId());
    };

    public RadioGridGroup(Context context) {
        super(context);
    }

    public RadioGridGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            // Buttons are tracked by id, so each one gets an id.
            if (button.getId() == View.NO_ID) button.setId(View.generateViewId());
            button.setOnCheckedChangeListener(childListener);
            // A button added already checked takes over from an earlier checked one, without
            // calling the listener.
            if (button.isChecked()) {
                if (checkedId != View.NO_ID) setChecked(checkedId, false);
                checkedId = button.getId();
            }
        }
        super.addView(child, index, params);
    }

    /** Checks the button with this id and unchecks the one checked before. */
    private void check(int id) {
        // Re-checking the current id does nothing and calls no listener.
        if (id == checkedId) return;
        if (checkedId != View.NO_ID) setChecked(checkedId, false);
        checkedId = id;
        setChecked(id, true);
        if (listener != null) listener.onCheckedChanged(this, id);
    }

    private void setChecked(int id, boolean checked) {
        View view = findViewById(id);
        if (view instanceof RadioButton) {
            updating = true;
            ((RadioButton) view).setChecked(checked);
            updating = false;
        }
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(RadioGridGroup group, int checkedId);
    }
}
