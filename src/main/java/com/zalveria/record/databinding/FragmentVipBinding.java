/*
 * Declares the binding type for the fragment_vip layout. It holds final references to ten of that
 * layout's views, plus a page variable and a view model variable that subclasses store through the
 * abstract setters. Each static inflate and bind method ends in one of the deprecated overloads,
 * which pass R.layout.fragment_vip to the base class with either the default component or a given
 * one.
 */
package com.zalveria.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.record.R;
import com.zalveria.record.fragment.vip.VipFragment;
import com.zalveria.record.fragment.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RelativeLayout layoutAliPay;

  @NonNull
  public final RelativeLayout layoutWechatPay;

  @NonNull
  public final RecyclerView recyclerGoodsView;

  @NonNull
  public final TextView tvAppPrivacy;

  @NonNull
  public final TextView tvSureMoney;

  @NonNull
  public final TextView tvText;

  /**
   * Protected so that subclasses can assign it; getPage returns whatever was last stored, which
   * may be null.
   */
  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView ivAli, ImageView ivBack, ImageView ivWechat,
      RelativeLayout layoutAliPay, RelativeLayout layoutWechatPay,
      RecyclerView recyclerGoodsView, TextView tvAppPrivacy, TextView tvSureMoney,
      TextView tvText) {
    // _localFieldCount tells the base class how many observable slots to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ivAli = ivAli;
    this.ivBack = ivBack;
    this.ivWechat = ivWechat;
    this.layoutAliPay = layoutAliPay;
    this.layoutWechatPay = layoutWechatPay;
    this.recyclerGoodsView = recyclerGoodsView;
    this.tvAppPrivacy = tvAppPrivacy;
    this.tvSureMoney = tvSureMoney;
    this.tvText = tvText;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; root may be null.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view of this layout that already exists in a binding, using the default component,
   * instead of inflating a new one.
   */
  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view tree is not attached to any parent.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
