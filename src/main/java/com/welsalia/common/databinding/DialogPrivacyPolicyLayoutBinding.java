/*
 * The public face of the privacy dialog's binding: three view fields set once by the constructor,
 * and a static inflate that goes through ViewDataBinding so the generated implementation is the
 * one built.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;

public abstract class DialogPrivacyPolicyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View btnSubmit;
    @NonNull
    public final View tvDisagree;
    @NonNull
    public final TextView tvMessage;

    protected DialogPrivacyPolicyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View btnSubmit, View tvDisagree, TextView tvMessage) {
        // The local field count tells the base class how many observable fields to track, and the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.tvDisagree = tvDisagree;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default DataBindingComponent is used, so the binding adapters in effect are the
        // globally set ones.
        return ViewDataBinding.<DialogPrivacyPolicyLayoutBinding>inflateInternal(inflater,
                R.layout.dialog_privacy_policy_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
