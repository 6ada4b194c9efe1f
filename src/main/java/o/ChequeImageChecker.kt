/*
 * Two checks each build a key string and return whether the given builder reports it enabled, via
 * its isEnabled method. Each check turns the results of platform calls made with zero arguments
 * into the three inputs for decode. The decoded string is interned before the lookup. All decoding
 * reads from the shared table and mask, which are fixed and never change.
 */
package o

import android.graphics.ImageFormat
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

object ChequeImageChecker {

    fun checkWithPositions(builder: ChequeCommonQuestions_.FragmentBuilder_): Boolean {
        return builder.isEnabled(decode(
            ExpandableListView.getPackedPositionType(0).toChar(),
            28 - ExpandableListView.getPackedPositionType(0),
            6 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
        ).intern())
    }

    fun checkWithVolume(builder: ChequeCommonQuestions_.FragmentBuilder_): Boolean {
        return builder.isEnabled(decode(
            (60456 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
            21 - ImageFormat.getBitsPerPixel(0),
            View.resolveSizeAndState(0, 0, 0) + 34
        ).intern())
    }

    // Decodes an obfuscated string stored in the table.
    private fun decode(c: Char, length: Int, offset: Int): String {
        // Output char j is table[j + offset] xor (mask * j) xor c, cut to its low 16 bits, so the
        // table needs at least offset + length entries. At j = 0 the mask term is zero, giving
        // table[offset] xor c.
        val result = CharArray(length)

        var j = 0
        while (j < length) {
            // The multiply by mask wraps in 64 bits, and only the low 16 bits survive the
            // conversion to Char.
            result[j] = (table[j + offset].code.toLong() xor mask * j xor c.code.toLong()).toInt().toChar()
            j++
        }

        return String(result)
    }

    private val table = charArrayOf()

    private const val mask = 9106046560867667594L
}
