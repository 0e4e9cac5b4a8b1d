/*
 * Binds the views of the mine screen to a MineFragment click target and to a view model's user
 * LiveData. The constructor maps the inflated views into an array, hands them to the parent by
 * index, clears their tags and calls invalidateAll, which schedules the first executeBindings.
 * Setters and the LiveData observer each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the flags, clears them under the lock and redoes only the sections
 * whose bits are set. Bit 0x1 marks a user value change, 0x2 a new click target, 0x4 a new view
 * model and 0x8 a full rebind; bits 0x10 to 0x80 are set only inside one pass.
 */
package com.zalveria.record.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welsalia.base.bindingadapter.BindingAdapters;
import com.welsalia.common.data.bean.User;
import com.welsalia.common.module.mine.AhzyMineViewModel;
import com.welsalia.common.util.AdUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalveria.record.R;
import com.zalveria.record.fragment.MineFragment;
import com.zalveria.record.utils.DateFormatter;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expressions to fixed slots 14 to 19 of the bindings
        // array; slots 0 to 13 hold the views that do.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_item_01, 14);
        sViewsWithIds.put(R.id.btn_switch, 15);
        sViewsWithIds.put(R.id.layout_item_02, 16);
        sViewsWithIds.put(R.id.layout_item_03, 17);
        sViewsWithIds.put(R.id.img_is_new, 18);
        sViewsWithIds.put(R.id.tv_version_name, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickListenerOnVipClickAndroidViewViewOnClickListener;
    /**
     * Each listener field holds one cached object per click handler. It is created on first use in
     * executeBindings and then reused, so a rebind only repoints its target.
     */
    private OnClickListenerImpl1 mOnClickListenerOnClickContactAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mOnClickListenerOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mOnClickListenerOnClickAccountSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 to 19, including the six fixed
        // slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the user LiveData is observed, in
        // slot 0, matching updateLiveDataRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
            , (com.anythink.nativead.api.ATNativeAdView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clears the tags that the layout used to locate bound views, once the views are stored in
        // fields.
        this.adContainer.setTag(null);
        this.icUserFace.setTag(null);
        this.layoutItem04.setTag(null);
        this.layoutItem05.setTag(null);
        this.layoutItem06.setTag(null);
        this.layoutItem07.setTag(null);
        this.layoutItem08.setTag(null);
        this.layoutItem09.setTag(null);
        this.layoutUserInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtnOpenvip.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVipDesc.setTag(null);
        this.vipFl.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x8, so every section of executeBindings fills its
        // views at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone falls inside both the 0xa and 0xd masks, so
                // every section runs, and it replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 9 and 14 match the ids passed to notifyPropertyChanged by the two setters; any
        // other id returns false so the caller knows the variable is not handled here.
        if (9 == variableId) {
            setOnClickListener((com.zalveria.record.fragment.MineFragment) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.zalveria.record.fragment.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.zalveria.record.fragment.MineFragment OnClickListener) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // target.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 lies only in mask 0xa, so the next pass rebinds the click listeners and leaves
            // the user views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalveria.record.fragment.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies only in mask 0xd; for example 0x4 & 0xa is 0, so the cached listeners are
            // kept and only user-derived views are redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; changes from any other
                // slot are ignored and return false.
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> ViewModelOUser, int fieldId) {
        // Only field id 0 counts as a change; returning true tells the parent a rebind is needed.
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
        // Copying and zeroing the flags under the lock means a change during the pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent pair of values even if a setter runs
        // meanwhile.
        MineFragment onClickFragment = mOnClickListener;
        AhzyMineViewModel viewModel = mViewModel;
        OnClickListenerImpl onClickOnVipClick = null;
        OnClickListenerImpl1 onClickOnClickContact = null;
        OnClickListenerImpl2 onClickOnClickFeedback = null;
        OnClickListenerImpl3 onClickOnClickUpdate = null;
        OnClickListenerImpl4 onClickOnClickLogin = null;
        OnClickListenerImpl5 onClickOnClickAgreement = null;
        OnClickListenerImpl6 onClickOnClickAccountSetting = null;
        OnClickListenerImpl7 onClickOnClickPolicy = null;

        // Mask 0xa is the click target bit 0x2 or the full bit 0x8. With a null fragment every
        // listener stays null for this pass.
        if ((dirtyFlags & 0xaL) != 0 && onClickFragment != null) {
            // read onClick::OnVipClick
            onClickOnVipClick = ((mOnClickListenerOnVipClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnVipClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnVipClickAndroidViewViewOnClickListener).setValue(onClickFragment);
            // read onClick::OnClickContact
            onClickOnClickContact = ((mOnClickListenerOnClickContactAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOnClickListenerOnClickContactAndroidViewViewOnClickListener).setValue(onClickFragment);
            // read onClick::OnClickFeedback
            onClickOnClickFeedback = ((mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener).setValue(onClickFragment);
            // read onClick::OnClickUpdate
            onClickOnClickUpdate = ((mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener).setValue(onClickFragment);
            // read onClick::OnClickLogin
            onClickOnClickLogin = ((mOnClickListenerOnClickLoginAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mOnClickListenerOnClickLoginAndroidViewViewOnClickListener).setValue(onClickFragment);
            // read onClick::OnClickAgreement
            onClickOnClickAgreement = ((mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mOnClickListenerOnClickAgreementAndroidViewViewOnClickListener).setValue(onClickFragment);
            // read onClick::OnClickAccountSetting
            onClickOnClickAccountSetting = ((mOnClickListenerOnClickAccountSettingAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAccountSettingAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mOnClickListenerOnClickAccountSettingAndroidViewViewOnClickListener).setValue(onClickFragment);
            // read onClick::OnClickPolicy
            onClickOnClickPolicy = ((mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mOnClickListenerOnClickPolicyAndroidViewViewOnClickListener).setValue(onClickFragment);
        }

        boolean viewModelOUserGetValueNull = false;
        User viewModelOUserGetValue = null;
        String viewModelOUserGetAvatarUrl = null;
        boolean viewModelOUserGetMStatus = false;
        boolean viewModelOUserGetMStatus1 = false;
        // Mask 0xd is the user bit 0x1, the view model bit 0x4 or the full bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.oUser
            LiveData<User> viewModelOUser = (viewModel != null) ? viewModel.getOUser() : null;
            // Re-registering on every pass moves the observer to the new LiveData when the view
            // model changes, and registers null when there is no view model.
            updateLiveDataRegistration(0, viewModelOUser);

            // read viewModel.oUser.getValue()
            viewModelOUserGetValue = (viewModelOUser != null) ? viewModelOUser.getValue() : null;
            // Bits 0x80 (no user) and 0x40 (user present) live only in this local copy and decide
            // below whether the nickname is read.
            viewModelOUserGetValueNull = viewModelOUserGetValue == null;
            if (viewModelOUserGetValueNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }

            if (viewModelOUserGetValue != null) {
                viewModelOUserGetMStatus = viewModelOUserGetValue.getMStatus();
                viewModelOUserGetAvatarUrl = viewModelOUserGetValue.getAvatarUrl();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // 0x20 marks a true status and 0x10 a false one; 0x20 decides whether the expiry
                // text is computed.
                if (viewModelOUserGetMStatus) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read !viewModel.oUser.getValue().getMStatus()
            viewModelOUserGetMStatus1 = !viewModelOUserGetMStatus;
        }

        String vipDescText = null;
        // Only a true status formats the expiry. A user with a false status skips this and gets an
        // empty description just below.
        if ((dirtyFlags & 0x20L) != 0) {
            // read viewModel.oUser.getValue().getExpireTime()
            String viewModelOUserGetExpireTime = (viewModelOUserGetValue != null) ? viewModelOUserGetValue.getExpireTime() : null;
            // Java string concatenation turns a null result from formatExpireTime into the
            // four-letter text null.
            String formattedExpireTime = "" + DateFormatter.INSTANCE.formatExpireTime(viewModelOUserGetExpireTime);
            vipDescText = formattedExpireTime + "";
        }
        // read viewModel.oUser.getValue().getNickName()
        String viewModelOUserGetNickName = ((dirtyFlags & 0x40L) != 0 && viewModelOUserGetValue != null) ? viewModelOUserGetValue.getNickName() : null;
        if ((dirtyFlags & 0xdL) != 0) {
            // With a false status or no user, the views get an empty string, not null, so they are
            // blanked rather than left with old text.
            if (!viewModelOUserGetMStatus) {
                vipDescText = "";
            }
            if (viewModelOUserGetValueNull) {
                viewModelOUserGetNickName = "";
            }
        }
        else {
            vipDescText = null;
            viewModelOUserGetNickName = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The same inverted status is given to both bindVisible calls, so the ad container and
            // the open-VIP button always get the same flag.
            BindingAdapters.bindVisible(this.adContainer, viewModelOUserGetMStatus1, null, null, null);
            QMUIRadiusImageView icUserFace = this.icUserFace;
            // A null user leaves the URL null; the def_avatar drawable is passed alongside the URL
            // on every call.
            BindingAdapters.bindImageUrl(icUserFace, viewModelOUserGetAvatarUrl, AppCompatResources.getDrawable(icUserFace.getContext(), R.drawable.def_avatar), null);
            BindingAdapters.bindVisible(this.tvBtnOpenvip, viewModelOUserGetMStatus1, null, null, null);
            TextViewBindingAdapter.setText(this.tvUserName, viewModelOUserGetNickName);
            TextViewBindingAdapter.setText(this.tvVipDesc, vipDescText);
        }
        // Uses the same 0xa mask as the block that created the listeners, so views receive null
        // listeners when the fragment is null.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindClick(this.layoutItem04, onClickOnClickContact, null);
            BindingAdapters.bindClick(this.layoutItem05, onClickOnClickFeedback, null);
            BindingAdapters.bindClick(this.layoutItem06, onClickOnClickPolicy, null);
            BindingAdapters.bindClick(this.layoutItem07, onClickOnClickAgreement, null);
            BindingAdapters.bindClick(this.layoutItem08, onClickOnClickAccountSetting, null);
            BindingAdapters.bindClick(this.layoutItem09, onClickOnClickUpdate, null);
            BindingAdapters.bindClick(this.layoutUserInfo, onClickOnClickLogin, null);
            BindingAdapters.bindClick(this.vipFl, onClickOnVipClick, null);
        }
        // bound only once, on the initial full binding
        if ((dirtyFlags & 0x8L) != 0) {
            RelativeLayout layoutItem08 = this.layoutItem08;
            AdUtils adUtils = AdUtils.INSTANCE;
            // Visibility comes from AdUtils.shouldShowAccountViews() and is read only when bit 0x8
            // is set, not when the user changes.
            BindingAdapters.bindVisible(layoutItem08, adUtils.shouldShowAccountViews(), null, null, null);
            BindingAdapters.bindVisible(this.layoutUserInfo, adUtils.shouldShowAccountViews(), null, null, null);
            BindingAdapters.bindVisible(this.vipFl, adUtils.shouldShowAccountViews(), null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.record.fragment.MineFragment value;
        public OnClickListenerImpl setValue(com.zalveria.record.fragment.MineFragment value) {
            this.value = value;
            // Returns null for a null target, so the caller hands out null instead of a listener
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the fragment most recently stored by setValue.
            this.value.onVipClick(arg0); 
        }
    }
    /**
     * Same pattern as the other listener stubs, forwarding to the fragment's account setting
     * handler.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.zalveria.record.fragment.MineFragment value;
        public OnClickListenerImpl6 setValue(com.zalveria.record.fragment.MineFragment value) {
            this.value = value;
            // Null in, null out, matching every other setValue here.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes setValue stored a non-null fragment.
            this.value.OnClickAccountSetting(arg0); 
        }
    }
    /**
     * Forwards clicks on the feedback row to the fragment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalveria.record.fragment.MineFragment value;
        public OnClickListenerImpl2 setValue(com.zalveria.record.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives the clicked view unchanged.
            this.value.OnClickFeedback(arg0); 
        }
    }
    /**
     * Forwards clicks on the update row to the fragment.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zalveria.record.fragment.MineFragment value;
        public OnClickListenerImpl3 setValue(com.zalveria.record.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickUpdate(arg0); 
        }
    }
    /**
     * Forwards clicks on the contact row to the fragment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalveria.record.fragment.MineFragment value;
        public OnClickListenerImpl1 setValue(com.zalveria.record.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickContact(arg0); 
        }
    }
    /**
     * Forwards clicks on the policy row to the fragment.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.zalveria.record.fragment.MineFragment value;
        public OnClickListenerImpl7 setValue(com.zalveria.record.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickPolicy(arg0); 
        }
    }
    /**
     * Forwards clicks on the agreement row to the fragment.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zalveria.record.fragment.MineFragment value;
        public OnClickListenerImpl5 setValue(com.zalveria.record.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickAgreement(arg0); 
        }
    }
    /**
     * Forwards clicks on the user info row to the fragment's login handler.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zalveria.record.fragment.MineFragment value;
        public OnClickListenerImpl4 setValue(com.zalveria.record.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs the fragment's login handler with the clicked view.
            this.value.OnClickLogin(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
