/*
 * Top-level functions that forward typed property reads unchanged and return whatever the callee
 * gives. The boolean, int and long reads go to PropertyValues, and the string and count reads go
 * to AppEventListener.
 */
package support

import o.AppEventListener

fun readBoolean(key: String, defaultValue: Boolean): Boolean = PropertyValues.readBoolean(key, defaultValue)
fun readString(key: String): String? = AppEventListener.GradientDnsDTO(key)
fun readCount(): Int = AppEventListener.GradientCard1()
/**
 * The default and both bounds are passed through as given; these functions neither check nor clamp
 * them.
 */
fun readInt(key: String, defaultValue: Int, minValue: Int, maxValue: Int): Int = PropertyValues.readInt(key, defaultValue, minValue, maxValue)
fun readLong(key: String, defaultValue: Long, minValue: Long, maxValue: Long): Long = PropertyValues.readLong(key, defaultValue, minValue, maxValue)

// Variants that pass a bit mask of omitted arguments and a marker object through unchanged.
fun readIntMasked(key: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int, marker: Any?): Int =
    PropertyValues.readIntMasked(key, defaultValue, minValue, maxValue, mask, marker)
/**
 * Same forwarding as readIntMasked, but for long values.
 */
fun readLongMasked(key: String, defaultValue: Long, minValue: Long, maxValue: Long, mask: Int, marker: Any?): Long =
    PropertyValues.readLongMasked(key, defaultValue, minValue, maxValue, mask, marker)
