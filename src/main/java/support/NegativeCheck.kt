/*
 * Reports whether a double is below zero; -0.0 and NaN both give false.
 */
package support

object NegativeCheck {
    fun isNegative(value: Double): Boolean {
        return value < 0
    }
}
