// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates for
// the app: the mapper DataBindingUtil uses, handing every layout to the app's own mapper.
package androidx.databinding;

import android.view.View;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final DataBinderMapper appMapper = new com.zalveria.record.DataBinderMapperImpl();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return appMapper.getDataBinder(bindingComponent, view, layoutId);
    }
}
