/*
 * Checks a request key by length only and returns the verdict paired with the SIZE validation
 * type. Before the check, validate runs a private pair-wise character decoder and interns and
 * discards its output. Both steps rewrite companion counters modulo 128, so those shared values
 * depend on how many times validate has run. The decoder follows the same row, column and swap
 * rules on CharGrid as the decoders in ContactState.
 */
package app

import android.util.TypedValue
import android.view.ViewConfiguration
import kotlin.Pair
import o.CharGrid
import support.ValidationType
import support.Validator

class StringDecoder : Validator<ValidationType> {

    /**
     * Returns true only for keys of at most 15 characters: a 15-character key passes, a
     * 16-character key fails, and the empty string passes.
     */
    override fun validate(requestKey: String): Pair<Boolean, ValidationType> {
        val start = counter + 39
        slot = start % 128
        var isValid = false
        // The float is reduced to its sign, -1, 0 or 1, and 5 is added to give the decoder length;
        // complexToFloat(0) is 0.0f, so the length is 5.
        val complexToFloat = TypedValue.complexToFloat(0)
        decode(
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5,
            (89 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte(),
            charArrayOf()
        ).intern()
        if (requestKey.length <= 15) {
            val next = slot + 19
            counter = next % 128
            isValid = true
        }
        return Pair(isValid, ValidationType.SIZE)
    }

    companion object {
        // Branch counters, updated on every call.
        private var counter = 1
        private var slot: Int = 0
        private var keyChars = charArrayOf()
        private var keyChar = '\u0003'

        // Decodes the given characters pair by pair through the key table.
        private fun decode(length: Int, scrollBarSize: Byte, storage: CharArray): String {
            val encodedChars = keyChars
            val key = keyChar
            val result = CharArray(length)
            var i = length

            // An odd length has its last character handled on its own, so that the pair loop works
            // on an even count.
            if (i % 2 != 0) {
                val existingLabel = slot + 29
                counter = existingLabel % 128
                if (existingLabel % 2 == 0) {
                    i += 36
                    result[i] = (storage[i].code + scrollBarSize).toChar()
                } else {
                    --i
                    result[i] = (storage[i].code - scrollBarSize).toChar()
                }
            }

            if (i > 1) {
                val currentIndex = slot + 125
                counter = currentIndex % 128
                var position = 0
                while (position < i) {
                    val dataIndex = slot + 109
                    counter = dataIndex % 128
                    val first = storage[position]
                    val targetIndex = position + 1
                    val second = storage[targetIndex]
                    // Differing characters go through CharGrid, and identical characters drop by
                    // scrollBarSize in the else branch.
                    if (first != second) {
                        val packedString = CharGrid.columnOf(first, key)
                        val mSegmentRatio = CharGrid.rowOf(first, key)
                        val cValue = CharGrid.columnOf(second, key)
                        val pos = CharGrid.rowOf(second, key)

                        // Same row shifts the columns, same column shifts the rows, and otherwise
                        // the two characters swap rows.
                        if (mSegmentRatio == pos) {
                            val firstShifted = CharGrid.shift(packedString, key)
                            val secondShifted = CharGrid.shift(cValue, key)
                            val firstCell = CharGrid.cellIndex(firstShifted, mSegmentRatio, key)
                            val secondCell = CharGrid.cellIndex(secondShifted, pos, key)
                            result[position] = encodedChars[firstCell]
                            result[targetIndex] = encodedChars[secondCell]
                        } else if (packedString == cValue) {
                            val existingLabel1 = slot + 15
                            counter = existingLabel1 % 128
                            val firstShifted = CharGrid.shift(mSegmentRatio, key)
                            val secondShifted = CharGrid.shift(pos, key)
                            val firstCell = CharGrid.cellIndex(packedString, firstShifted, key)
                            val secondCell = CharGrid.cellIndex(cValue, secondShifted, key)
                            result[position] = encodedChars[firstCell]
                            result[targetIndex] = encodedChars[secondCell]
                        } else {
                            val firstCell = CharGrid.cellIndex(packedString, pos, key)
                            val secondCell = CharGrid.cellIndex(cValue, mSegmentRatio, key)
                            result[position] = encodedChars[firstCell]
                            result[targetIndex] = encodedChars[secondCell]
                        }
                    } else {
                        result[position] = (first.code - scrollBarSize).toChar()
                        result[targetIndex] = (second.code - scrollBarSize).toChar()
                    }
                    // Advances by two so that each pass consumes exactly one pair, and then
                    // updates slot from counter.
                    position += 2
                    val stepIndex = counter + 85
                    slot = stepIndex % 128
                }
            }
            return String(result)
        }
    }
}
