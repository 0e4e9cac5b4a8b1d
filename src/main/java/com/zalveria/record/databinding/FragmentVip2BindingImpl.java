/*
 * Binds a VIP payment screen. It finds the layout's views, keeps three bound variables (a goods
 * wrapper, a page object and a view model), and on each rebind sets the original price text, the
 * pay-channel check icons and the click listeners. Setters and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose masks match. Clicks on the two pay-channel rows come
 * back through _internalCallbackOnClick, which calls selectPayChannel on the view model. A later
 * change to the observed pay-channel LiveData sets bit 0x1 and redraws the icons.
 */
package com.zalveria.record.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.welsalia.common.data.bean.PayChannel;
import com.welsalia.common.module.mine.vip.AhzyVipViewModel;
import com.zalveria.record.R;

public class FragmentVip2BindingImpl extends FragmentVip2Binding implements com.zalveria.record.generated.callback.ViewClickCallbacks.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no bound expression to their slot in the bindings array:
        // slots 9 through 17, after the bound views at 0 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 9);
        sViewsWithIds.put(R.id.recyclerGoodsView, 10);
        sViewsWithIds.put(R.id.hour_tv, 11);
        sViewsWithIds.put(R.id.minute_tv, 12);
        sViewsWithIds.put(R.id.second_tv, 13);
        sViewsWithIds.put(R.id.down_price_tv, 14);
        sViewsWithIds.put(R.id.real_price_tv, 15);
        sViewsWithIds.put(R.id.pay_price_tv, 16);
        sViewsWithIds.put(R.id.tv_app_privacy, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout mboundView8;
    /**
     * Created in the constructor with source ids 2 and 1, which pick the switch case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickCloseAndroidViewViewOnClickListener;

    public FragmentVip2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 18-slot array, indexes 0 through 17, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentVip2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the pay-channel LiveData, is
        // used.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag that the binding lookup read from this view; each bound view below gets
        // the same treatment.
        this.aliIv.setTag(null);
        this.alipayLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.originalPrice2Tv.setTag(null);
        this.originalPriceTv.setTag(null);
        this.wxIv.setTag(null);
        this.wxpayLl.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zalveria.record.generated.callback.ViewClickCallbacks(this, 2);
        mCallback1 = new com.zalveria.record.generated.callback.ViewClickCallbacks(this, 1);
        // Runs after the field initializer, so it replaces the all-ones start value of mDirtyFlags
        // with bit 0x10 alone before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone gives a full refresh, because 0x10 & 0x12, 0x10 & 0x14, 0x10 &
                // 0x19 and 0x10 & 0x10 are all nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids checked here are the same ones each setter passes to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (15 == variableId) {
            setViewModel2((com.welsalia.common.data.bean.GoodInfoWrap) variable);
        }
        else if (10 == variableId) {
            setPage((com.zalveria.record.fragment.vip2.VipFragment2) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.zalveria.record.fragment.vip2.VipViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel2(@Nullable com.welsalia.common.data.bean.GoodInfoWrap ViewModel2) {
        // Each setter stores the value, then sets its own bit under the lock (0x2 here, 0x4 for
        // page, 0x8 for the view model), so the rebind it requests picks up the new value.
        this.mViewModel2 = ViewModel2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.zalveria.record.fragment.vip2.VipFragment2 Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalveria.record.fragment.vip2.VipViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits inside the lock, so a change made while this method runs sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.common.data.bean.GoodInfoWrap viewModel2 = mViewModel2;
        com.zalveria.record.fragment.vip2.VipFragment2 page = mPage;
        AhzyVipViewModel viewModel = mViewModel;
        java.lang.Object viewModel2GoodInfoOriginalPrice = null;
        java.lang.String viewModel2GoodInfoOriginalPriceString = null;
        com.welsalia.common.data.bean.GoodInfo viewModel2GoodInfo = null;
        com.welsalia.common.data.bean.PayChannel viewModelPayChannelLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.welsalia.common.data.bean.PayChannel> viewModelPayChannelLiveData = null;
        OnClickListenerImpl pageOnPayClickListener = null;
        OnClickListenerImpl1 pageOnCloseClickListener = null;
        boolean viewModelPayChannelIsAlipay = false;
        boolean viewModelPayChannelIsWepay = false;
        Drawable aliIvDrawable = null;
        Drawable wxIvDrawable = null;

        // The price text depends on viewModel2 (0x2) or a full refresh. If viewModel2 or its
        // goodInfo is null, the price object stays null and String.valueOf renders it as the text
        // "null" after the sign.
        if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel2 != null) {
                    // read viewModel2.goodInfo
                    viewModel2GoodInfo = viewModel2.getGoodInfo();
                }

                if (viewModel2GoodInfo != null) {
                    // read viewModel2.goodInfo.originalPrice
                    viewModel2GoodInfoOriginalPrice = viewModel2GoodInfo.getOriginalPrice();
                }

                // original price prefixed with the yen sign
                viewModel2GoodInfoOriginalPriceString = "\uffe5" + String.valueOf(viewModel2GoodInfoOriginalPrice);
        }
        // The listeners depend only on page (0x4). With a null page both stay null, and the close
        // and pay views get a null listener.
        if ((dirtyFlags & 0x14L) != 0) {
                if (page != null) {
                    // read page::onPayClick
                    pageOnPayClickListener = ((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPayAndroidViewViewOnClickListener).setValue(page);
                    // read page::onCloseClick
                    pageOnCloseClickListener = ((mPageOnClickCloseAndroidViewViewOnClickListener == null) ? (mPageOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickCloseAndroidViewViewOnClickListener).setValue(page);
                }
        }
        // The icons depend on the LiveData value (0x1), the view model (0x8) or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.oPayChannel
                    viewModelPayChannelLiveData = viewModel.getOPayChannel();
                }
            // Called even when the LiveData is null, so the slot 0 observation follows the current
            // view model. A registered LiveData reports its changes to onFieldChange as local
            // field 0.
            updateLiveDataRegistration(0, viewModelPayChannelLiveData);

                if (viewModelPayChannelLiveData != null) {
                    // read viewModel.oPayChannel.getValue()
                    viewModelPayChannelLiveDataGetValue = viewModelPayChannelLiveData.getValue();
                }

                // A null channel matches neither constant, so both icons get pop_unselected.
                viewModelPayChannelIsAlipay = viewModelPayChannelLiveDataGetValue == PayChannel.ALIPAY;
                viewModelPayChannelIsWepay = viewModelPayChannelLiveDataGetValue == PayChannel.WEPAY;

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelPayChannelIsAlipay) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelPayChannelIsWepay) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Example: with the value WEPAY, the alipay flag is false and the wepay flag true,
                // so aliIv shows pop_unselected and wxIv shows pop_selected.
                aliIvDrawable = viewModelPayChannelIsAlipay ? AppCompatResources.getDrawable(this.aliIv.getContext(), R.drawable.pop_selected) : AppCompatResources.getDrawable(this.aliIv.getContext(), R.drawable.pop_unselected);
                wxIvDrawable = viewModelPayChannelIsWepay ? AppCompatResources.getDrawable(this.wxIv.getContext(), R.drawable.pop_selected) : AppCompatResources.getDrawable(this.wxIv.getContext(), R.drawable.pop_unselected);
        }

        if ((dirtyFlags & 0x19L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.aliIv, aliIvDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.wxIv, wxIvDrawable);
        }
        // The row callbacks are final and read the view model only when clicked, so they are
        // attached only on a full refresh. alipayLl gets callback 2, which selects ALIPAY, and
        // wxpayLl gets callback 1, which selects WEPAY.
        if ((dirtyFlags & 0x10L) != 0) {
                this.alipayLl.setOnClickListener(mCallback2);
                this.wxpayLl.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // mboundView1 routes to page.onCloseClick, and the round layout mboundView8 routes
                // to page.onPayClick.
                com.welsalia.base.bindingadapter.BindingAdapters.bindClick(this.mboundView1, pageOnCloseClickListener, null);
                this.mboundView8.setOnClickListener(pageOnPayClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice2Tv, viewModel2GoodInfoOriginalPriceString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceTv, viewModel2GoodInfoOriginalPriceString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page that receives the pay click; setValue replaces it on each rebind that has a
         * non-null page.
         */
        private com.zalveria.record.fragment.vip2.VipFragment2 page;

        @Override
        public void onClick(android.view.View arg0) {
            page.onPayClick(arg0);
        }

        /**
         * Returns this for chaining, or null when page is null, in which case the caller ends up
         * attaching no listener.
         */
        public OnClickListenerImpl setValue(com.zalveria.record.fragment.vip2.VipFragment2 page) {
            this.page = page;
            if(page == null){
                return null;
            }
            return this;}
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The page that receives the close click; it is handled the same way as in the pay
         * listener above.
         */
        private com.zalveria.record.fragment.vip2.VipFragment2 page;

        @Override
        public void onClick(android.view.View arg0) {
            page.onCloseClick(arg0);
        }

        public OnClickListenerImpl1 setValue(com.zalveria.record.fragment.vip2.VipFragment2 page) {
            this.page = page;
            if(page == null){
                return null;
            }
            return this;}
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AhzyVipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to ViewClickCallbacks in the constructor: 2 comes from alipayLl
        // and 1 from wxpayLl. The view model was read once into a local, and a null view model
        // makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectPayChannel(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectPayChannel(com.welsalia.common.data.bean.PayChannel.WEPAY);
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the pay-channel LiveData registered in executeBindings, is observed.
        // Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> ViewModelOPayChannel, int fieldId) {
        // Bit 0x1 falls only in the 0x19 mask, so the next pass redraws just the channel icons and
        // leaves the price and listeners alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payChannel
        flag 1 (0x2L): viewModel2
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): pay channel is not ALIPAY
        flag 6 (0x40L): pay channel is ALIPAY
        flag 7 (0x80L): pay channel is not WEPAY
        flag 8 (0x100L): pay channel is WEPAY
    flag mapping end*/
}
