/*
 * Binds a list item layout to a GoodInfoWrap. The wrap's goodInfo supplies the name, original
 * price, corner copy and member price, and its observable select flag drives the card's stroke and
 * fill colors and the price text colors. Setters and the change callback only record bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes just the view groups they cover. Bit 0x1 marks a select change, 0x2 a new view model,
 * and 0x4 a full refresh, which also applies the one-time paint flag on the cost price.
 */
package com.zalveria.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMemberDetailBindingImpl extends ItemMemberDetailBinding  {

    /**
     * With no included layouts and no extra id-mapped views, mapBindings fills the seven slots
     * only from the views' binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMemberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects seven views into a bindings array: index 0 is the root RelativeLayout, and 1 to
        // 6 are the card and the five text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass to reserve one observable local-field slot, which slot 0 uses
        // for the select flag.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate views during mapping, so they are not left on the views.
        this.itemVipPay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCostPrice.setTag(null);
        this.tvDefaultSelect.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvMemberPrice.setTag(null);
        this.tvMoneyMark.setTag(null);
        setRootTag(root);
        // Ends construction with a full refresh pending, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial -1 with only bit 0x4. Both
                // masks 0x7 and 0x6 include that bit, so every block in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted, and any other id returns false. A value of another type
        // fails at the cast with ClassCastException.
        if (14 == variableId) {
            setViewModel((com.welsalia.common.data.bean.GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfoWrap ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new view model refreshes both the color block
            // and the text block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the select flag registered in executeBindings; changes on any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports on set. Only that id
        // marks bit 0x1, which re-runs the color block but not the text block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.common.data.bean.GoodInfoWrap viewModel = mViewModel;
        java.lang.String viewModelGoodInfoName = null;
        java.lang.String viewModelGoodInfoPriceText = null;
        java.lang.String viewModelGoodInfoAngleCopy = null;
        java.lang.Double viewModelGoodInfoOriginalPrice = null;
        boolean viewModelSelectGetValue = false;
        boolean viewModelGoodInfoHasAngleCopy = false;
        androidx.databinding.ObservableBoolean viewModelSelect = null;
        int viewModelSelectViewsWrapTextColorViewsWrapColor = 0;
        int viewModelSelectViewsWrapSolidViewsWrapColor = 0;
        com.welsalia.common.data.bean.GoodInfo viewModelGoodInfo = null;
        int viewModelSelectViewsWrappedColor = 0;

        // Example: toggling select sets only 0x1. This block runs because 0x1 & 0x7 is nonzero,
        // while the text block is skipped because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                }
                // Registration is redone on every pass, so a new or null select observable
                // replaces the listener held in slot 0.
                updateRegistration(0, viewModelSelect);


                // A null view model or null select leaves the value false, which picks the
                // unselected colors below.
                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectGetValue = viewModelSelect.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.select.get())
                viewModelSelectViewsWrapTextColorViewsWrapColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectGetValue) ? android.graphics.Color.parseColor("#FFFE2C06") : android.graphics.Color.parseColor("#FF222222");
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.select.get())
                viewModelSelectViewsWrapSolidViewsWrapColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectGetValue) ? android.graphics.Color.parseColor("#FFFFF5F4") : android.graphics.Color.parseColor("#FFFFFFFF");
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.select.get())
                viewModelSelectViewsWrappedColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectGetValue) ? android.graphics.Color.parseColor("#FFFE2C06") : android.graphics.Color.parseColor("#FFE9ECEF");
        }

        // Runs only for a new view model or a full refresh; a select toggle alone never re-reads
        // goodInfo.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.goodInfo
                    viewModelGoodInfo = viewModel.getGoodInfo();
                }


                // With no goodInfo every field stays null. The price text then becomes "¥null"
                // through string concatenation, and the corner copy is hidden.
                if (viewModelGoodInfo != null) {
                    // read viewModel.goodInfo.originalPrice
                    viewModelGoodInfoOriginalPrice = viewModelGoodInfo.getOriginalPrice();
                    // read viewModel.goodInfo.name
                    viewModelGoodInfoName = viewModelGoodInfo.getName();
                    // read viewModel.goodInfo.angleCopy
                    viewModelGoodInfoAngleCopy = viewModelGoodInfo.getAngleCopy();
                }


                // read ("¥") + (viewModel.goodInfo.originalPrice)
                viewModelGoodInfoPriceText = ("¥") + (viewModelGoodInfoOriginalPrice);


                // read viewModel.goodInfo.angleCopy != ""
                viewModelGoodInfoHasAngleCopy = !android.text.TextUtils.isEmpty(viewModelGoodInfoAngleCopy);
        }
        // Stroke and fill go on the card, and one shared text color goes on the member price and
        // the currency mark.
        if ((dirtyFlags & 0x7L) != 0) {

            com.welsalia.base.bindingadapter.BindingAdapters.bindStrokeColor(this.itemVipPay, viewModelSelectViewsWrappedColor);
            com.welsalia.base.bindingadapter.BindingAdapters.bindSolidColor(this.itemVipPay, viewModelSelectViewsWrapSolidViewsWrapColor);
            this.tvMemberPrice.setTextColor(viewModelSelectViewsWrapTextColorViewsWrapColor);
            this.tvMoneyMark.setTextColor(viewModelSelectViewsWrapTextColorViewsWrapColor);
        }
        // The corner copy is visible only when angleCopy is non-empty, so null or empty copy hides
        // it. bindGoodPrice receives the whole goodInfo, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostPrice, viewModelGoodInfoPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefaultSelect, viewModelGoodInfoAngleCopy);
            com.welsalia.base.bindingadapter.BindingAdapters.bindVisible(this.tvDefaultSelect, viewModelGoodInfoHasAngleCopy, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, viewModelGoodInfoName);
            com.welsalia.common.data.bindingadapter.CommonBindingAdapters.bindGoodPrice(this.tvMemberPrice, viewModelGoodInfo, "", null);
        }
        // Only a full refresh reaches here, so the paint flag is applied after construction or
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            // 16 is the strike-through paint flag
            com.welsalia.base.bindingadapter.BindingAdapters.bindPaintFlags(this.tvCostPrice, 16);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
