/*
 * Holds two values as a serializable pair that supports destructuring and compares by content:
 * equals checks both components with ==, and hashCode agrees with it. toString wraps the
 * components in parentheses around a string built by the private decrypt helper.
 */
package common

import android.view.ViewConfiguration
import java.io.Serializable
import support.PairCipher

class ValuePair<A, B> (
    val first: A,
    val second: B,
) : Serializable {

    operator fun component1(): A = first

    operator fun component2(): B = second

    override fun toString(): String =
        "(" + first + decrypt(charArrayOf(), 2 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern() + second + ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ValuePair<*, *>) {
            return first == other.first &&
                    second == other.second
        }
        return false
    }
    /**
     * Null components count as 0, so a first hash of 2 with a null second gives 62.
     */
    override fun hashCode(): Int = (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)

    private companion object {

        private fun decrypt(chars: CharArray, length: Int): String {
            val output = CharArray(chars.size)
            val pair = CharArray(2)
            // Reads two chars per step, so an odd-length input would index past its end at chars[i
            // + 1].
            for (i in 0 until chars.size step 2) {
                pair[0] = chars[i]
                pair[1] = chars[i + 1]
                PairCipher.decrypt(pair, '\u2719', '\u5013', '\u732b', '\u1aff')
                output[i] = pair[0]
                output[i + 1] = pair[1]
            }
            return String(output, 0, length)
        }
    }
}
