package o

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager

object AccessibilityHelper {
    private var counterA:Int = 1
    /**
     * True only when accessibility is on and touch exploration is off. The counter updates never
     * change the result.
     */
    fun isAccessibilityActiveWithoutTouchExploration(context: Context): Boolean {
        val bits = byteArrayOf(1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1)
        val spec = intArrayOf(0, 13, 0, 3)
        // The service name is built at runtime from the first 13 entries of encodedChars, with bit
        // unfolding and a left rotation by 3 but no reversal.
        val manager =
                (context.getSystemService(decodeString(bits, false, spec).intern()) as AccessibilityManager)
        val enabled = manager.isEnabled
        val touchExplorationEnabled = manager.isTouchExplorationEnabled
        if (enabled) {
            counterA = (counterB + 113) % 128
        }
        val active: Boolean =
                enabled && !touchExplorationEnabled
        counterB = (counterA + 71) % 128
        return active

    }

    /**
     * Fires the accessibility focus action and then asks for input focus. Neither call's result is
     * checked.
     */
    fun focusForAccessibility(v: View) {
        counterA = (counterB + 83) % 128
        // 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
        v.performAccessibilityAction(64, null)
        v.requestFocus()
        counterA = (counterB + 1) % 128
    }

    private val encodedChars: CharArray =
            charArrayOf('4', 'n', 'v', 'm', 'b', 'c', 'd', 'l', 's', 'n', 'e', 'e', 'j')
    private var counterB: Int = 0

    init {
        val next = counterB + 121
        counterA = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Decodes a slice of encodedChars: bit-driven unfolding, rotation, optional reversal and shift.
    private fun decodeString(bits: ByteArray?, reverse: Boolean, spec: IntArray): String {
        val offset = spec[0]
        val length = spec[1]
        val shift = spec[2]
        val rotate = spec[3]


        var encoded = encodedChars.copyOfRange(offset, offset + length)

        if (bits != null) {
            val decodedChars = CharArray(length)
            counterA = (counterB + 67) % 128

            var counterClockwise: Char = 0.toChar()
            for (j in 0 until length) {
                if (bits[j].toInt() == 1) {
                    counterB = (counterA + 85) % 128
                    // Each output char is twice the input code, plus 1 when its bit is 1, minus
                    // the previous output char. The first char subtracts 0. For example, code 50
                    // with bit 1 and previous 60 gives 41.
                    decodedChars[j] = ((((encoded[j].toInt() shl 1) + 1) - counterClockwise.toInt()).toChar())
                } else {
                    decodedChars[j] = ((((encoded[j].toInt() shl 1) - counterClockwise.toInt()).toChar()))
                }

                counterClockwise = decodedChars[j]
            }

            counterA = (counterB + 27) % 128
            encoded = decodedChars
        }

        if (rotate > 0) {
            // A copy is needed because both arraycopy calls write into encoded, and reading from
            // it directly would overwrite source chars. For example, with length 5 and rotate 2,
            // "abcde" becomes "cdeab".
            val temp = encoded.copyOf(length)
            val remaining = length - rotate
            System.arraycopy(temp, 0, encoded, remaining, rotate)
            System.arraycopy(temp, rotate, encoded, 0, remaining)
        }

        if (reverse) {
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = encoded[length - i - 1]
            }
            encoded = reversed
        }


        if (shift > 0) {
            counterA = (counterB + 87) % 128
            var i = 0
            while (i < length) {
                val next = counterA + 81
                counterB = next % 128
                if (next % 2 != 0) {
                    encoded[i] = ((encoded[i].toInt() + spec[5]).toChar())
                    i += 121
                } else {
                    encoded[i] = ((encoded[i].toInt() - spec[2]).toChar())
                    i++
                }
            }
        }


        return String(encoded)
    }
}
