/*
 * Data binding asks this mapper for the binding of an inflated layout. The only layout it knows is
 * dialog_privacy_policy_layout, and any other id gives null.
 */
package com.welsalia.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBindingImpl;

/** The common module's binding layouts and their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dialog_privacy_policy_layout) {
            Object tag = view.getTag();
            // Layouts compiled for binding put this string in their root's tag. Any other tag
            // means the view did not come from this layout, and binding it would misread its
            // views.
            if (!"layout/dialog_privacy_policy_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_privacy_policy_layout is invalid. Received: " + tag);
            }
            return new DialogPrivacyPolicyLayoutBindingImpl(component, view);
        }
        return null;
    }
}
