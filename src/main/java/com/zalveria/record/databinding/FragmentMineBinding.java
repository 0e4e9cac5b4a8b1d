/*
 * Abstract binding for the fragment_mine layout. It holds every view with an id as a final field
 * and declares two bindable variables, whose setters the generated FragmentMineBindingImpl
 * implements. The static inflate methods inflate fragment_mine through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. Both
 * paths go through the app's DataBinderMapperImpl, which checks the root tag and builds
 * FragmentMineBindingImpl. The overloads without a component pass DataBindingUtil's default one.
 */
package com.zalveria.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalveria.record.R;
import com.zalveria.record.fragment.MineFragment;
import com.zalveria.record.fragment.MineViewModel;

/**
 * Binding base for R.layout.fragment_mine: the views with ids and the two variables onClickListener
 * and viewModel, whose setters FragmentMineBindingImpl implements.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The views are fixed at construction: the subclass passes them in from the inflated hierarchy,
   * so none of them changes for the life of the binding.
   */
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final QMUIRadiusImageView icUserFace;

  @NonNull
  public final ImageView imgIsNew;

  /**
   * layoutItem01 to layoutItem08 are RelativeLayouts and layoutItem09 is a LinearLayout. Code that
   * casts them or builds layout params for them must use these types.
   */
  @NonNull
  public final RelativeLayout layoutItem01;

  @NonNull
  public final RelativeLayout layoutItem02;

  @NonNull
  public final RelativeLayout layoutItem03;

  @NonNull
  public final RelativeLayout layoutItem04;

  @NonNull
  public final RelativeLayout layoutItem05;

  @NonNull
  public final RelativeLayout layoutItem06;

  @NonNull
  public final RelativeLayout layoutItem07;

  @NonNull
  public final RelativeLayout layoutItem08;

  @NonNull
  public final LinearLayout layoutItem09;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView tvBtnOpenvip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final FrameLayout vipFl;

  /**
   * Typed as MineFragment, so only that fragment can be passed as the click target.
   */
  @Bindable
  protected MineFragment mOnClickListener;

  @Bindable
  protected MineViewModel mViewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, ImageView btnSwitch, QMUIRadiusImageView icUserFace,
      ImageView imgIsNew, RelativeLayout layoutItem01, RelativeLayout layoutItem02,
      RelativeLayout layoutItem03, RelativeLayout layoutItem04, RelativeLayout layoutItem05,
      RelativeLayout layoutItem06, RelativeLayout layoutItem07, RelativeLayout layoutItem08,
      LinearLayout layoutItem09, LinearLayout layoutUserInfo, TextView tvBtnOpenvip,
      TextView tvUserName, TextView tvVersionName, TextView tvVipDesc, FrameLayout vipFl) {
    // _localFieldCount is the number of observable values the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnSwitch = btnSwitch;
    this.icUserFace = icUserFace;
    this.imgIsNew = imgIsNew;
    this.layoutItem01 = layoutItem01;
    this.layoutItem02 = layoutItem02;
    this.layoutItem03 = layoutItem03;
    this.layoutItem04 = layoutItem04;
    this.layoutItem05 = layoutItem05;
    this.layoutItem06 = layoutItem06;
    this.layoutItem07 = layoutItem07;
    this.layoutItem08 = layoutItem08;
    this.layoutItem09 = layoutItem09;
    this.layoutUserInfo = layoutUserInfo;
    this.tvBtnOpenvip = tvBtnOpenvip;
    this.tvUserName = tvUserName;
    this.tvVersionName = tvVersionName;
    this.tvVipDesc = tvVipDesc;
    this.vipFl = vipFl;
  }

  public abstract void setOnClickListener(@Nullable MineFragment onClickListener);

  /**
   * Returns the field as the subclass's setter left it; it is null before the first call.
   */
  @Nullable
  public MineFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true, and uses the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and hands the root view to the mapper, so
    // the result is the FragmentMineBindingImpl built there.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not applied until the caller adds the
    // view to a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds FragmentMineBindingImpl for fragment_mine. A view
    // without the "layout/fragment_mine_0" tag makes the mapper throw instead.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
