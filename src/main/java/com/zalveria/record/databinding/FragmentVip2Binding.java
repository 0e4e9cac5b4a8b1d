/*
 * Declares the typed view fields and the three bindable variables of the fragment_vip_2 layout,
 * and leaves the setters to a subclass. All static inflate and bind factories pass that layout id,
 * and the overloads without a component argument use DataBindingUtil's default component. Callers
 * get an instance from inflate or bind, then assign page, viewModel and viewModel2 through the
 * abstract setters; the getters only return the stored fields.
 */
package com.zalveria.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.zalveria.record.R;
import com.zalveria.record.fragment.vip2.VipFragment2;
import com.zalveria.record.fragment.vip2.VipViewModel2;

public abstract class FragmentVip2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView aliIv;
    @NonNull
    public final LinearLayout alipayLl;
    @NonNull
    public final TextView downPriceTv;
    @NonNull
    public final TextView hourTv;
    @NonNull
    public final TextView minuteTv;
    @NonNull
    public final TextView originalPrice2Tv;
    @NonNull
    public final TextView originalPriceTv;
    @NonNull
    public final TextView payPriceTv;
    @NonNull
    public final TextView realPriceTv;
    @NonNull
    public final RecyclerView recyclerGoodsView;
    @NonNull
    public final TextView secondTv;
    @NonNull
    public final TextView tvAppPrivacy;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final ImageView wxIv;
    @NonNull
    public final LinearLayout wxpayLl;
    @Bindable
    protected VipFragment2 mPage;
    @Bindable
    protected VipViewModel2 mViewModel;
    /**
     * Despite its name this holds a GoodInfoWrap, not a VipViewModel2.
     */
    @Bindable
    protected GoodInfoWrap mViewModel2;

    /**
     * _localFieldCount goes to the parent to size its observed slots; each view reference is
     * stored exactly as passed.
     */
    protected FragmentVip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView aliIv, LinearLayout alipayLl, TextView downPriceTv, TextView hourTv,
        TextView minuteTv, TextView originalPrice2Tv, TextView originalPriceTv, TextView payPriceTv,
        TextView realPriceTv, RecyclerView recyclerGoodsView, TextView secondTv,
        TextView tvAppPrivacy, TextView tvText, ImageView wxIv, LinearLayout wxpayLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliIv = aliIv;
        this.alipayLl = alipayLl;
        this.downPriceTv = downPriceTv;
        this.hourTv = hourTv;
        this.minuteTv = minuteTv;
        this.originalPrice2Tv = originalPrice2Tv;
        this.originalPriceTv = originalPriceTv;
        this.payPriceTv = payPriceTv;
        this.realPriceTv = realPriceTv;
        this.recyclerGoodsView = recyclerGoodsView;
        this.secondTv = secondTv;
        this.tvAppPrivacy = tvAppPrivacy;
        this.tvText = tvText;
        this.wxIv = wxIv;
        this.wxpayLl = wxpayLl;
    }

    public abstract void setPage(@Nullable VipFragment2 page);

    @Nullable
    public VipFragment2 getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable VipViewModel2 viewModel);

    @Nullable
    public VipViewModel2 getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel2(@Nullable GoodInfoWrap viewModel2);

    @Nullable
    public GoodInfoWrap getViewModel2() {
        return mViewModel2;
    }

    @NonNull
    public static FragmentVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVip2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_vip_2 under the given parent and returns its
        // binding cast to this type.
        return ViewDataBinding.<FragmentVip2Binding>inflateInternal(inflater, R.layout.fragment_vip_2, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentVip2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the caller must add the returned root
        // view to a parent.
        return ViewDataBinding.<FragmentVip2Binding>inflateInternal(inflater, R.layout.fragment_vip_2, null, false, bindingComponent);
    }

    public static FragmentVip2Binding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVip2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_vip_2 and casts the result to this type.
        return (FragmentVip2Binding)bind(bindingComponent, view, R.layout.fragment_vip_2);
    }
}
