// Stand-in for com.rainy.dialog's dialog builder (see CommonBindDialog.kt): a() makes a CommonBindDialog
// and configures it with the given block.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

object d_2 {
    fun <VB : ViewDataBinding> a(config: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> {
        return CommonBindDialog<VB>().apply(config)
    }
}
