/*
 * Main screen activity on the shared main activity base, with its view model supplied by Koin.
 * launch uses the clear-top and single-top flags, so an existing instance is reused and the
 * activities above it are closed. After the base onCreate runs, the status bar is made translucent
 * with dark mode. initBinding only sets the lifecycle owner.
 */
package com.zalveria.record.main

import android.content.Intent
import android.os.Bundle
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.main.AhzyMainActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zalveria.record.databinding.ActivityMain2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AhzyMainActivity<ActivityMain2Binding, MainViewModel>() {

    companion object {
        fun launch(source: Any) {
            IntentStarter.create(source)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity(MainActivity::class.java)
        }
    }

    override val mViewModel: MainViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
    }

    override fun initBinding(savedInstanceState: Bundle?) {
        mViewBind.lifecycleOwner = this
    }
}
