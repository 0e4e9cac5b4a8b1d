/*
 * Loads banner images into ImageViews with Glide, using the scale type given at construction and
 * rounding corners only for FIT_CENTER.
 */
package com.zalveria.record.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class MyImageLoader extends ImageLoader {
    ImageView.ScaleType scaleType;

    public MyImageLoader(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(scaleType);
        RequestOptions roundedOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // FIT_CENTER images get 20-pixel rounded corners; every other scale type loads without a
        // transformation.
        if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            // Loading through the application context ties the request to the application rather
            // than to the calling activity's lifecycle.
            Glide.with(context.getApplicationContext()).load(path).apply(roundedOptions).into(imageView);
        } else {
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }
}
