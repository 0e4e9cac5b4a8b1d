package com.welsalia.common.data.bean

/** The signed-in user as the app keeps it. [mStatus] is the VIP flag. */
data class User(
    var username: String? = null,
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var mStatus: Boolean = false,
    var expireTime: String? = null,
)
