// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates for
// the app: the mapper DataBindingUtil uses, handing each layout to the app's own mapper and then to the
// common module's, as the generated merged mapper does.
package androidx.databinding;

import android.view.View;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final DataBinderMapper[] mappers = {
            new com.zalveria.record.DataBinderMapperImpl(),
            new com.welsalia.common.DataBinderMapperImpl(),
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
