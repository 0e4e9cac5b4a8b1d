/*
 * onCreate inflates VB through inflateBinding, sets its root as the content, touches the model and
 * then calls initBinding.
 */
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.welsalia.common.module.base.inflateBinding

/**
 * A main screen built from its binding [VB] (the layout comes from the binding type) with the
 * page model [VM] that the subclass provides; [initBinding] runs once the content is set.
 */
abstract class AhzyMainActivity<VB : ViewDataBinding, VM> : AppCompatActivity() {
    protected lateinit var mViewBind: VB

    abstract val mViewModel: VM

    open fun initBinding(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBind = inflateBinding(this, layoutInflater)
        setContentView(mViewBind.root)
        // Reading the property makes a lazily provided model exist before initBinding runs,
        // whether or not initBinding uses it.
        mViewModel
        initBinding(savedInstanceState)
    }
}
