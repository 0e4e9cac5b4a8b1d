/*
 * Main screen view model that adds nothing to the shared base.
 */
package com.zalveria.record.main

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

class MainViewModel(application: Application): AhzyViewModel(application) {
}
