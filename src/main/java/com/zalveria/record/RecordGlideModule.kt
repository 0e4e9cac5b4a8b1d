package com.zalveria.record

import com.bumptech.glide.annotation.GlideModule
import com.welsalia.common.util.AhzyGlideModule

/** The app's Glide module; com.bumptech.glide.GeneratedAppGlideModuleImpl hands it to Glide. */
@GlideModule
class RecordGlideModule : AhzyGlideModule()
