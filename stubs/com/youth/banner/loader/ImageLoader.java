// Stand-in for youth banner 1.x's com.youth.banner.loader.ImageLoader (not served): the image loader
// base class a banner calls to show each page's picture; subclasses load the path into the view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
