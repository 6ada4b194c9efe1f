/*
 * Builds PascalCase text: toPascalCase splits the input on a separator pattern that decode
 * produces at runtime, capitalizes each word's first character, strips accents and joins the
 * pieces. removeAccents decomposes text to NFD and runs a regex replacement over it. decode
 * rebuilds a string character by character from the object's mutable key fields and lookup tables,
 * so its output depends on that shared state.
 */
package app

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.text.Normalizer

object TextFormatting {

    // ---------- obfuscation constants ----------
    private var dataKey = 781178601
    private var gradientShift = 95
    private var dnsKey = 884330469

    private var byteTable: ByteArray? = byteArrayOf(0)
    private var shortTable: ShortArray? = null

    @JvmStatic
    fun toPascalCase(text: String): String {
        val sb = StringBuffer()

        val decodedSeparator = decode(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 884330469,
            -94 - (ViewConfiguration.getPressedStateDuration() shr 16),
            View.getDefaultSize(0, 0).toShort(),
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 85).toByte(),
            ExpandableListView.getPackedPositionChild(0L) - 781178568
        ).intern()

        val words = Regex(decodedSeparator).split(text, 0)

        // Trailing empty pieces are dropped; interior empty pieces stay but add nothing when
        // appended.
        val appender = words.dropLastWhile { it.isEmpty() }.toTypedArray()
        for (word in appender) {
            // Only the first character is title-cased and the rest keeps its case, so "hELLO"
            // becomes "HELLO".
            val normalized = removeAccents(word.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() })
            sb.append(normalized)
        }

        return sb.toString()
    }

    @JvmStatic
    fun removeAccents(value: String): String {
        // Empty input is returned as is, without normalizing.
        if (value.isEmpty()) return value
        val replacement = Regex("").replace(
            Normalizer.normalize(value, Normalizer.Form.NFD),
            ""
        )
        return replacement
    }

    // ---------- decoding logic ----------
    private fun decode(
        length: Int,
        encodedLength: Int,
        short: Short,
        byte: Byte,
        int: Int
    ): String {
        val sb = StringBuilder()

        var actualLen = encodedLength + gradientShift
        // A length of -1 means the real length is stored in the key table
        val fromTable = actualLen == -1
        if (fromTable) {
            actualLen =
                if (byteTable != null) (byteTable!![length + dnsKey] + gradientShift).toByte().toInt()
                else (shortTable!![length + dnsKey] + gradientShift).toShort().toInt()
        }

        // A length of zero or less yields an empty string.
        if (actualLen > 0) {
            val sum = length + actualLen - 2 + dnsKey
            // Table reads start here and move down one index per character.
            var index = sum + (if (fromTable) 1 else 0)
            // The first character comes straight from dataKey plus int; each later character adds
            // a table-derived delta to the previous one.
            var accumulator = (dataKey + int).toChar()
            sb.append(accumulator)
            var i = 1

            while (i < actualLen) {
                // Each delta is the table entry plus short, narrowed to the table's element width,
                // then XORed with byte.
                val correctByte =
                    if (byteTable == null)
                        (shortTable!![index] + short).toShort().toInt() xor byte.toInt()
                    else
                        (byteTable!![index] + short).toByte().toInt() xor byte.toInt()

                accumulator = (accumulator.code + correctByte).toChar()
                sb.append(accumulator)

                i ++
                index --
            }
        }
        return sb.toString()
    }
}
