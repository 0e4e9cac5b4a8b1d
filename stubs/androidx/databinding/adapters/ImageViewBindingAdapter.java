// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter (databinding-adapters, not served
// here): the android:src adapter the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Only the Drawable form; the library also binds android:src from a String or a Uri.
 */
public class ImageViewBindingAdapter {
    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
