/*
 * Treats Int and Long bit patterns as unsigned numbers for comparison and for text output.
 */
package core

object UnsignedUtils {
    @JvmStatic
    fun compareUnsigned(first: Int, second: Int): Int {
        // Flipping the sign bit maps unsigned order onto signed order, so -1 (all bits set)
        // compares above 1.
        return (first xor Int.MIN_VALUE).compareTo(second xor Int.MIN_VALUE)
    }

    @JvmStatic
    fun toUnsignedString(value: Long): String {
        return toUnsignedString(value, 10)
    }

    @JvmStatic
    fun toUnsignedString(value: Long, radix: Int): String {
        if (value >= 0L) {
            return value.toString(radix)
        }
        // Split the unsigned value into quotient and last digit to avoid signed overflow.
        val divisor = radix.toLong()
        // The ushr makes the dividend nonnegative, so the doubled quotient is at most one short,
        // and the remainder check corrects it. For example, -1 in radix 10 gives
        // 1844674407370955161 and 5.
        var quotient = (value ushr 1) / divisor shl 1
        var remainder = value - quotient * divisor
        if (remainder >= divisor) {
            remainder -= divisor
            quotient += 1L
        }
        return quotient.toString(radix) + remainder.toString(radix)
    }

    @JvmStatic
    fun compareUnsigned(first: Long, second: Long): Int {
        return (first xor Long.MIN_VALUE).compareTo(second xor Long.MIN_VALUE)
    }
}
