/*
 * The names of these constants are what is passed on, so renaming one changes that value.
 */
package com.welsalia.common.data.bean

/** The sign-in channels the login page offers; passed on as their names. */
enum class LoginChannel {
    WECHAT,
    QQ
}
