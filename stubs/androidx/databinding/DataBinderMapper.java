// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served here): turns a
// view inflated from a binding layout into the layout's binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding for {@code view} inflated from {@code layoutId}, or null when it isn't a binding layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
