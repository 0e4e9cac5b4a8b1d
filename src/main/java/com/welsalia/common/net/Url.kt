/*
 * These are getters, so each read asks AppConstants again and follows whatever it returns at that
 * moment.
 */
package com.welsalia.common.net

import com.zalveria.record.utils.AppConstants

/**
 * The pages the privacy dialog links to: the app's user agreement and privacy policy for its channel.
 */
object Url {
    val userUrl: String
        get() = AppConstants.getUserAgreementUrl()

    val privacyUrl: String
        get() = AppConstants.getPrivacyPolicyUrl()
}
