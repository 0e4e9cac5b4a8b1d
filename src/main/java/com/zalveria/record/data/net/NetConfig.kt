/*
 * Holds the shared header map that the Retrofit provider puts on requests.
 */
package com.zalveria.record.data.net

object NetConfig {

    /**
    获取公共头
     */
    var COMMON_HEADERS: Map<String, Any> = mapOf()
}
