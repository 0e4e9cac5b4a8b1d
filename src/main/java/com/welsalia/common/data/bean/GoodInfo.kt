package com.welsalia.common.data.bean

/**
 * One VIP offer. Prices are in yuan; [memberType] "0" is the lifetime membership, "1" a month,
 * "2" a quarter, "3" a year. [limitTime] is the offer's countdown in seconds when
 * [selectedSwitch] is on; [angleCopy] is the badge text.
 */
data class GoodInfo(
    var id: String? = null,
    var name: String? = null,
    var realPrice: Double = 0.0,
    var originalPrice: Double? = null,
    var memberType: String? = null,
    var angleCopy: String? = null,
    var selectedSwitch: Boolean = false,
    var limitTime: Int? = null,
)
