/*
 * Sends screen events through AnalyticsTracker, passing the screen receipt, a Bundle and the
 * Activity's ConnectivityManager. A tracker that is not initialised is logged, not thrown. It also
 * holds a private pair-grid decoder whose table and key are set by initKeys when the object is
 * first used.
 */
package app

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import kotlin.UninitializedPropertyAccessException
import o.CharGrid

object ScreenAnalytics {
    private lateinit var alphabet: CharArray
    /**
     * Passed to every CharGrid call as the grid key, and set by initKeys.
     */
    private var cipherKey = '\u0000'

    init {
        // This runs on first use, so alphabet is always set before decode reads it.
        initKeys()
    }

    fun sendScreen(activity: Activity, data: Bundle, screenReceipt: String) {
        try {
            // The first call fails early with UninitializedPropertyAccessException when the
            // tracker is not ready. Only that exception is caught, and any other propagates.
            AnalyticsTracker.getInstance()
            AnalyticsTracker.getInstance().sendScreenView(
                activity,
                screenReceipt,
                data,
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )
        } catch (exception: UninitializedPropertyAccessException) {
            AnalyticsLog.logError("Ocorreu um erro ao disparar o analytics")
        }
    }

    /**
     * Same as sendScreen, but calls trackScreenView and does not pass the Activity to the tracker.
     */
    fun trackQuietly(activity: Activity, data: Bundle, screenReceipt: String) {
        try {
            AnalyticsTracker.getInstance()
            AnalyticsTracker.getInstance().trackScreenView(
                screenReceipt,
                data,
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )
        } catch (exception: UninitializedPropertyAccessException) {
            AnalyticsLog.logError("Ocorreu um erro ao disparar o analytics")
        }
    }

    // Decodes pairs of chars with a grid cipher; equal pairs and an odd last char are only shifted.
    private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
        // The table and key are read once into locals for the whole pass.
        val table = alphabet
        val key = cipherKey
        // encoded must hold at least length chars.
        var count = length
        val output = CharArray(count)
        // For an odd length such as 5, index 4 is only shifted, and pairs (0,1) and (2,3) go
        // through the grid.
        if (count % 2 != 0) {
            count--
            output[count] = (encoded[count].code - shift).toChar()
        }
        // With a length of 1, count drops to 0 and only the shifted char is returned.
        if (count > 1) {
            var index = 0
            while (index < count) {
                val first = encoded[index]
                val second = encoded[index + 1]
                if (first != second) {
                    val firstRow = CharGrid.rowOf(first, key)
                    val firstCol = CharGrid.columnOf(first, key)
                    val secondRow = CharGrid.rowOf(second, key)
                    val secondCol = CharGrid.columnOf(second, key)
                    // Columns are tested first, so a pair sharing both row and column takes this
                    // branch.
                    if (firstCol == secondCol) {
                        // Moves each char to the next row in the same column.
                        val nextFirstRow = CharGrid.shift(firstRow, key)
                        val nextSecondRow = CharGrid.shift(secondRow, key)
                        val firstCell = CharGrid.cellIndex(nextFirstRow, firstCol, key)
                        val secondCell = CharGrid.cellIndex(nextSecondRow, secondCol, key)
                        output[index] = table[firstCell]
                        output[index + 1] = table[secondCell]
                    } else if (firstRow == secondRow) {
                        // Moves each char to the next column in the same row.
                        val nextFirstCol = CharGrid.shift(firstCol, key)
                        val nextSecondCol = CharGrid.shift(secondCol, key)
                        val firstCell = CharGrid.cellIndex(firstRow, nextFirstCol, key)
                        val secondCell = CharGrid.cellIndex(secondRow, nextSecondCol, key)
                        output[index] = table[firstCell]
                        output[index + 1] = table[secondCell]
                    } else {
                        // The two chars swap columns and keep their own rows.
                        val firstCell = CharGrid.cellIndex(firstRow, secondCol, key)
                        val secondCell = CharGrid.cellIndex(secondRow, firstCol, key)
                        output[index] = table[firstCell]
                        output[index + 1] = table[secondCell]
                    }
                } else {
                    // Equal chars skip the grid, so with shift 3 a char 0x50 becomes 0x4D. A
                    // negative shift raises the code instead.
                    output[index] = (first.code - shift).toChar()
                    output[index + 1] = (second.code - shift).toChar()
                }
                index += 2
            }
        }
        return String(output)
    }

    private fun initKeys() {
        alphabet = charArrayOf()
        cipherKey = '\u0003'
    }
}
