/*
 * Implementers expose one read-only PageState; nothing here can change it.
 */
package pagestate

import com.welsalia.topon.module.common.PageState

/**
 * A page that tells the ad helpers whether it is on screen.
 */
interface PageStateProvider {
    val pageState: PageState
}
