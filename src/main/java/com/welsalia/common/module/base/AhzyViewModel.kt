package com.welsalia.common.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The common base of the app's page view models: an AndroidViewModel, so a page model reaches the
 * application.
 */
open class AhzyViewModel(application: Application) : AndroidViewModel(application)
