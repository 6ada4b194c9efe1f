/*
 * Maps a DailyLimit's code to a list holding at most one label string; a null limit or an
 * unmatched code gives an empty list. limitLabels first narrows the candidates by the code's
 * hashCode. It then compares the code with a string decoded by the companion's decode, adding the
 * label decoded in that branch. decode rebuilds strings two chars at a time by looking them up in
 * alphabet through CharGrid row, column, shift and cell helpers with width gridWidth. The
 * companion counters are shared by all instances and are rewritten during each lookup.
 */
package o

import android.graphics.ImageFormat
import br.com.daldadex.pf.api.model.DailyLimit
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class OpBFinancialManagementProviderData {

    fun limitLabels(limit: DailyLimit?): List<String> {
        val labels = ArrayList<String>()
        // A null limit skips every lookup and yields an empty list.
        if (limit != null) {
            val code = limit.code()
            val hashCode = code.hashCode()
            // hashCode is only a pre-filter: every add below is guarded by string equality with a
            // decoded code, so a hash collision alone never adds a label.
            if (hashCode != 1759) {
                val next = opaqueCounter + 33
                values = next % 128
                if (hashCode != 1762) {
                    val step = values + 105
                    opaqueCounter = step % 128
                    if (hashCode != 1784) {
                        val check = values + 1
                        opaqueCounter = check % 128
                        // The hash accepted here follows counter parity: 31882 when values + 1 is
                        // even, 1787 otherwise.
                        if ((if (check % 2 == 0) hashCode == 31882 else hashCode == 1787)
                            && code == decode(ImageFormat.getBitsPerPixel(0) + 3,
                                (51 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
                                charArrayOf()).intern()) {
                            labels.add(decode(TextUtils.indexOf("", "", 0, 0) + 8,
                                (17 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                                charArrayOf()).intern())
                        }
                    } else if (code == decode((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2,
                            (TextUtils.indexOf("", "", 0, 0) + 94).toByte(), charArrayOf()).intern()) {
                        val length = View.resolveSize(0, 0) + 7
                        // The offset passed to decode is 14 plus the sign of the maximum volume:
                        // 15 when it is positive, 14 when it is zero, 13 when it is negative.
                        val maxVolume = AudioTrack.getMaxVolume()
                        labels.add(decode(length,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 14).toByte(),
                            charArrayOf()).intern())
                    }
                } else if (code == decode((ViewConfiguration.getScrollDefaultDelay() shr 16) + 2,
                        (115 - View.MeasureSpec.getSize(0)).toByte(), charArrayOf()).intern()) {
                    labels.add(decode(9 - TextUtils.indexOf("", ""),
                        (93 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
                        charArrayOf()).intern())
                }
            } else if (code != decode(Drawable.resolveOpacity(0, 0) + 2,
                    ((KeyEvent.getMaxKeyCode() shr 16) + 3).toByte(), charArrayOf()).intern()) {
                // A hash of 1759 whose code does not match adds nothing and only advances the
                // counter.
                val next = values + 63
                opaqueCounter = next % 128
            } else {
                labels.add(decode((ViewConfiguration.getScrollBarSize() shr 8) + 6,
                    (27 - KeyEvent.keyCodeFromString("")).toByte(),
                    charArrayOf()).intern())
            }
        }
        // toList copies labels into a read-only list, so the working list never leaves this
        // method.
        val result = labels.toList()
        val next = values + 29
        opaqueCounter = next % 128
        return result
    }

    companion object {
        private var gridWidth = '\u0000'
        // Rolling counters; their parity decides which of the branches above is taken.
        private var values = 0
        private lateinit var alphabet: CharArray
        private var opaqueCounter = 1

        init {
            initAlphabet()
            val next = values + 61
            opaqueCounter = next % 128
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        // Decodes an embedded string pair by pair through lookups in a square character grid.
        private fun decode(length: Int, offset: Byte, encoded: CharArray): String {
            // length must not exceed encoded.size, since every position below length is read from
            // encoded.
            val table = alphabet
            val width = gridWidth
            val decoded = CharArray(length)
            var remaining = length
            // An odd length decodes its last char alone, by subtracting offset, and leaves an even
            // count for the pair loop. For example, length 7 handles index 6 this way and pairs 0
            // to 5.
            if (remaining % 2 != 0) {
                remaining--
                decoded[remaining] = (encoded[remaining].code - offset).toChar()
            }
            if (remaining > 1) {
                val next = opaqueCounter + 45
                values = next % 128
                var index = if (next % 2 != 0) 1 else 0
                while (index < remaining) {
                    val first = encoded[index]
                    val secondIndex = index + 1
                    val second = encoded[secondIndex]
                    // Identical chars in a pair skip the grid, and each one is lowered by offset.
                    if (first == second) {
                        val step = opaqueCounter + 31
                        values = step % 128
                        decoded[index] = (first.code - offset).toChar()
                        decoded[secondIndex] = (second.code - offset).toChar()
                    } else {
                        val firstRow = CharGrid.rowOf(first, width)
                        val firstColumn = CharGrid.columnOf(first, width)
                        val secondRow = CharGrid.rowOf(second, width)
                        val secondColumn = CharGrid.columnOf(second, width)
                        if (firstColumn != secondColumn) {
                            // Same row but different columns: both columns pass through
                            // CharGrid.shift and are read back from their own rows.
                            if (firstRow == secondRow) {
                                val shiftedFirstColumn = CharGrid.shift(firstColumn, width)
                                val shiftedSecondColumn = CharGrid.shift(secondColumn, width)
                                val firstCell = CharGrid.cellIndex(firstRow, shiftedFirstColumn, width)
                                val secondCell = CharGrid.cellIndex(secondRow, shiftedSecondColumn, width)
                                decoded[index] = table[firstCell]
                                decoded[secondIndex] = table[secondCell]
                            } else {
                                // Different rows and columns: each char takes the cell in its own
                                // row and the other char's column, so the pair swaps columns.
                                val firstCell = CharGrid.cellIndex(firstRow, secondColumn, width)
                                val secondCell = CharGrid.cellIndex(secondRow, firstColumn, width)
                                decoded[index] = table[firstCell]
                                decoded[secondIndex] = table[secondCell]
                            }
                        } else {
                            // Same column: the rows pass through CharGrid.shift instead, and the
                            // columns stay as they were.
                            val shiftedFirstRow = CharGrid.shift(firstRow, width)
                            val shiftedSecondRow = CharGrid.shift(secondRow, width)
                            val firstCell = CharGrid.cellIndex(shiftedFirstRow, firstColumn, width)
                            val secondCell = CharGrid.cellIndex(shiftedSecondRow, secondColumn, width)
                            decoded[index] = table[firstCell]
                            decoded[secondIndex] = table[secondCell]
                            val step = values + 109
                            opaqueCounter = step % 128
                        }
                    }
                    index += 2
                }
            }
            return String(decoded)
        }

        /**
         * Called from the companion initializer, so alphabet and gridWidth are set before the
         * first decode reads them; gridWidth is passed to every CharGrid call as the width.
         */
        internal fun initAlphabet() {
            alphabet = charArrayOf()
            gridWidth = '\u0004'
        }
    }
}
