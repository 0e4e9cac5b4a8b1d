/*
 * Abstract binding for the item_color layout: it holds the round colour button and a bindable
 * PaintColor item, and leaves setItem to a concrete subclass. Static factories either inflate the
 * layout or attach to an existing view. Those without a component argument pass the default
 * DataBindingComponent to the deprecated overloads, which hand the layout id to the library.
 */
package com.zalveria.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalveria.record.R;
import com.zalveria.record.data.bean.PaintColor;

public abstract class ItemColorBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton colorBtn;

  /**
   * Read by getItem and by the subclass when it rebinds; null is allowed and means no item.
   */
  @Bindable
  protected PaintColor mItem;

  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton colorBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBtn = colorBtn;
  }

  @Nullable
  public PaintColor getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable PaintColor item);

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, parent, attachToParent, component);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, null, false, component);
  }

  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this type.
    return (ItemColorBinding)bind(component, view, R.layout.item_color);
  }
}
