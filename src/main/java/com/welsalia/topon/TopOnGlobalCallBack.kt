/*
 * Holds the AdType enum, whose only kind is the interstitial.
 */
package com.welsalia.topon

/**
 * The TopOn ad kinds that the app's start configures.
 */
object TopOnGlobalCallBack {

    enum class AdType {
        INTERSTITIAL
    }
}
