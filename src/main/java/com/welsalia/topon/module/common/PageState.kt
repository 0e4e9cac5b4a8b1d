/*
 * The two states come through PageStateProvider; only FOREGROUND lets InterstitialAdHelper show an
 * ad.
 */
package com.welsalia.topon.module.common

/**
 * Whether the page that asked for an ad is on screen; an ad is shown only over a page in the foreground.
 */
enum class PageState {
    FOREGROUND,
    BACKGROUND
}
