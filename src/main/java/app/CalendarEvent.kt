/*
 * Defines calendar events; the only one shown is a selection change carrying the chosen date,
 * whether the user made it, and the days marked as selected. Its toString joins these fields and
 * adds a suffix that the companion's decode builds from packed ints. The decoded length depends on
 * the device's scroll bar size, read through ViewConfiguration.
 */
package app

import android.view.ViewConfiguration
import java.util.Date

sealed class CalendarEvent {
    data class SelectionChanged(
        val selectedDate: Date?,
        val userInitiated: Boolean,
        val daysWithSelection: List<DayMarker>
    ) : CalendarEvent() {

        /**
         * Each field is concatenated in order, and the decoded suffix is then interned.
         */
        override fun toString(): String =
            "SelectionChanged(selectedDate=" + selectedDate + ", userInitiated=" + userInitiated +
                ", daysWithSelection=" + daysWithSelection +
                decode(intArrayOf(414476018, -623302006), 1 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()

        companion object {
            private val KEY = intArrayOf()

            /** Decodes a string stored as int pairs, each pair holding four chars. */
            private fun decode(encoded: IntArray, length: Int): String {
                val block = CharArray(4)
                // Each int gives two chars, so an input of n ints gives n * 2 chars.
                val chars = CharArray(encoded.size shl 1)
                // The transform works on a copy of KEY, not on the shared companion array.
                val key = KEY.clone()
                var index = 0
                // The ints are read two at a time, so encoded must hold an even count or
                // encoded[index + 1] runs past the end.
                while (index < encoded.size) {
                    // The shift right takes the high 16 bits, and toChar keeps the low 16 bits, so
                    // one int yields two chars.
                    block[0] = (encoded[index] shr 16).toChar()
                    block[1] = encoded[index].toChar()
                    block[2] = (encoded[index + 1] shr 16).toChar()
                    block[3] = encoded[index + 1].toChar()
                    StringCipher.transform(block, key, false)
                    // The pair starting at index gives chars from index * 2. For example, index 2
                    // fills chars 4 to 7.
                    val offset = index shl 1
                    chars[offset] = block[0]
                    chars[offset + 1] = block[1]
                    chars[offset + 2] = block[2]
                    chars[offset + 3] = block[3]
                    index += 2
                }
                // Only the first length chars are kept; a negative length or one larger than
                // chars.size makes the String constructor throw.
                return String(chars, 0, length)
            }
        }
    }
}
