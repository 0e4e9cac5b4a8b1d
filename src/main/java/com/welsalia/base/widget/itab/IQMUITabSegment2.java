/*
 * A horizontally scrolling tab strip that follows a ViewPager. It builds one tab per page title
 * and shows the selected tab in larger text, in the selected colour and fake bold, with an
 * indicator view centred under it. setupWithViewPager registers a weakly held PageChangeListener:
 * its onPageScrolled calls updateTabsOnScroll, which blends width, colour, text size and indicator
 * position between two tabs, and its onPageScrollFinish calls selectTab to set the final state.
 * TabContainer measures and places the tab views from TabAdapter and writes each tab's left and
 * width into its TabItem, and the indicator code reads those stored values. selectedIndex is
 * shared by binding, layout and selection code, and Integer.MIN_VALUE in it means nothing has been
 * selected yet.
 */
package com.welsalia.base.widget.itab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIColorHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUIItemViewsAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The scroll view holds exactly one child, the TabContainer added in initTabLayout. All tab views
 * and the indicator live inside that container.
 */
public class IQMUITabSegment2 extends HorizontalScrollView {

    private static final String TAG = "IQMUITabSegment";
    /**
     * Every Log call in the class is gated on this flag, so logging is off unless it is set to
     * true in code.
     */
    private static boolean DEBUG = false;

    /**
     * Created in initTabLayout before anything else runs. Most methods reach the tab models and
     * views through its TabAdapter.
     */
    private TabContainer tabContainer;
    private ViewPager viewPager;
    /**
     * Stays null until setIndicatorDrawable runs. It is a plain View whose background is the
     * drawable or the selected colour, and it is moved sideways with setX, not laid out again.
     */
    private View indicatorView;
    private Drawable indicatorDrawable;
    /**
     * Gap in pixels between the container bottom and the indicator bottom in onLayout. TabItemView
     * passes the same value through dp2px for its text bottom margin.
     */
    private int indicatorBottom = 0;

    /**
     * Null until setScrollMode is called. In that case neither branch in onMeasure matches, and
     * tabs are measured with a width spec of 0, which is UNSPECIFIED mode with size 0.
     */
    private ScrollMode scrollMode;

    /**
     * Pixel gap that onMeasure and onLayout both put between neighbouring tabs. It starts at 16dp
     * in initTabLayout and is reset to 0 when the mode becomes Fixed.
     */
    private int itemSpace;
    /**
     * Both sizes are in sp. TabItem converts them with sp2px to measure text widths, and bind and
     * changeTabTextSize apply them as sp.
     */
    private int tabTextSize = 14, tabSelectTextSize = 16;
    /**
     * Integer.MIN_VALUE means no tab has been selected yet. selectTab and onLayout both treat it
     * as the first-selection case.
     */
    private int selectedIndex = Integer.MIN_VALUE;
    /**
     * Default colours as ARGB. When the two colours are equal, the colour updates in
     * updateTabsOnScroll and selectTab are skipped.
     */
    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF333333;

    /**
     * Created on the first setupWithViewPager call and reused by later calls.
     */
    private PageChangeListener pageListener;

    public IQMUITabSegment2(Context context) {
        this(context, null);
    }

    public IQMUITabSegment2(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.QMUITabSegmentStyle);
    }

    public IQMUITabSegment2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTabLayout(context, attrs, defStyle);
        // With saving turned off, neither the selection nor the tabs are restored after a
        // configuration change. They come back only through populateTabs.
        setSaveEnabled(false);
        setSaveFromParentEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setClipToPadding(false);
        // Fill viewport stretches the container to the scroll view's width when the tabs are
        // narrower than it.
        setFillViewport(true);
    }

    /**
     * 添加一个Tab配置
     */
    public IQMUITabSegment2 addTab(TabItem item) {
        // Returns this so calls can be chained. populateTabs calls it once per page, in page
        // order, so tab positions match page positions.
        TabAdapter tabAdapter = tabContainer.getTabAdapter();
        tabAdapter.addItem(item);
        return this;
    }

    /**
     * indicator距离底部的距离
     *
     * @param indicatorBottom tab的下边缘距离
     */
    public void setIndicatorBottom(int indicatorBottom) {
        this.indicatorBottom = indicatorBottom;
    }

    /**
     * 设置indicator的颜色
     *
     * @param drawable tab底部横线的颜色
     */
    public void setIndicatorDrawable(Drawable drawable) {
        // The new drawable also keeps being applied in bind for the selected position.
        indicatorDrawable = drawable;
        // Replaces the indicator view rather than restyling it. selectTab and onLayout
        // dereference indicatorView, so this must have run before any tab is selected.
        updateIndicatorView();
    }

    /**
     * 设置滚动模式下Tab的间距
     */
    public void setItemSpaceInScrollMode(int itemSpace) {
        // Nothing is laid out again here. The new gap applies on the next measure, and
        // setScrollMode(Fixed) overwrites it with 0.
        this.itemSpace = itemSpace;
    }

    /**
     * 设置Tab文字的普通颜色
     *
     * @param normalColor Tab文字的普通颜色
     */
    public void setNormalColor(int normalColor) {
        // Tabs that are already bound keep their colour until they are bound again or a scroll or
        // selection recolours them.
        this.normalColor = normalColor;
    }

    /**
     * 设置TabSegment的滚动方式
     *
     * @param scrollMode {@link ScrollMode}
     */
    public void setScrollMode(ScrollMode scrollMode) {
        // Setting the current mode again does nothing, which avoids a needless relayout.
        if (this.scrollMode != scrollMode) {
            if (scrollMode == ScrollMode.Fixed) {
                // In Fixed mode each tab gets an exact equal share of the width, so a gap would
                // push the last tab past the edge.
                itemSpace = 0;
            }
            this.scrollMode = scrollMode;
            // Tab widths are measured by mode, so the container is measured again.
            tabContainer.requestLayout();
            postInvalidate();
        }
    }

    /**
     * 设置Tab文字选中时的颜色
     *
     * @param selectedColor Tab文字选中时的颜色
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /**
     * Tab文字选中时的字体大小
     */
    public void setTabSelectTextSize(int tabSelectTextSize) {
        // Read when populateTabs builds TabItems, which measure their text widths at these sizes.
        // Call this before setupWithViewPager for the sizes to take effect.
        this.tabSelectTextSize = tabSelectTextSize;
    }

    /**
     * Tab文字的字体大小
     *
     * @param tabTextSize 单位默认sp
     */
    public void setTabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    /**
     * The pager must already have its adapter for tabs to be built here. Only this call triggers
     * populateTabs in this class.
     */
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        this.viewPager = viewPager;
        if (this.pageListener == null) {
            pageListener = new PageChangeListener(this);
        }
        // Each call registers a new wrapper around the same shared pageListener.
        viewPager.addOnPageChangeListener(new TabIndicatorPageListenerWrapper(this.pageListener));
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            populateTabs(adapter);
        }
    }

    /**
     * Holds the segment only weakly, so the pager's listener list does not keep the tab strip
     * alive. Once the segment is collected, events are ignored.
     */
    public static class PageChangeListener implements TabIndicatorPageListenerWrapper.OnTabScrollListener {
        private final WeakReference<IQMUITabSegment2> segmentRef;

        public PageChangeListener(IQMUITabSegment2 segment) {
            this.segmentRef = new WeakReference<>(segment);
        }

        @Override
        public void onPageScrollFinish(int targetPosition) {
            if (DEBUG) {
                Log.e(TAG, "TabLayoutListener onPageScrollFinish() called with: targetPosition = [" + targetPosition + "]");
            }
            IQMUITabSegment2 segment = this.segmentRef.get();
            if (segment != null) {
                // The true flag is only printed in selectTab's debug log. It does not change what
                // selectTab does.
                segment.selectTab(targetPosition, true);
            }
        }

        @Override
        public void onPageScrolled(int startPosition, int targetPosition, float positionOffset) {
            if (DEBUG) {
                Log.e(TAG, "TabLayoutListener onPageScrolled() called with: startPosition = [" + startPosition + "], targetPosition = [" + targetPosition + "], positionOffset = [" + positionOffset + "]");
            }
            IQMUITabSegment2 segment = this.segmentRef.get();
            if (segment != null) {
                // Forwards every scroll fraction. updateTabsOnScroll itself ignores offset 0 and
                // unknown positions.
                segment.updateTabsOnScroll(startPosition, targetPosition, positionOffset);
            }
        }
    }

    /**
     * 根据PagerAdapter重建Tab
     */
    void populateTabs(PagerAdapter pageAdapter) {
        // Rebuilds every tab from the adapter's titles, then selects the pager's current page if
        // it is in range and not already the selected index.
        if (pageAdapter == null) {
            clearTabs();
            return;
        }
        final int count = pageAdapter.getCount();
        clearTabs();
        for (int i = 0; i < count; i++) {
            // Each TabItem measures its title at the normal and selected sizes now, so later calls
            // to the size setters do not change these items.
            TabItem tabItem = new TabItem(getContext(), pageAdapter.getPageTitle(i), tabTextSize, tabSelectTextSize);
            addTab(tabItem);
        }
        if (viewPager != null) {
            if (count > 0) {
                // Example: with 3 pages, current item 1 and nothing selected yet, selectTab(1,
                // false) runs the first-selection path.
                int curItem = viewPager.getCurrentItem();
                //新添加的tab可能不存在选中的项目了
                if (curItem != selectedIndex && curItem < count) {
                    selectTab(curItem, false);
                }
            }
        }
    }

    /**
     * 更新indicator相关代码
     */

    private void updateIndicatorView() {
        // Removing the old view first keeps the container with exactly one indicator child.
        if (indicatorView != null) {
            tabContainer.removeView(indicatorView);
        }
        //更新indicatorView
        indicatorView = new View(getContext());
        if (indicatorDrawable != null) {
            // The view takes the drawable's intrinsic size. An intrinsic size of -1 equals
            // MATCH_PARENT as a layout value.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(indicatorDrawable.getIntrinsicWidth(), indicatorDrawable.getIntrinsicHeight());
            indicatorView.setLayoutParams(layoutParams);
            QMUIViewHelper.setBackgroundKeepingPadding(indicatorView, indicatorDrawable);
        } else {
            indicatorView.setBackgroundColor(selectedColor);
        }
        // It is added straight to the container, not through TabAdapter, so the measure and layout
        // loops over adapter views skip it and handle it on their own.
        tabContainer.addView(indicatorView);
    }

    private void setIndicatorPosition(int left, int width) {
        // Centres the indicator on a tab span using integer maths. Example: left 100, width 60 and
        // an indicator 20 wide give x = 100 + 30 - 10 = 120.
        indicatorView.setX(left + width / 2 - indicatorView.getWidth() / 2);
    }

    /**
     * 滚动更新Tab相关UI
     *
     * @param startPosition  起始序号
     * @param targetPosition 目标序号
     * @param positionOffset 位置偏移
     */
    private void updateTabsOnScroll(int startPosition, int targetPosition, float positionOffset) {
        // Offset 0 means the pager is at rest. The final state is applied by selectTab through
        // onPageScrollFinish instead.
        if (positionOffset == 0.0f) {
            //偏移为0时不做任何更改
            return;
        }
        // MIN_VALUE in either position is the unselected marker, and that case only reaches the
        // debug log below.
        if (startPosition != Integer.MIN_VALUE && targetPosition != Integer.MIN_VALUE) {
            TabAdapter tabAdapter = getAdapter();
            List<TabItemView> tabViews = tabAdapter.getViews();

            // Guards against positions from a pager that is ahead of the current tab list, for
            // example right after the tabs were cleared.
            if (tabViews.size() <= startPosition || tabViews.size() <= targetPosition) return;

            TabItem preModel = tabAdapter.getItem(startPosition);
            TabItem nextModel = tabAdapter.getItem(targetPosition);

            TextView preTextView = tabViews.get(startPosition).getTextView();
            TextView nextTextView = tabViews.get(targetPosition).getTextView();

            TabItemView preItemView = tabViews.get(startPosition);
            TabItemView nextItemView = tabViews.get(targetPosition);

            // The leaving tab shrinks from its selected text width and the arriving tab grows from
            // its normal width. Example: selected 80, normal 60 (delta 20) at offset 0.25 gives
            // widths 75 and 65. selectTab later resets both widths to WRAP_CONTENT.
            preItemView.getLayoutParams().width = (int) (preModel.getSelectedTextWidth() - positionOffset * preModel.getWidthDelta());
            nextItemView.getLayoutParams().width = (int) (nextModel.getNormalTextWidth() + positionOffset * nextModel.getWidthDelta());

            if (DEBUG) {
                Log.e(TAG, "origin index --> " + startPosition+"-"+preTextView.getText()
                        + " target index --> "+targetPosition+"-" + startPosition + "-" + nextTextView.getText()
                        + " -- precent-->" + positionOffset
                        + " -- preItemView width-->" + preItemView.getWidth()
                        + " -- preModel width-->" + preModel.getSelectedTextWidth() + "-" + preModel.getNormalTextWidth()
                        + " id-"
                );
            }
            if (normalColor != selectedColor) {
                //渐变颜色
                int preItemColor = QMUIColorHelper.computeColor(getSelectedColor(preModel), getNormalColor(preModel), positionOffset);
                int nextItemColor = QMUIColorHelper.computeColor(getNormalColor(nextModel), getSelectedColor(nextModel), positionOffset);
                applyTabColor(preTextView, preItemColor, preModel);
                applyTabColor(nextTextView, nextItemColor, nextModel);
            }
            //文字变大和变小
            float preItemTextSize = getSelectedTextSize(nextModel) - (tabSelectTextSize - tabTextSize) * positionOffset;
            // Both sizes move by the size gap times the offset. Example: with sizes 14 and 16 at
            // offset 0.5, both tabs are at 15sp.
            float nextItemTextSize = getTabTextSize(preModel) + (tabSelectTextSize - tabTextSize) * positionOffset;
            applyTabTextSize(preTextView, preItemTextSize, preModel);
            applyTabTextSize(nextTextView, nextItemTextSize, nextModel);
            //设置是否加粗字体
            updateBoldStyle(preTextView, preItemTextSize);
            // With the default 14 and 16 sp no size here goes above 18, so neither tab takes the
            // fake-bold branch while the pager is dragged.
            updateBoldStyle(nextTextView, nextItemTextSize);

            // The indicator slides between the left and width values that onLayout stored.
            // Example: from left 0, width 60 to left 76, width 70 at offset 0.5, it is centred on
            // left 38, width 65.
            if (indicatorView != null && tabViews.size() > 1) {
                int deltaLeft = nextModel.getLeft() - preModel.getLeft();
                int deltaWidth = nextModel.getWidth() - preModel.getWidth();
                setIndicatorPosition(
                        (int) (preModel.getLeft() + deltaLeft * positionOffset),
                        (int) (preModel.getWidth() + deltaWidth * positionOffset));
            }
            // Both tab views share this parent, so one request re-measures both changed widths.
            preItemView.getParent().requestLayout();
            return;
        }

        if (DEBUG) {
            Log.e(TAG, "updateIndicatorPosition block:" + "  index " + startPosition + " block " + targetPosition);
        }
    }

    /**
     * Goes through changeTabColor, which ignores the model and only sets the text colour.
     */
    private void applyTabColor(TextView textView, int color, TabItem model) {
        if (DEBUG) {
            Log.e(TAG, "preventLayoutToChangeTabColor() called with: textView = [" + textView + "], color = [" + color + "], model = [" + model + "]");
        }
        changeTabColor(textView, color, model);
    }

    private void applyTabTextSize(TextView textView, float size, TabItem model) {
        changeTabTextSize(textView, size, model);
    }

    /**
     * Sets the flag on the text paint, so the TextView's typeface does not change and the typeface
     * checks in updateBoldStyle do not see it.
     */
    private void setFakeBold(TextView textView, boolean fakeBold) {
        textView.getPaint().setFakeBoldText(fakeBold);
    }
    private void updateBoldStyle(TextView textView, float textSize) {
        // 18 is compared with the size in sp passed in by updateTabsOnScroll.
        if (textSize > 18) {
            if (textView.getTypeface() == null || textView.getTypeface() != Typeface.DEFAULT_BOLD) {
                setFakeBold(textView, true);
            }
        } else {
            if (textView.getTypeface() == null || textView.getTypeface() != Typeface.DEFAULT) {
                setFakeBold(textView, false);
            }
        }
    }

    private TabAdapter getAdapter() {
        return tabContainer.getTabAdapter();
    }

    /**
     * 改变Tab文字颜色
     */
    private void changeTabColor(TextView textView, int color, TabItem model) {
        //设置颜色
        textView.setTextColor(color);
    }

    /**
     * 改变Tab文字大小
     */
    private void changeTabTextSize(TextView textView, float size, TabItem model) {
        // Only logging. The size itself is applied below.
        if (DEBUG) {
            Log.e(TAG, "changeTabTextSize() called with: textView = [" + textView + "], size = [" + size + "], model = [" + model + "]");
        }
        // setTextSize(float) uses sp, the same unit that TabAdapter.bind binds with.
        textView.setTextSize(size);
    }

    /**
     * A per-item colour set through TabItem wins, and UNSET falls back to the segment colour.
     * getSelectedColor works the same way.
     */
    private int getNormalColor(TabItem model) {
        return model.getNormalColor() == TabItem.UNSET ? normalColor : model.getNormalColor();
    }

    /**
     * The model is ignored. Every tab uses the segment-wide size, and TabItem's own textSize is
     * only read in bind.
     */
    private int getTabTextSize(TabItem model) {
        return tabTextSize;
    }

    private int getSelectedTextSize(TabItem model) {
        return tabSelectTextSize;
    }

    private int getSelectedColor(TabItem model) {
        return model.getSelectedColor() == TabItem.UNSET ? selectedColor : model.getSelectedColor();
    }

    /**
     * 清空Tab
     */
    public void clearTabs() {
        // Only the adapter's items are cleared. selectedIndex and the indicator view keep their
        // values.
        tabContainer.getTabAdapter().clear();
    }

    private void initTabLayout(Context context, AttributeSet attrs, int defStyle) {
        // The default gap is applied before the container exists, so the first measure already
        // uses it.
        itemSpace = QMUIDisplayHelper.dp2px(context, 16);
        tabContainer = new TabContainer(context, attrs);
        // Full width, so with fill viewport turned on the container is at least as wide as the
        // visible area.
        addView(tabContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void selectTab(int position, boolean updateIndicator) {
        // The guards return early for no tabs, an index past the end, the already-selected index
        // and the MIN_VALUE marker, in that order.
        if (tabContainer.getTabAdapter().getSize() == 0) return;
        if (tabContainer.getTabAdapter().getSize() <= position) {
            return;
        }
        if (selectedIndex == position) {
            return;
        }
        if (position == Integer.MIN_VALUE) {
            if (DEBUG) {
                Log.e(TAG, "updateIndicatorPosition:  block " + position);
            }
            return;
        }

        TabAdapter tabAdapter = getAdapter();
        List<TabItemView> tabViews = tabAdapter.getViews();
        // On the first selection the adapter's setup runs and selectedIndex is set to position, so
        // the previous tab and the next tab are the same tab and the !isFirst block below does not
        // run.
        boolean isFirst = selectedIndex == Integer.MIN_VALUE;
        if (isFirst) {
            tabContainer.getTabAdapter().setup();
            TabItem targetTabModel = tabAdapter.getItem(position);
            // Before the first layout the stored left and width are still 0. onLayout places the
            // indicator again the first time it lays it out.
            indicatorView.setX(targetTabModel.getLeft() + targetTabModel.getWidth() / 2 - indicatorView.getWidth() / 2);
            selectedIndex = position;
        }

        boolean colorChanged = normalColor != selectedColor;

        int preItemIndex = selectedIndex;
        TabItem preTabModel = tabAdapter.getItem(preItemIndex);
        TabItemView preItemView = tabViews.get(preItemIndex);

        TabItem nextTabModel = tabAdapter.getItem(position);
        TabItemView nextItemView = tabViews.get(position);

        TextView preTextView = preItemView.getTextView();
        TextView nextTextView = nextItemView.getTextView();

        if (colorChanged) {
            applyTabColor(nextTextView, getSelectedColor(nextTabModel), nextTabModel);
        }

        // The selected size and fake bold are applied outright, and the width goes back to
        // WRAP_CONTENT, undoing any width fixed during a drag.
        applyTabTextSize(nextTextView, getSelectedTextSize(nextTabModel), nextTabModel);
        setFakeBold(nextTextView, true);
        //设置新view宽度
        nextItemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (!isFirst) {
            // If the tab to the left of the target (or the target itself when it is first) starts
            // before the scroll position, the strip scrolls back to that tab's left edge so one
            // neighbour stays visible.
            if ((position == 0 && getScrollX() > nextItemView.getLeft())
                    || (position != 0 && getScrollX() > tabViews.get(position - 1).getLeft())
            ) {
                smoothScrollTo(position != 0 ? tabViews.get(position - 1).getLeft() : nextItemView.getLeft(), 0);
            } else {
                int visibleWidth = getWidth() - getPaddingRight() - getPaddingLeft();
                // Otherwise, if the target ends past the visible area, the strip scrolls so that
                // the tab after it (or the target itself when it is last) ends at the right edge.
                // Example: visible width 300, scrollX 0 and a next-right of 400 give
                // smoothScrollBy(100).
                if (getScrollX() + visibleWidth < nextItemView.getRight()) {
                    int right = position < getTabCount() - 1 ? tabViews.get(position + 1).getRight() : nextItemView.getRight();
                    int scrollRight = right - visibleWidth - getScrollX();
                    smoothScrollBy(scrollRight, 0);
                }
            }
            //重新设置颜色
            if (colorChanged) {
                // Only on a change of selection is the previous tab set back to its normal colour,
                // size and weight.
                applyTabColor(preTextView, getNormalColor(preTabModel), preTabModel);
            }
            applyTabTextSize(preTextView, getTabTextSize(preTabModel), preTabModel);
            setFakeBold(preTextView, false);
            preItemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (DEBUG) {
            Log.e(TAG, "selectTab() called with: index = [" + position + "], preventAnim = [" + updateIndicator + "]");
        }
        // Uses the stored layout values of the new tab. The width may not yet reflect the new text
        // size, because layout runs after the requestLayout calls below.
        indicatorView.setX(nextTabModel.getLeft() + nextTabModel.getWidth() / 2 - indicatorView.getWidth() / 2);
        selectedIndex = position;
        // Changing the size and the width parameters only takes effect after these requests go up
        // to the container.
        preItemView.getTextView().requestLayout();
        nextItemView.getTextView().requestLayout();
    }


    /**
     * Integer.MIN_VALUE until the first tab is selected.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }


    public int getTabCount() {
        return getAdapter().getSize();
    }

    /**
     * These four overrides only delegate to the superclass. Saving is turned off in the
     * constructor.
     */
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchSaveInstanceState(container);

    }

    /**
     * Lays out the adapter's tab views in one row and places the indicator separately. Measuring
     * runs before layout, and layout is what fills in each TabItem's left and width.
     */
    private final class TabContainer extends ViewGroup {
        private TabAdapter tabAdapter;

        public TabContainer(Context context) {
            this(context, null);
        }

        public TabContainer(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.tabAdapter = new TabAdapter(this);
        }

        public TabAdapter getTabAdapter() {
            return tabAdapter;
        }

        /**
         * The measured width is the tab widths plus the gaps plus the padding, and the height is
         * always the size from the height spec.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int widthSizeTotal = MeasureSpec.getSize(widthMeasureSpec);

            if (DEBUG)
                Log.e(TAG, "onMeasure() called with: widthMeasureSpec = [" + MeasureSpec.getSize(widthMeasureSpec) + "], heightMeasureSpec = [" + MeasureSpec.getMode(widthMeasureSpec) + "]");
            int heightSizeTotal = MeasureSpec.getSize(heightMeasureSpec);
            List<TabItemView> views = tabAdapter.getViews();
            int size = views.size();
            int visibleChild = 0;
            for (int i = 0; i < size; i++) {
                View visibleView = views.get(i);
                if (visibleView.getVisibility() == View.VISIBLE) {
                    visibleChild++;
                }
            }

            // With no visible tabs the container simply takes the sizes it was offered.
            if (size == 0 || visibleChild == 0) {
                setMeasuredDimension(widthSizeTotal, heightSizeTotal);
                if (DEBUG)
                    Log.e(TAG, "visibleChild 0 size 0 onMeasure: " + getMeasuredWidth());
                return;
            }
            if (DEBUG)
                Log.e(TAG, "visibleChild not 0 size not 0 onMeasure: " + getMeasuredWidth());
            int childHeight = heightSizeTotal - getPaddingTop() - getPaddingBottom();
            int tabsWidth = 0;
            for (int i = 0; i < size; i++) {
                View view = views.get(i);
                if (view.getVisibility() == View.VISIBLE) {
                    int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
                    int childWidthMeasureSpec = 0;
                    // Scroll lets each tab wrap its text up to the full width. Fixed divides the
                    // width by the count of all tabs, hidden ones included. Example: 360 px and 4
                    // tabs give 90 px each, exactly.
                    if (scrollMode == ScrollMode.Scroll) {
                        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSizeTotal, MeasureSpec.AT_MOST);
                    } else if (scrollMode == ScrollMode.Fixed) {
                        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSizeTotal / size, MeasureSpec.EXACTLY);
                    }
                    view.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                    // A gap is added after every visible tab, and the line below removes the last
                    // one. Example: tabs 60, 70 and 80 with gap 16 give 258 - 16 = 242 plus
                    // padding.
                    tabsWidth += view.getMeasuredWidth() + itemSpace;

                }
            }
            int width = tabsWidth - itemSpace + getPaddingStart() + getPaddingEnd();
            int measuredHeight = heightSizeTotal;

            if (indicatorView != null) {
                ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();
                int indicatorWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
                // The indicator's height comes from its layout parameters, and its width is capped
                // at the container width.
                int indicatorHeightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
                indicatorView.measure(indicatorWidthSpec, indicatorHeightSpec);
            }

            setMeasuredDimension(width, measuredHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Visible tabs are placed left to right from the left padding, separated by itemSpace.
            // Hidden tabs keep their previously stored left and width.
            List<TabItemView> views = tabAdapter.getViews();
            int size = views.size();
            int visibleChild = 0;
            for (int i = 0; i < size; i++) {
                View visibleView = views.get(i);
                if (visibleView.getVisibility() == View.VISIBLE) {
                    visibleChild++;
                }
            }
            if (size == 0 || visibleChild == 0) {
                return;
            }
            int beginItem = getPaddingLeft();
            for (int i = 0; i < size; i++) {
                TabItemView view = views.get(i);
                if (view.getVisibility() == View.VISIBLE) {
                    int measuredWidth = view.getMeasuredWidth();
                    int top = getPaddingTop();
                    int right = beginItem + measuredWidth;
                    // Each tab fills the height between the top and bottom padding.
                    int bottom = b - t - getPaddingBottom();
                    view.layout(beginItem, top, right, bottom);
                    TabItem model = tabAdapter.getItem(i);
                    int leftValue = model.getLeft();
                    int widthValue = model.getWidth();
                    // These stored values drive the indicator placement in updateTabsOnScroll,
                    // selectTab and this method.
                    if (leftValue != beginItem || widthValue != measuredWidth) {
                        model.setLeft(beginItem);
                        model.setWidth(measuredWidth);
                    }

                    beginItem = right + itemSpace;
                }
            }
            // Before any selection the indicator is centred on the first tab.
            int currentItem = selectedIndex == Integer.MIN_VALUE ? 0 : selectedIndex;
            TabItem tabModel = tabAdapter.getItem(currentItem);
            if (indicatorView != null && visibleChild > 1) {
                // A top of 0 means the indicator has not been laid out yet. It is laid out only
                // then, and from then on it moves only through setX.
                if (indicatorView.getTop() == 0) {
                    indicatorView.setVisibility(VISIBLE);
                    // The indicator spans from 0 to its layout width and sits indicatorBottom
                    // above the container bottom. The setX call then moves it under the current
                    // tab.
                    layoutIndicator(0, b - indicatorView.getLayoutParams().height - indicatorBottom,
                            indicatorView.getLayoutParams().width,
                            b - indicatorBottom);
                    indicatorView.setX(tabModel.getLeft() + tabModel.getWidth() / 2 - indicatorView.getWidth() / 2);
                }
            }

        }

        private void layoutIndicator(int left, int top, int right, int bottom) {
            if (DEBUG) {
                Log.e(TAG, "layoutIndicator() called with: top = [" + top + "], left = [" + left + "], right = [" + right + "], bottom = [" + bottom + "]");
            }
            indicatorView.layout(left, top, right, bottom);
        }
    }

    /**
     * A tab cell that centres a single-line text view. A tap on it moves the pager to this tab's
     * position.
     */
    public class TabItemView extends RelativeLayout {
        private InnerTextView textView;
        private GestureDetector gestureDetector = null;

        public TabItemView(Context context) {
            super(context);
            textView = new InnerTextView(getContext());
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER);
            // Long titles are shortened with an ellipsis in the middle of the text.
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setId(R.id.qmui_tab_segment_item_id);
            RelativeLayout.LayoutParams textViewLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textViewLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            textViewLp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            //设置TextView的 margins为了Indicator能显示
            textViewLp.setMargins(0, 0, 0, QMUIDisplayHelper.dp2px(getContext(), indicatorBottom));
            addView(textView, textViewLp);

            initClickListener();

        }

        private void initClickListener() {
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the position set in TabAdapter.bind. Selection follows from the
                    // pager's page listener, so viewPager must already be attached.
                    int index = (int) TabItemView.this.getTag();
                    // The pager animates to the page, and the page listener then updates the tabs.
                    TabItem tabModel = getAdapter().getItem(index);
                    if (tabModel != null) {
                        viewPager.setCurrentItem(index, true);
                    }
                }
            });
        }

        public TextView getTextView() {
            return textView;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
        }
    }

    /**
     * 内部TextView
     */
    public class InnerTextView extends AppCompatTextView {

        public InnerTextView(Context context) {
            super(context);
        }


        public InnerTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }


        @Override
        public void requestLayout() {
            super.requestLayout();
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    /**
     * Creates a TabItemView for each item and binds text, size, colour and position into it.
     * selectTab calls setup on the first selection.
     */
    public class TabAdapter extends QMUIItemViewsAdapter<TabItem, TabItemView> {

        public TabAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        protected TabItemView createView(ViewGroup parent) {
            return new TabItemView(getContext());
        }

        @Override
        protected void bind(TabItem model, TabItemView holder, int position) {
            TextView textView = holder.getTextView();
            textView.setText(model.getText());
            int size = model.getTextSize();
            //设置大小
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size == TabItem.UNSET ? tabTextSize : size);
            // Only the tab at selectedIndex is bound with the selected colour and sets the
            // indicator background. Every other tab gets its normal colour.
            if (position == selectedIndex) {
                if (indicatorView != null && getViews().size() > 1) {
                    //设置选中的背景
                    if (indicatorDrawable != null) {
                        QMUIViewHelper.setBackgroundKeepingPadding(indicatorView, indicatorDrawable);
                    } else {
                        indicatorView.setBackgroundColor(model.getSelectedColor());
                    }
                }
                changeTabColor(holder.getTextView(), getSelectedColor(model), model);
            } else {
                changeTabColor(holder.getTextView(), getNormalColor(model), model);
            }

            // The click listener reads this position back to choose the pager page.
            holder.setTag(position);
        }
    }

    /**
     * 给每一个Tab添加相关属性
     */
    public static class TabItem {

        /**
         * 用于单独设置Tab颜色/文字大小
         */
        public static final int UNSET = Integer.MIN_VALUE;
        /**
         * Per-item colours and size start as UNSET, which means the segment-wide value is used.
         * left and width are filled in by TabContainer.onLayout.
         */
        private int normalColor = UNSET;
        private int selectedColor = UNSET;
        private CharSequence text;
        //需要代码计算
        private int left = 0;
        //需要代码计算
        private int width = 0;
        private int measuredWidth = UNSET;
        private int textSize = UNSET;
        //需要支持 尽量不要使用
        private int gravity = Gravity.CENTER;
        private boolean enabled = true;
        private Paint paint;
        private float selectedTextWidth;
        private float normalTextWidth;
        private float widthDelta;

        /**
         * Both text widths are measured once, here. setText does not remeasure them. A null title
         * measures as empty text.
         */
        public TabItem(Context context, CharSequence text, int textSize,int selectedTextSize) {
            // Example: a title 56 px wide at the normal size and 64 px wide at the selected size
            // gives widthDelta 8, which updateTabsOnScroll scales by the offset.
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.text = text;
            // Using an empty string keeps measureText from receiving null.
            String plainText = text == null ? "" : text.toString();
            this.paint.setTextSize(QMUIDisplayHelper.sp2px(context, textSize));
            this.normalTextWidth = paint.measureText(plainText);
            this.paint.setTextSize(QMUIDisplayHelper.sp2px(context, selectedTextSize));
            this.selectedTextWidth = paint.measureText(plainText);
            this.widthDelta = selectedTextWidth - normalTextWidth;
        }

        public int getLeft() {
            return left;
        }

        public int getWidth() {
            return width;
        }

        public int getGravity() {
            return gravity;
        }

        public float getSelectedTextWidth() {
            return selectedTextWidth;
        }

        public float getNormalTextWidth() {
            return normalTextWidth;
        }

        public int getNormalColor() {
            return normalColor;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getSelectedColor() {
            return selectedColor;
        }

        public CharSequence getText() {
            return text;
        }

        public float getWidthDelta() {
            return widthDelta;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        public void setNormalColor(int normalColor) {
            this.normalColor = normalColor;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public void setText(CharSequence text) {
            this.text = text;
        }

        /**
         * Passing UNSET for either colour makes that state use the segment colour again.
         */
        public void setTextColors(@ColorInt int normalColor, @ColorInt int selectedColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
        }
    }

    /**
     * Scroll lets tabs wrap their text, and the strip may grow wider than the view and scroll.
     * Fixed splits the width evenly with no gap between tabs.
     */
    public enum ScrollMode {
        Scroll, Fixed
    }


}
