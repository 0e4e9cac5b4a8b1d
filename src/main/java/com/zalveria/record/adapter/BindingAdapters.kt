/*
 * Data-binding adapters for layout attributes. One sets an image from a resource id, and two
 * toggle visibility, differing in whether a hidden view keeps its space.
 */
package com.zalveria.record.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("bindImageSrcResId")
fun setBindImageSrc(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("isShow")
fun setIsShow(view: View, isShow: Boolean) {
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}

@BindingAdapter("isVisible")
fun setIsVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
