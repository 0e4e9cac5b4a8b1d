/*
 * A binding for a layout without variables. The constructor maps the three id views into fields
 * and marks the binding dirty once, and executeBindings only clears that mark.
 */
package com.welsalia.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsalia.common.R;

/** dialog_privacy_policy_layout has no variables: its views are found by id. */
public class DialogPrivacyPolicyLayoutBindingImpl extends DialogPrivacyPolicyLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, which
        // is why the call asks for 4 slots for 3 views.
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.tv_disagree, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }

    private long mDirtyFlags = -1L;

    public DialogPrivacyPolicyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogPrivacyPolicyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass in its parameter order: btnSubmit from slot 3, tvDisagree
        // from 2 and tvMessage from 1.
        super(bindingComponent, root, 0, (View) bindings[3], (View) bindings[2], (TextView) bindings[1]);
        // Clearing the layout tag that DataBinderMapperImpl checked and then tagging the root with
        // this binding lets DataBindingUtil find the binding from the view.
        root.setTag(null);
        setRootTag(root);
        // invalidateAll sets one dirty bit so the first pass runs, and until that pass
        // hasPendingBindings answers true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, every id is declined and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
