/*
 * Holds one string that is computed once, in the init block, by a pair-wise grid decode, and
 * exposes it through the read-only data property. The key and table fields supply the grid width
 * and the lookup characters that decode reads. Because the work happens at initialization, every
 * later read of data returns the same interned instance.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration

import kotlin.math.sign

object StringConstants {
    /**
     * Passed to CharGrid as the width for every row, column, shift and cell computation in decode.
     */
    private var key: Char = '\u0004'
    private var table: CharArray = charArrayOf()
    private val value: String

    init {
        value = decode(
            36 + TextUtils.indexOf("", "", 0, 0),
            (3 - ViewConfiguration.getZoomControlsTimeout().sign).toByte(),
            charArrayOf()
        ).intern()
    }

    /**
     * Does no work of its own; it returns the value fixed in init.
     */
    val data: String
        get() {
            val value = StringConstants.value
            return value
        }

    // Decodes the characters pairwise against the key grid; equal pairs are only shifted.
    private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
        val grid = table
        val width = key
        val out = CharArray(length)
        var end = length
        var stop = 0
        // An odd length leaves a last character with no partner, which is only shifted. For length
        // 5, out[4] is set here, then the loop handles pairs (2,3) and (0,1) as end goes 4, 2, 0.
        if (end % 2 != 0) {
            stop = 1
            end -= 1
            out[end] = encoded[end] - shift.toInt()
        }
        // Walks pairs from the end toward the start; each pass fills out[end-2] and out[end-1].
        while (end > stop) {
            val first = encoded[end - 2]
            val second = encoded[end - 1]
            if (first == second) {
                out[end - 2] = first - shift.toInt()
                out[end - 1] = second - shift.toInt()
            } else {
                val firstRow = CharGrid.rowOf(first, width)
                val firstColumn = CharGrid.columnOf(first, width)
                val secondRow = CharGrid.rowOf(second, width)
                val secondColumn = CharGrid.columnOf(second, width)
                // Same column: both characters take the cell in their column on the row that
                // CharGrid.shift returns for their own row.
                if (firstColumn == secondColumn) {
                    val nextFirstRow = CharGrid.shift(firstRow, width)
                    val nextSecondRow = CharGrid.shift(secondRow, width)
                    val firstCell = CharGrid.cellIndex(nextFirstRow, firstColumn, width)
                    val secondCell = CharGrid.cellIndex(nextSecondRow, secondColumn, width)
                    out[end - 2] = grid[firstCell]
                    out[end - 1] = grid[secondCell]
                } else if (firstRow == secondRow) {
                    val nextFirstColumn = CharGrid.shift(firstColumn, width)
                    val nextSecondColumn = CharGrid.shift(secondColumn, width)
                    val firstCell = CharGrid.cellIndex(firstRow, nextFirstColumn, width)
                    val secondCell = CharGrid.cellIndex(secondRow, nextSecondColumn, width)
                    out[end - 2] = grid[firstCell]
                    out[end - 1] = grid[secondCell]
                } else {
                    val firstCell = CharGrid.cellIndex(firstRow, secondColumn, width)
                    val secondCell = CharGrid.cellIndex(secondRow, firstColumn, width)
                    out[end - 2] = grid[firstCell]
                    out[end - 1] = grid[secondCell]
                }
            }
            end -= 2
        }
        // Every index below length is written, either by the odd-length step or by one of the
        // pairs.
        return String(out)
    }

}
