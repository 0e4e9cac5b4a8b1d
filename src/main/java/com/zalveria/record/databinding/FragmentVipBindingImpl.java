/*
 * Binds the VIP purchase screen's views to a VipFragment page and a VipViewModel. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. The model's user and pay-channel LiveData are observed as local fields 0 and 1, so
 * their changes come back in through onFieldChange. Clicks on the two pay-method rows return
 * through _internalCallbackOnClick and switch the model's pay channel, which in turn redraws the
 * check icons.
 */
package com.zalveria.record.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.base.bindingadapter.BindingAdapters;
import com.welsalia.common.data.bean.PayChannel;
import com.welsalia.common.data.bean.User;
import com.welsalia.common.module.mine.vip.AhzyVipViewModel;
import com.zalveria.record.R;
import com.zalveria.record.fragment.vip.VipFragment;
import com.zalveria.record.fragment.vip.VipViewModel;
import com.zalveria.record.generated.callback.ViewClickCallbacks;

public class FragmentVipBindingImpl extends FragmentVipBinding implements ViewClickCallbacks.Listener {

    /**
     * There are no included layouts. sViewsWithIds maps views that have an id but no binding
     * expression to slots 7–11 of the bindings array, after the tagged views in slots 0–6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.tv_app_privacy, 8);
        sViewsWithIds.put(R.id.tv_text, 9);
        sViewsWithIds.put(R.id.recyclerGoodsView, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Created on the first pass that has a page and reused after that; setValue swaps in the
     * current page.
     */
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickLoginAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 user LiveData, 0x2 pay-channel LiveData, 0x4 page, 0x8 viewModel, 0x10 full
     * refresh. Starting at -1 marks everything pending until invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12-slot array holds one view for each bound or id-only view, indexed as laid out in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the registration ids 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[11]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
        );
        this.ivAli.setTag(null);
        this.ivWechat.setTag(null);
        this.layoutAliPay.setTag(null);
        this.layoutWechatPay.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSureMoney.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickCallbacks(this, 2);
        mCallback3 = new ViewClickCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 is enough, because every update test in executeBindings includes
            // that bit.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 10 and 14 are the same ones raised by notifyPropertyChanged in setPage and
        // setViewModel. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (10 == variableId) {
            setPage((VipFragment) variable);
        } else if (14 == variableId) {
            setViewModel((VipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable VipFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            // Bit 0x4 limits the next pass to rebuilding the two click listeners that call the
            // page.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 falls in both the user mask 0x19 and the pay-channel mask 0x1a, so a new
            // model rereads both LiveData and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for the user and 1 for the
        // pay channel. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOUser((MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeViewModelOPayChannel((MutableLiveData<PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOUser(MutableLiveData<User> ViewModelOUser, int fieldId) {
        // Only fieldId 0 (the whole value) marks the field dirty; returning true reports that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOPayChannel(MutableLiveData<PayChannel> ViewModelOPayChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipFragment page = mPage;
        VipViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickPayAndroidViewViewOnClickListener1;
        OnClickListenerImpl1 pageOnClickLoginAndroidViewViewOnClickListener1;

        // With a null page both listeners stay null, so the name label and confirm button get no
        // click handler.
        if ((dirtyFlags & 0x14L) != 0 && page != null) {
            // read page::onClickPay
            pageOnClickPayAndroidViewViewOnClickListener1 = (((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPayAndroidViewViewOnClickListener).setValue(page));
            // read page::onClickLogin
            pageOnClickLoginAndroidViewViewOnClickListener1 = (((mPageOnClickLoginAndroidViewViewOnClickListener == null) ? (mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickLoginAndroidViewViewOnClickListener).setValue(page));
        } else {
            pageOnClickLoginAndroidViewViewOnClickListener1 = null;
            pageOnClickPayAndroidViewViewOnClickListener1 = null;
        }

        boolean viewModelOUserNickNameNull = false;
        LiveData<User> viewModelOUser;
        User viewModelOUserValue;
        boolean viewModelOUserNull;
        Drawable viewModelOPayChannelCheckAli;
        Drawable viewModelOPayChannelCheckWeChat;

        // Mask 0x1b covers user, pay channel, viewModel and full refresh, so a page-only change
        // (0x4) skips all model reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.oUser
                    viewModelOUser = viewModel.getOUser();
                } else {
                    viewModelOUser = null;
                }
                // Registration follows the current LiveData, so swapping the view model or getting
                // null detaches the observer from the old one.
                updateLiveDataRegistration(0, viewModelOUser);

                if (viewModelOUser != null) {
                    // read viewModel.oUser.getValue()
                    viewModelOUserValue = viewModelOUser.getValue();
                } else {
                    viewModelOUserValue = null;
                }

                // read viewModel.oUser.getValue() == null
                viewModelOUserNull = viewModelOUserValue == null;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelOUserNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                viewModelOUserNull = false;
                viewModelOUser = null;
                viewModelOUserValue = null;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<PayChannel> viewModelOPayChannel;
                if (viewModel != null) {
                    // read viewModel.oPayChannel
                    viewModelOPayChannel = viewModel.getOPayChannel();
                } else {
                    viewModelOPayChannel = null;
                }
                updateLiveDataRegistration(1, viewModelOPayChannel);

                PayChannel viewModelOPayChannelValue;
                if (viewModelOPayChannel != null) {
                    // read viewModel.oPayChannel.getValue()
                    viewModelOPayChannelValue = viewModelOPayChannel.getValue();
                } else {
                    viewModelOPayChannelValue = null;
                }

                // Enum constants are compared by identity. A null LiveData or value makes both
                // tests false, so both icons show unselected.
                boolean viewModelOPayChannelEqualsAliPay = viewModelOPayChannelValue == PayChannel.ALIPAY;
                boolean viewModelOPayChannelEqualsWePay = viewModelOPayChannelValue == PayChannel.WEPAY;
                if ((dirtyFlags & 0x1aL) != 0) {
                    // Bits 0x80 to 0x400 record which side of each choice was taken; only the
                    // icons chosen below are drawn.
                    dirtyFlags |= viewModelOPayChannelEqualsAliPay ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= viewModelOPayChannelEqualsWePay ? 0x400L : 0x200L;
                }

                // Each icon gets the selected drawable only for its own channel, so at most one of
                // the two shows checked.
                viewModelOPayChannelCheckAli = ((viewModelOPayChannelEqualsAliPay) ? (AppCompatResources.getDrawable(ivAli.getContext(), R.drawable.ic_check_sel)) : (AppCompatResources.getDrawable(ivAli.getContext(), R.drawable.ic_check_nor)));
                viewModelOPayChannelCheckWeChat = ((viewModelOPayChannelEqualsWePay) ? (AppCompatResources.getDrawable(ivWechat.getContext(), R.drawable.ic_check_sel)) : (AppCompatResources.getDrawable(ivWechat.getContext(), R.drawable.ic_check_nor)));
            } else {
                viewModelOPayChannelCheckWeChat = null;
                viewModelOPayChannelCheckAli = null;
            }
        } else {
            viewModelOUserNull = false;
            viewModelOPayChannelCheckWeChat = null;
            viewModelOUser = null;
            viewModelOPayChannelCheckAli = null;
            viewModelOUserValue = null;
        }

        String viewModelOUserNickName;
        // Bit 0x20 is set only when a user value exists, so this is where the nickname is read. A
        // null nickname raises 0x1000, which makes the username below take its place.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                viewModelOUser = viewModel.getOUser();
            }
            updateLiveDataRegistration(0, viewModelOUser);
            if (viewModelOUser != null) {
                viewModelOUserValue = viewModelOUser.getValue();
            }
            if (viewModelOUserValue != null) {
                // read viewModel.oUser.getValue().getNickName()
                viewModelOUserNickName = viewModelOUserValue.getNickName();
            } else {
                viewModelOUserNickName = null;
            }
            if (viewModelOUserNickName == null) {
                viewModelOUserNickNameNull = true;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (viewModelOUserNickNameNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        } else {
            viewModelOUserNickName = null;
        }

        // the username stands in when there is no nickname
        String viewModelOUserUsername = (dirtyFlags & 0x1000L) != 0 && viewModelOUserValue != null ? viewModelOUserValue.getUsername() : null;
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModelOUserNickNameNull) {
                viewModelOUserNickName = viewModelOUserUsername;
            }
        } else {
            viewModelOUserNickName = null;
        }
        // With no user object, the fixed text replaces whatever was chosen; otherwise the nickname
        // is used, or the username when the nickname is null. Example: a user with a null nickname
        // and username "ann" sets 0x20 and then 0x1000, so the label shows "ann".
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModelOUserNull) {
                viewModelOUserNickName = "未登录";
            }
        } else {
            viewModelOUserNickName = null;
        }

        // The icons are redrawn only when the channel, the model or everything changed; a page
        // change alone leaves them.
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivAli, viewModelOPayChannelCheckAli);
            ImageViewBindingAdapter.setImageDrawable(this.ivWechat, viewModelOPayChannelCheckWeChat);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                BindingAdapters.bindClick(this.layoutAliPay, mCallback4, null);
                BindingAdapters.bindClick(this.layoutWechatPay, mCallback3, null);
        }
        // The label is set under the same 0x19 mask that computed its text, so the text never
        // comes from a skipped branch.
        if ((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, viewModelOUserNickName);
        }
        // Bit 0x14 means page or full refresh; a null page here clears both listeners.
        if ((dirtyFlags & 0x14L) != 0) {
                BindingAdapters.bindClick(this.mboundView2, pageOnClickLoginAndroidViewViewOnClickListener1, null);
                BindingAdapters.bindClick(this.tvSureMoney, pageOnClickPayAndroidViewViewOnClickListener1, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mViewModel is a VipViewModel used through its AhzyVipViewModel type. A null model makes
        // the click do nothing.
        AhzyVipViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Case 1 comes from mCallback3 on the WeChat row and case 2 from mCallback4 on the
            // Alipay row; any other id has no effect.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectPayChannel(PayChannel.WEPAY);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectPayChannel(PayChannel.ALIPAY);
                }
                break;
            }
        }
    }

    /**
     * Adapts the page's login method to View.OnClickListener. setValue returns null for a null
     * page, so the binding installs no listener at all.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private VipFragment value;

        @Override
        public void onClick(View view) {
            value.onClickLogin(view);
        }

        public OnClickListenerImpl1 setValue(VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Works like OnClickListenerImpl1 but forwards to the page's pay handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VipFragment value;

        @Override
        public void onClick(View view) {
            value.onPayClick(view);
        }

        public OnClickListenerImpl setValue(VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
	/* flag mapping
        flag 0 (0x1L): viewModel.oUser
        flag 1 (0x2L): viewModel.oPayChannel
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
