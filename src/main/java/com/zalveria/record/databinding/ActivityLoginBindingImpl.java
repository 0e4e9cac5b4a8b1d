/*
 * Binds the login screen to a WeChatLoginViewModel. The two login buttons call login with the
 * WeChat or QQ channel. The agreement checkbox shows a selected or unselected drawable based on
 * the model's isAgree LiveData and forwards clicks to onClickAgree. Changes are tracked as bits in
 * mDirtyFlags: 0x1 when the observed LiveData changes, 0x4 when a view model is set, and 0x8 for a
 * full invalidate. Setters and change callbacks set bits and request a rebind. executeBindings
 * later takes and clears the bits and updates only the views whose masks match.
 */
package com.zalveria.record.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.base.bindingadapter.BindingAdapters;
import com.welsalia.common.data.bean.LoginChannel;
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;
import com.zalveria.record.R;
import com.zalveria.record.generated.callback.ViewClickCallbacks;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ViewClickCallbacks.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private OnClickListenerImpl mViewModelOnClickAgreeAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    static {
        sIncludes = null;
        // These two views have ids but no expressions, so they map to binding slots 4 and 5.
        // mapBindings fills six slots: 0 is the root layout, and 1 to 3 are the WeChat button, the
        // QQ button and the checkbox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_icon_iv, 4);
        sViewsWithIds.put(R.id.policy_tv, 5);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is used for the observed isAgree LiveData.
        super(bindingComponent, root, 1
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
        );
        this.ivCheckbox.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qqLoginBtn.setTag(null);
        this.wechatLoginBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ViewClickCallbacks(this, 1);
        mCallback6 = new ViewClickCallbacks(this, 2);
        // Starts with the full-invalidate bit so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 8 on its own still matches every mask in
            // executeBindings, since 0xd, 0xc and 0x8 all include it.
            mDirtyFlags = 8L;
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
        // Ids 10 and 14 route to setPage and setViewModel; any other id is not handled and returns
        // false.
        if (10 == variableId) {
            setPage((com.zalveria.record.activity.LoginActivity) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.welsalia.common.module.wechatlogin.WeChatLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.zalveria.record.activity.LoginActivity Page) {
        // Only stores the page, with no dirty bit or rebind, because executeBindings never reads
        // it.
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable com.welsalia.common.module.wechatlogin.WeChatLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isAgree LiveData registered in executeBindings; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelOIsAgree((MutableLiveData<Boolean>) object, fieldId);
    }

    private boolean onChangeViewModelOIsAgree(MutableLiveData<Boolean> ViewModelOIsAgree, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true reports to the base class that the binding
        // changed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                WeChatLoginViewModel viewModel = mViewModel;
                // Clicks that arrive before a view model is set do nothing.
                if (viewModel != null) {
                    viewModel.login(LoginChannel.WECHAT);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                WeChatLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.login(LoginChannel.QQ);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        WeChatLoginViewModel viewModel = mViewModel;
        // viewModel.isAgree
        LiveData<Boolean> viewModelIsAgree = null;
        // viewModel.isAgree.value
        boolean viewModelIsAgreeValue = false;
        // viewModel.isAgree.value ? R.drawable.login_selected : R.drawable.login_unselected
        Drawable viewModelIsAgreeValueDrawable = null;
        OnClickListenerImpl viewModelOnClickAgreeAndroidViewViewOnClickListener = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the checkbox drawable is recomputed when isAgree changes,
        // when a view model is set, or on a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xc is 0x4 | 0x8, so the checkbox listener is refreshed only when the model itself
            // changes. A single OnClickListenerImpl is reused and pointed at the current model.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.onClickAgree(android.view.View)
                viewModelOnClickAgreeAndroidViewViewOnClickListener = ((mViewModelOnClickAgreeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAgreeAndroidViewViewOnClickListener).setValue(viewModel);
            }
            if (viewModel != null) {
                // read viewModel.isAgree
                viewModelIsAgree = viewModel.getOIsAgree();
            }
            // Observes the current isAgree LiveData in slot 0, replacing any earlier one. With no
            // view model, null is registered.
            updateLiveDataRegistration(0, viewModelIsAgree);

            // read viewModel.isAgree.value
            viewModelIsAgreeValue = ViewDataBinding.safeUnbox(viewModelIsAgree != null ? viewModelIsAgree.getValue() : null);
            // A missing model, LiveData or value unboxes to false and shows login_unselected; a
            // value of true shows login_selected.
            if (viewModelIsAgreeValue) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }

            viewModelIsAgreeValueDrawable = viewModelIsAgreeValue
                    ? AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.login_selected)
                    : AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.login_unselected);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCheckbox, viewModelIsAgreeValueDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindClick(this.ivCheckbox, viewModelOnClickAgreeAndroidViewViewOnClickListener, null);
        }
        // Bit 0x8 is set only by invalidateAll, so the button listeners are bound on the first
        // pass and after each full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.bindClick(this.qqLoginBtn, mCallback6, null);
            BindingAdapters.bindClick(this.wechatLoginBtn, mCallback5, null);
        }
    }

    /**
     * setValue returns null for a null model, so no listener is attached. onClick passes the
     * clicked view on to onClickAgree.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WeChatLoginViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onClickAgree(arg0);
        }

        public OnClickListenerImpl setValue(WeChatLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
