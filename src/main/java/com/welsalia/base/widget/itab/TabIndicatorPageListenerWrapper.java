/*
 * The ViewPager calls the three methods. The class keeps the last scroll state, rest page and
 * selected page, which tell a jump from a drag and a leftward move from a rightward one.
 * onPageSelected only records the target, and the finish is reported once the state turns idle.
 */
package com.welsalia.base.widget.itab;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns a ViewPager's page callbacks into tab-strip terms: while pages move, the tab the pager
 * leaves, the tab it heads for and how far it got (0..1); when it comes to rest, the page it rests
 * on.
 */
public class TabIndicatorPageListenerWrapper implements ViewPager.OnPageChangeListener {

    public interface OnTabScrollListener {
        void onPageScrollFinish(int targetPosition);

        void onPageScrolled(int startPosition, int targetPosition, float positionOffset);
    }

    private final OnTabScrollListener listener;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    /** The page the pager last rested on. */
    private int restPosition = Integer.MIN_VALUE;
    private int selectedPosition = Integer.MIN_VALUE;

    public TabIndicatorPageListenerWrapper(OnTabScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // An offset of 0 while idle means no drag or settle is under way. Moving left from rest
        // page 3, the position is 2 and the offset falls from 1 to 0, so an offset of 0.75 reports
        // (3, 2, 0.25).
        if (positionOffset == 0f && scrollState == ViewPager.SCROLL_STATE_IDLE) {
            // a jump without animation, or the first layout
            restPosition = position;
            listener.onPageScrollFinish(position);
        } else if (position < restPosition) {
            // moving left, from page position + 1 towards position
            listener.onPageScrolled(position + 1, position, 1f - positionOffset);
        } else {
            // ViewPager reports the left page of the pair, so moving right from rest page 3,
            // position 3 with offset 0.4 reports (3, 4, 0.4). Until the first rest, restPosition
            // is MIN_VALUE and every move lands here.
            listener.onPageScrolled(position, position + 1, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        // Going idle before any page was selected reports nothing. Otherwise the selected page
        // becomes the rest page, which sets the direction of the next move.
        if (state == ViewPager.SCROLL_STATE_IDLE && selectedPosition != Integer.MIN_VALUE) {
            restPosition = selectedPosition;
            listener.onPageScrollFinish(selectedPosition);
        }
    }
}
