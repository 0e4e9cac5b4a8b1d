// Stand-in for com.rainy.dialog's CommonBindDialog (a data-binding dialog library that isn't published
// where it can be had). Its members keep the short names the code calls them by; each says what it does.
// A DialogFragment that inflates the given binding layout, lets the caller bind its views and shows
// itself over an activity.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    private var layoutId = 0
    private var cancelOnTouchOutside = true
    private var bindAction: ((VB, Dialog?) -> Unit)? = null

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    /** The binding layout to show. */
    fun O(layoutId: Int) {
        this.layoutId = layoutId
    }

    /** Whether the back key closes the dialog. */
    fun v(cancelable: Boolean) {
        isCancelable = cancelable
    }

    /** Whether a touch outside closes the dialog. */
    fun w(cancelOnTouchOutside: Boolean) {
        this.cancelOnTouchOutside = cancelOnTouchOutside
    }

    /** Binds the inflated layout's views; the dialog is handed over to close it. */
    fun N(bindAction: (VB, Dialog?) -> Unit) {
        this.bindAction = bindAction
    }

    /** Shows the dialog over [activity]. */
    fun M(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "CommonBindDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false,
            DataBindingUtil.getDefaultComponent())
        bindAction?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside && isCancelable)
    }
}
