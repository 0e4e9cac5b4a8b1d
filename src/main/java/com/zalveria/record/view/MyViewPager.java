/*
 * Behaves exactly as ViewPager; it adds only the two constructors that code and XML inflation
 * call.
 */
package com.zalveria.record.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager under the recordings tab's TabLayout.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
