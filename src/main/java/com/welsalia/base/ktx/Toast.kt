/*
 * An extension that lets any Context, such as a Fragment's requireContext(), show a short toast in
 * one call.
 */
package com.welsalia.base.ktx

import android.content.Context
import android.widget.Toast

/** A short toast through the application context, so it outlives the screen that shows it. */
fun Context.showToast(msg: String) {
    Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
}
