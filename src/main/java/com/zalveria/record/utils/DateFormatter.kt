/*
 * Rewrites an expiry timestamp into the label the mine tab shows. It tries the full date-and-time
 * form first, then a date alone.
 */
package com.zalveria.record.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Formats the VIP expiry that the mine tab shows. */
object DateFormatter {

    /**
     * The user's expire time ("yyyy-MM-dd HH:mm:ss", or a date only) as "会员有效期至 yyyy-MM-dd";
     * empty when there is none, the raw text when it is in neither form.
     */
    fun formatExpireTime(expireTime: String?): String {
        if (expireTime.isNullOrBlank()) return ""
        val out = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // parse reads from the start of the text and may leave trailing text unread, so the
        // date-only form also accepts a date followed by other text.
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
            try {
                // Strict parsing makes values such as month 13 raise a ParseException instead of
                // rolling over.
                val date = SimpleDateFormat(pattern, Locale.CHINA).apply { isLenient = false }.parse(expireTime)
                if (date != null) return "会员有效期至 " + out.format(date)
            } catch (e: ParseException) {
                // try the next form
            }
        }
        return expireTime
    }
}
