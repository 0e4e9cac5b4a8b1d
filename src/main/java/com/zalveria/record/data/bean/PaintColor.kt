/*
 * Colour entry held as a string, with a nullable selection flag defaulting to false.
 */
package com.zalveria.record.data.bean

data class PaintColor (val color: String? = null, var selectFlag:Boolean? =false)
