/*
 * Maps a layout id to the binding for a view inflated from it. getDataBinder looks up the layout's
 * resource entry name in LAYOUTS and requires the view's tag to be that layout's root tag. It then
 * creates the matching BindingImpl by reflection through its (DataBindingComponent, View)
 * constructor.
 */
package com.zalveria.record;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app's binding layouts and their bindings. A view inflated from one of them carries the root tag
 * "layout/<name>_0" and gets a new {@code databinding.<Name>BindingImpl}.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[][] LAYOUTS = {
            {"activity_login", "ActivityLoginBindingImpl"},
            {"activity_main_2", "ActivityMain2BindingImpl"},
            {"fragment_mine", "FragmentMineBindingImpl"},
            {"fragment_vip", "FragmentVipBindingImpl"},
            {"fragment_vip_2", "FragmentVip2BindingImpl"},
            {"item_color", "ItemColorBindingImpl"},
            {"item_member_detail", "ItemMemberDetailBindingImpl"},
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // getResourceEntryName throws Resources.NotFoundException for an id that is not a
        // resource.
        String layout = view.getResources().getResourceEntryName(layoutId);
        for (String[] entry : LAYOUTS) {
            if (!entry[0].equals(layout)) {
                continue;
            }
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the exact text passes: for fragment_mine the tag must be
            // "layout/fragment_mine_0".
            if (!("layout/" + layout + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
            }
            try {
                // For the entry ItemColorBindingImpl this loads
                // com.zalveria.record.databinding.ItemColorBindingImpl.
                return (ViewDataBinding) Class.forName("com.zalveria.record.databinding." + entry[1])
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Unwraps the reflection wrapper so that the constructor's own failure becomes the
                // cause.
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No binding for " + layout, e);
            }
        }
        // Layouts not listed in LAYOUTS get null.
        return null;
    }
}
