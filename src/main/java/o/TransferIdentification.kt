/*
 * A sealed type with three singleton cases and one case, GradientCard0, that carries a nullable
 * date string. GradientCard0 compares by value over its date. Its text form is a decoded prefix
 * from the companion's decode helper, followed by the date and a closing parenthesis.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration

sealed class TransferIdentification {

    object GradientCard1 : TransferIdentification()

    object GradientDnsDTO : TransferIdentification()

    object CardSelected : TransferIdentification()

    /**
     * Two instances are equal exactly when their date strings are equal, including when both are
     * null. hashCode agrees with this, and a null date hashes to 0.
     */
    class GradientCard0(val date: String?) : TransferIdentification() {

        override fun hashCode(): Int {
            return date?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is GradientCard0 && date == other.date
        }

        override fun toString(): String {
            // The decoded prefix is interned, then date and ")" are concatenated onto it. Kotlin
            // string templates render a null date as "null".
            return decode(
                charArrayOf(),
                172 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                14 - Color.argb(0, 0, 0, 0),
                false
            ).intern() + date + ")"
        }

        private companion object {
            private const val OFFSET = 78

            // Shifts every char, then optionally rotates the result left by `rotation` and reverses it.
            private fun decode(chars: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
                var result = CharArray(length)
                for (index in 0 until length) {
                    // Each output char is the input char moved by shift minus OFFSET, so a shift
                    // of 80 raises every char by 2.
                    result[index] = (chars[index] + shift) - OFFSET
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    // For example, with length 5 and rotation 2, split is 3, so "abcde" becomes
                    // "cdeab". With reverse set, it then ends as "baedc".
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    for (index in 0 until length) {
                        reversed[index] = result[length - index - 1]
                    }
                    result = reversed
                }
                return String(result)
            }
        }
    }
}
