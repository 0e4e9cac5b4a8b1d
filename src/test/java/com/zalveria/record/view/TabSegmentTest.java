/*
 * Checks IQMUITabSegment2 bound to a ViewPager. show builds an activity with a 600-pixel-wide
 * segment above a pager whose adapter reads the titles and pages fields on every call. settle runs
 * the pager's scroller and the main looper for 100 frames of 16 ms, so smooth scrolls finish. tab
 * and indicatorCentre search the segment's first child: tab views are found by their integer tag,
 * and its non-tab child is taken as the indicator. Positions are compared as centres within one or
 * two pixels.
 */
package com.zalveria.record.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welsalia.base.widget.itab.IQMUITabSegment2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** IQMUITabSegment2 following a ViewPager: tabs from the page titles, tap and paging select, the indicator moves. */
@RunWith(RobolectricTestRunner.class)
public class TabSegmentTest {
    private static final String[] TITLES = {"One", "Two", "Three"};
    /**
     * These are instance fields, not constants, because the adapter reads them on each call; a
     * test can swap titles before show and grow pages after it.
     */
    private CharSequence[] titles = TITLES;
    private int pages = TITLES.length;
    private IQMUITabSegment2 segment;
    private ViewPager pager;

    private void show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        segment = new IQMUITabSegment2(activity);
        GradientDrawable indicator = new GradientDrawable();
        // Without setSize a GradientDrawable reports -1 as its intrinsic size, so the indicator
        // gets a definite 20 by 4 here.
        indicator.setSize(20, 4);
        segment.setIndicatorDrawable(indicator);
        segment.setScrollMode(IQMUITabSegment2.ScrollMode.Fixed);
        pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return pages; }
            @Override public CharSequence getPageTitle(int position) { return titles[position]; }
            // Each page is its own key, since instantiateItem returns the view it adds.
            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object o) { return view == o; }
            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                container.addView(page);
                return page;
            }
            @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) {
                container.removeView((View) o);
            }
        });
        // Set after the adapter, whose titles the tabs are built from at this point.
        segment.setupWithViewPager(pager);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Fixed pixel sizes give the views real widths after layout, so tab and indicator
        // positions can be compared.
        root.addView(segment, new LinearLayout.LayoutParams(600, 100));
        root.addView(pager, new LinearLayout.LayoutParams(600, 600));
        activity.setContentView(root);
        settle();
    }

    private void settle() {
        for (int i = 0; i < 100; i++) {
            // computeScroll moves the pager's smooth scroll one step, and each idle moves the
            // clock one frame; 100 rounds cover 1.6 s.
            pager.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private IQMUITabSegment2.TabItemView tab(int index) {
        // The segment's first child holds both the tab views and the indicator.
        ViewGroup container = (ViewGroup) segment.getChildAt(0);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // Tab views carry their index as an Integer tag; other children are skipped.
            if (child instanceof IQMUITabSegment2.TabItemView && (int) child.getTag() == index) {
                return (IQMUITabSegment2.TabItemView) child;
            }
        }
        // An absent index fails the test here rather than returning null to the caller.
        throw new AssertionError("no tab " + index);
    }

    private float indicatorCentre() {
        View indicator = null;
        ViewGroup container = (ViewGroup) segment.getChildAt(0);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (!(container.getChildAt(i) instanceof IQMUITabSegment2.TabItemView)) indicator = container.getChildAt(i);
        }
        // getX includes translation, so the indicator is measured where it is drawn; getLeft is
        // enough for the tabs because they do not move.
        return indicator.getX() + indicator.getWidth() / 2f;
    }

    private float tabCentre(int index) {
        return tab(index).getLeft() + tab(index).getWidth() / 2f;
    }

    @Test
    public void tabsFollowThePagerByTapAndByPaging() {
        show();
        assertEquals(3, segment.getTabCount());
        assertEquals("Two", tab(1).getTextView().getText().toString());
        assertEquals(0, segment.getSelectedIndex());
        // The selected tab's text colour differs from the others': 0xFF333333 against 0xFF999999.
        assertEquals(0xFF333333, tab(0).getTextView().getCurrentTextColor());
        assertEquals(0xFF999999, tab(1).getTextView().getCurrentTextColor());
        assertEquals(tabCentre(0), indicatorCentre(), 1f);

        // A tap on a tab moves the pager too; settle lets the smooth scroll to page 2 finish.
        tab(2).performClick();
        settle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, segment.getSelectedIndex());
        assertEquals(0xFF333333, tab(2).getTextView().getCurrentTextColor());
        assertEquals(0xFF999999, tab(0).getTextView().getCurrentTextColor());
        assertEquals(tabCentre(2), indicatorCentre(), 1f);

        pager.beginFakeDrag();
        // A positive drag moves back toward page 1; 200 pixels of a 600-pixel page is a third of
        // the way.
        pager.fakeDragBy(200);
        shadowOf(Looper.getMainLooper()).idle();
        // a third of the way back from page 2 to page 1
        assertEquals(tabCentre(2) - (tabCentre(2) - tabCentre(1)) / 3, indicatorCentre(), 2f);
        // 250 more makes 450 of 600, leaving the pager three quarters of the way back, so it
        // settles on page 1.
        pager.fakeDragBy(250);
        pager.endFakeDrag();
        settle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, segment.getSelectedIndex());
        assertEquals(tabCentre(1), indicatorCentre(), 1f);
    }

    @Test
    public void anyPageTitleMakesATabAndAPageBeyondTheTabsLeavesThemBe() {
        // A null title and a Spanned title still each make a tab; the null one sits at index 1.
        titles = new CharSequence[]{"One", null, new SpannableString("Three")};
        show();
        assertEquals(3, segment.getTabCount());
        assertEquals("Three", tab(2).getTextView().getText().toString());

        pages = 4; // a page added after the tabs were made
        // The pager now has four pages while the segment keeps its three tabs.
        pager.getAdapter().notifyDataSetChanged();
        tab(2).performClick();
        settle();
        pager.beginFakeDrag();
        // A negative drag moves toward page 3, which has no tab. The selection stays at 2, and the
        // settle after the drag must run without throwing.
        pager.fakeDragBy(-200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, segment.getSelectedIndex());
        pager.endFakeDrag();
        settle();
    }
}
