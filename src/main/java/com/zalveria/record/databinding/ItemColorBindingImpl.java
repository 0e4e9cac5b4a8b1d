/*
 * Fills a colour-swatch button from a PaintColor: the item's colour becomes the button background,
 * and its select flag picks a visible or transparent stroke. setItem only marks bit 0x1 and
 * requests a rebind; executeBindings then reads and clears the flags and pushes both values to the
 * button in one pass. This binding does not observe the item, so a change inside the same object
 * shows only after setItem or invalidateAll is called again.
 */
package com.zalveria.record.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.bindingadapter.BindingAdapters;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalveria.record.data.bean.PaintColor;

public class ItemColorBindingImpl extends ItemColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so the 2-slot bindings array holds only the root frame
        // (slot 0) and the button (slot 1).
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit 0x1 is the item and 0x2 is a full refresh; -1 keeps everything pending until
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (QMUIRoundButton) bindings[1]
        );
        this.colorBtn.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the one raised by notifyPropertyChanged in setItem; any other id returns
        // false.
        if (2 == variableId) {
            setItem((PaintColor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PaintColor Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemColor = null;
        Boolean itemSelectFlag = null;
        PaintColor item = mItem;
        boolean itemSelectFlagUnboxed = false;
        String strokeColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.color
                    itemColor = item.getColor();
                    // read item.selectFlag
                    itemSelectFlag = item.getSelectFlag();
                }


                // read safeUnbox(item.selectFlag)
                itemSelectFlagUnboxed = ViewDataBinding.safeUnbox(itemSelectFlag);
            // safeUnbox turns a null flag, including the case of a null item, into false, so a
            // missing item draws no highlight.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelectFlagUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(item.selectFlag) ? #FFFFFFFF : #00000000
                strokeColor = ((itemSelectFlagUnboxed) ? ("#FFFFFFFF") : ("#00000000"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, a null colour string is passed to setBgColor.
            BindingAdapters.setBgColor(this.colorBtn, itemColor);
            BindingAdapters.setStrokeColor(this.colorBtn, strokeColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
