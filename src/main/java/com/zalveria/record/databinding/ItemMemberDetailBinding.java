/*
 * Abstract binding for the item_member_detail layout: it exposes the row container, five text
 * views of a membership plan entry and a bindable GoodInfoWrap, and leaves setViewModel to a
 * concrete subclass. Static inflate and bind factories either create the view tree from the layout
 * or wrap an existing view. The short forms pass the default DataBindingComponent to the
 * deprecated overloads.
 */
package com.zalveria.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zalveria.record.R;

public abstract class ItemMemberDetailBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they point at the same views for
   * the binding's whole life.
   */
  @NonNull
  public final QMUIRoundLinearLayout itemVipPay;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvDefaultSelect;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMoneyMark;

  /**
   * Null means no plan; it is read by getViewModel and by the subclass during binding.
   */
  @Bindable
  protected GoodInfoWrap mViewModel;

  /**
   * _localFieldCount is passed through to the library and sets how many observable fields the
   * subclass may register.
   */
  protected ItemMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout itemVipPay, TextView tvCostPrice, TextView tvDefaultSelect,
      TextView tvMemberName, TextView tvMemberPrice, TextView tvMoneyMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVipPay = itemVipPay;
    this.tvCostPrice = tvCostPrice;
    this.tvDefaultSelect = tvDefaultSelect;
    this.tvMemberName = tvMemberName;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMoneyMark = tvMoneyMark;
  }

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @NonNull
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent only supplies layout parameters and the caller adds
    // the root itself.
    return ViewDataBinding.<ItemMemberDetailBinding>inflateInternal(inflater, R.layout.item_member_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberDetailBinding>inflateInternal(inflater, R.layout.item_member_detail, null, false, component);
  }

  public static ItemMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the result is cast to this type.
    return (ItemMemberDetailBinding)bind(component, view, R.layout.item_member_detail);
  }
}
