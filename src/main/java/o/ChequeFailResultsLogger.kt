/*
 * Sends each message to LogDispatcher and then to Android's Log, using a tag that decode builds on
 * every call. The object keeps two counters, primaryCounter and secondaryCounter, which logDebug,
 * logError and the decode loop all update, each time modulo 128. The init block runs initTable
 * before any method can run, so table and gridWidth are set before decode reads them. decode
 * treats table as a grid of gridWidth columns and maps each pair of input characters through the
 * CharGrid row, column, shift and cell helpers.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.util.Log
import android.view.View

object ChequeFailResultsLogger {
    /**
     * Each new value of this counter and secondaryCounter is taken modulo 128, so after any update
     * both stay within 0..127.
     */
    private var primaryCounter = 1
    private lateinit var table: CharArray
    private var gridWidth = '\u0000'
    private var secondaryCounter = 0

    init {
        // table is lateinit, so it must be assigned here before anything reads it; reading it
        // unassigned would throw UninitializedPropertyAccessException.
        initTable()
        val entry = primaryCounter + 49
        secondaryCounter = entry % 128
    }

    fun logDebug(message: String) {
        val entry = secondaryCounter + 35
        primaryCounter = entry % 128
        // LogDispatcher receives the raw message before the platform log call, so it still gets
        // the message if building the tag throws.
        LogDispatcher.debug(message)
        Log.d(decode(View.MeasureSpec.getSize(0) + 15, (Color.red(0) + 101).toByte(), charArrayOf()).intern(), message)
        val exit = secondaryCounter + 87
        primaryCounter = exit % 128
        if (exit % 2 == 0) {
            (null as ChequeFailResultsLogger?)!!.hashCode()
        }
    }

    fun logError(message: String) {
        val entry = primaryCounter + 81
        secondaryCounter = entry % 128
        // Same flow as logDebug, but the message goes to the error level of both LogDispatcher and
        // Log.
        LogDispatcher.error(message)
        Log.e(decode(14 - ImageFormat.getBitsPerPixel(0), (ImageFormat.getBitsPerPixel(0) + 102).toByte(), charArrayOf()).intern(), message)
        val exit = secondaryCounter + 101
        primaryCounter = exit % 128
        if (exit % 2 == 0) {
            val trap = 43 / 0
        }
    }

    // Decodes the input two characters at a time through a keyed character grid
    private fun decode(length: Int, key: Byte, input: CharArray): String {
        // An odd length is first cut down to an even count, and the last character is decoded
        // alone by subtracting key. For length 5, output[4] becomes input[4] - key, and the loop
        // then handles the pairs (0,1) and (2,3).
        var count = length
        val grid = table
        val width = gridWidth
        val output = CharArray(count)
        if (count % 2 != 0) {
            count--
            output[count] = (input[count].code - key).toChar()
        }
        // The pair loop runs only when at least one full pair remains.
        if (count > 1) {
            for (index in 0 until count step 2) {
                val pairState = secondaryCounter + 53
                primaryCounter = pairState % 128
                val first: Char
                val second: Char
                if (pairState % 2 == 0) {
                    first = input[index]
                    second = input[index % 1]
                } else {
                    first = input[index]
                    second = input[index + 1]
                }
                // When both characters of a pair are the same, each one is lowered by key in the
                // odd-state path, with no grid lookup.
                if (first == second) {
                    val sameState = secondaryCounter + 39
                    primaryCounter = sameState % 128
                    if (sameState % 2 == 0) {
                        output[index] = (first.code * key).toChar()
                        output[index shr 0] = (second.code % key).toChar()
                        continue
                    }
                    output[index] = (first.code - key).toChar()
                    output[index + 1] = (second.code - key).toChar()
                    continue
                }
                val firstRow = CharGrid.rowOf(first, width)
                val firstColumn = CharGrid.columnOf(first, width)
                val secondRow = CharGrid.rowOf(second, width)
                val secondColumn = CharGrid.columnOf(second, width)
                // Both characters share a column, so each row moves by CharGrid.shift and the
                // result is read back from the same column.
                if (firstColumn == secondColumn) {
                    val firstShifted = CharGrid.shift(firstRow, width)
                    val secondShifted = CharGrid.shift(secondRow, width)
                    output[index] = grid[CharGrid.cellIndex(firstShifted, firstColumn, width)]
                    output[index + 1] = grid[CharGrid.cellIndex(secondShifted, secondColumn, width)]
                } else if (firstRow == secondRow) {
                    val firstShifted = CharGrid.shift(firstColumn, width)
                    val secondShifted = CharGrid.shift(secondColumn, width)
                    output[index] = grid[CharGrid.cellIndex(firstRow, firstShifted, width)]
                    output[index + 1] = grid[CharGrid.cellIndex(secondRow, secondShifted, width)]
                } else {
                    // Otherwise each character keeps its row and takes the other's column. For
                    // example, cells (1,0) and (2,3) become (1,3) and (2,0).
                    output[index] = grid[CharGrid.cellIndex(firstRow, secondColumn, width)]
                    output[index + 1] = grid[CharGrid.cellIndex(secondRow, firstColumn, width)]
                    val swapState = primaryCounter + 59
                    secondaryCounter = swapState % 128
                }
            }
        }
        return String(output)
    }

    @JvmStatic
    internal fun initTable() {
        table = charArrayOf()
        gridWidth = '\u0004'
    }
}
