// Stand-in for PhotoView's com.github.chrisbanes.photoview.PhotoView (chrisbanes/PhotoView 2.x, JitPack only):
// an image view that shows the picture, without the pinch zoom of the real library.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No setScale, tap listeners or other PhotoView methods.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
