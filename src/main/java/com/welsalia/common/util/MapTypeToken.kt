/*
 * Built with Moshi's Types, so the adapter it selects decodes a JSON object into a map with string
 * keys.
 */
package com.welsalia.common.util

import com.squareup.moshi.Types
import java.lang.reflect.Type

/** The type Map<String, Any>, for a Moshi adapter. */
class MapTypeToken {
    val type: Type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
}
