/*
 * Raises a comparable value to a lower bound and leaves larger values unchanged.
 */
package core

open class RangeUtils : RangeUtilsBase() {
    companion object {
        @JvmStatic
        fun <T : Comparable<T>> atLeast(value: T, minimum: T): T {
            return if (value.compareTo(minimum) < 0) minimum else value
        }
    }
}
