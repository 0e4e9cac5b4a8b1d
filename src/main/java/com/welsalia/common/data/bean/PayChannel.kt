/*
 * In declaration order, ALIPAY has ordinal 0 and WEPAY ordinal 1.
 */
package com.welsalia.common.data.bean

/** How the user pays for VIP. */
enum class PayChannel {
    ALIPAY,
    WEPAY
}
