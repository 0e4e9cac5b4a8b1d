/*
 * A horizontal bar of tabs in which one tab is checked at a time. Every child added gets an id if
 * it lacks one, plus a click listener that calls checkTab. checkTab marks the tab selected (and
 * checked, if it is Checkable), clears the others and tells the listener, but only when the
 * checked tab changes. setBottomSearchLayout shows or hides the fourth child.
 */
package com.zalveria.record.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

/**
 * The bottom tab bar. Each child is one tab; a tap checks it and unchecks the others, and the
 * listener hears the checked child's id. The last child is the search tab, shown only through
 * setBottomSearchLayout.
 */
public class HomeTabGroup extends LinearLayout {

    public interface OnTabCheckChangedListener {
        void onTabCheckChanged(ViewGroup group, @IdRes int checkId);
    }

    private OnTabCheckChangedListener listener;
    private View checkedTab;

    public HomeTabGroup(Context context) {
        this(context, null);
    }

    public HomeTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * All of ViewGroup's addView overloads end here, so tabs inflated from XML are set up too.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Tabs are told apart by id, so a child without one gets a generated id.
        if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
        }
        // Replaces any click listener the child already had.
        child.setOnClickListener(v -> checkTab(v));
        super.addView(child, index, params);
    }

    public View getTabAt(int index) {
        return getChildAt(index);
    }

    /**
     * Checks the given tab. The listener hears only a change of the checked tab.
     */
    public void checkTab(View tab) {
        // A tap on the checked tab, or a null from an index out of range, changes nothing: with
        // four children, setCheckedTab(7) does nothing.
        if (tab == null || tab == checkedTab) {
            return;
        }
        checkedTab = tab;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child == tab);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(child == tab);
            }
        }
        if (listener != null) {
            // The id is the generated one when the tab had none in XML.
            listener.onTabCheckChanged(this, tab.getId());
        }
    }

    public void setCheckedTab(int index) {
        checkTab(getTabAt(index));
    }

    public void setOnTabCheckChangedListener(OnTabCheckChangedListener listener) {
        this.listener = listener;
    }

    public void setBottomSearchLayout(boolean show) {
        if (getChildCount() > 3) {
            getChildAt(3).setVisibility(show ? VISIBLE : GONE);
        }
    }
}
