/*
 * A response parsed by Gson that holds two shortcut lists, read from the JSON keys "varejo" and
 * "personnalite". It exposes them through accessors and defines value-based equality, hashing and
 * a text form. The companion keeps counters that every method updates, and a decode routine that
 * builds the labels used by toString.
 */
package o

import android.view.MotionEvent
import android.view.ViewConfiguration
import br.com.daldadex.pf.feature.home.shortcuts.model.ShortcutModel
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson fills the fields by the SerializedName keys. JvmSuppressWildcards keeps the Java-facing
 * type as plain ArrayList<ShortcutModel>.
 */
class SegmentShortcutsResponse(
    @SerializedName("varejo")
    private val retailCards: @JvmSuppressWildcards ArrayList<ShortcutModel>,
    @SerializedName("personnalite")
    private val personalCards: @JvmSuppressWildcards ArrayList<ShortcutModel>
) {
    /**
     * Returns the stored list itself, so callers that change it change this response.
     */
    fun retailShortcuts(): ArrayList<ShortcutModel> {
        val step = stepCounter + 67
        stateCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val list = retailCards
        val next = stateCounter + 15
        stepCounter = next % 128
        if (next % 2 == 0) {
            return list
        }
        throw NullPointerException()
    }

    /**
     * Returns the stored personal list itself, not a copy.
     */
    fun personalShortcuts(): ArrayList<ShortcutModel> {
        val step = stepCounter + 39
        stateCounter = step % 128
        val list = personalCards
        if (step % 2 == 0) {
            throw ArithmeticException()
        }
        return list
    }

    /**
     * Checks identity first, then type, then both lists. ArrayList equality compares elements in
     * order.
     */
    override fun equals(other: Any?): Boolean {
        val step = stateCounter + 29
        stepCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is SegmentShortcutsResponse) {
            val next = stateCounter + 121
            stepCounter = next % 128
            return false
        }
        return retailCards == other.retailCards && personalCards == other.personalCards
    }

    /**
     * Combines both list hashes as 31 * retail + personal, matching the fields equals compares.
     */
    override fun hashCode(): Int {
        val step = stateCounter + 39
        stepCounter = step % 128
        val result = retailCards.hashCode() * 31 + personalCards.hashCode()
        val next = stepCounter + 11
        stateCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Decoded label, retail list, second decoded label, personal list, then a closing parenthesis.
     */
    override fun toString(): String {
        val text = decode(byteArrayOf(), null, null, 126 - MotionEvent.axisFromString("")).intern() + retailCards +
                decode(byteArrayOf(), null, null, 127 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern() +
                personalCards + ")"
        val step = stateCounter + 37
        stepCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException()
        }
        return text
    }

    /**
     * Shared by every instance, so calls on different objects move the same counters.
     */
    private companion object {
        // Counters that drive the opaque branch conditions.
        private var stepCounter: Int = 0

        private var stateCounter: Int = 1

        private var alphabet: CharArray = charArrayOf()

        private var useChars: Boolean = true

        private var useBytes: Boolean = true

        /**
         * Subtracted from each character picked from the alphabet.
         */
        private var shift: Int = 77

        // Rebuilds an obfuscated string by reading the indices backwards through the alphabet.
        private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val source = alphabet
            val delta = shift
            var index = 0
            if (useBytes) {
                val length = bytes.size
                val output = CharArray(length)
                while (index < length) {
                    val step = stepCounter + 47
                    stateCounter = step % 128
                    if (step % 2 == 0) {
                        output[index] = (source[bytes[(length shr 1) - index] % offset].code % delta).toChar()
                        index += 6
                        continue
                    }
                    output[index] = source[bytes[length - 1 - index] + offset] - delta
                    index++
                }
                return String(output)
            }
            if (useChars) {
                val entry = stepCounter + 85
                stateCounter = entry % 128
                val input = chars!!
                val length = input.size
                val output = CharArray(length)
                while (index < length) {
                    output[index] = source[input[length - 1 - index].code - offset] - delta
                    index++
                }
                val text = String(output)
                val exit = stateCounter + 91
                stepCounter = exit % 128
                return text
            }
            val input = ints!!
            val length = input.size
            val output = CharArray(length)
            val entry = stepCounter + 25
            stateCounter = entry % 128
            while (index < length) {
                output[index] = source[input[length - 1 - index] - offset] - delta
                index++
            }
            return String(output)
        }
    }
}
