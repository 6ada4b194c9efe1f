/*
 * Formats the date thirty days ahead as day, month and year joined by slashes. The day and month
 * format patterns come from decode. It rebuilds text in pairs through the character grid held in
 * table with width gridSize, and uses CharGrid for the row, column and index math.
 */
package o

import android.util.TypedValue
import android.view.ViewConfiguration
import java.util.Calendar
import java.util.Locale

object Limit {
        fun getExpirationDateForPendingToken(): String {
        val calendarCancellationWithdraw = Calendar.getInstance()
        calendarCancellationWithdraw.add(Calendar.DATE, THIRTY_DAYS)

        // The pattern length is 4 minus the sign of this float: 4 at zero, 3 if positive and 5 if
        // negative.
        val complexToFloat = TypedValue.complexToFloat(0)
        val day = String.format(
            Locale.ENGLISH,
            decode(
                4 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                (82 - (android.os.Process.myTid() shr 22)).toByte(),
                "".toCharArray()
            ).intern(),
            calendarCancellationWithdraw.get(Calendar.DAY_OF_MONTH)
        )

        // Calendar.MONTH counts from zero, so the + 1 below makes the first month print as 1.
        val month = String.format(
            Locale.ENGLISH,
            decode(
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4,
                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 82).toByte(),
                "".toCharArray()
            ).intern(),
            calendarCancellationWithdraw.get(Calendar.MONTH) + 1
        )

        return day + "/" + month + "/" + calendarCancellationWithdraw.get(Calendar.YEAR)
    }

    // Decodes the characters pair by pair through the grid table; an odd last character is only shifted.
    private fun decode(i: Int, b: Byte, cs: CharArray): String {
        var i = i
        val cs1 = table
        val c = gridSize
        val cs2 = CharArray(i)
        // With an odd length, one character has no partner, so it is only shifted back by b and
        // the pair loop stops before it.
        if (i % 2 != 0) {
            i--
            cs2[i] = cs[i] - b.toInt()
        }
        if (i > 1) {
            var i2 = 0
            while (i2 < i) {
                val c1 = cs[i2]
                val c2 = cs[i2 + 1]
                // Identical pairs skip the grid, and each of their characters is only shifted back
                // by b.
                if (c1 == c2) {
                    cs2[i2] = c1 - b.toInt()
                    cs2[i2 + 1] = c2 - b.toInt()
                    i2 += 2
                    continue
                }
                val i4 = CharGrid.rowOf(c1, c)
                val i5 = CharGrid.columnOf(c1, c)
                val i6 = CharGrid.rowOf(c2, c)
                val i7 = CharGrid.columnOf(c2, c)
                // i8 is 0 when both characters share a column, and that case moves each row
                // through CharGrid.shift. Different rows and columns swap columns, and a shared
                // row shifts the columns instead.
                val i8 = if (i5 == i7) 0 else 1
                if (i8 != 1) {
                    val i9 = CharGrid.shift(i4, c)
                    val i10 = CharGrid.shift(i6, c)
                    val i11 = CharGrid.cellIndex(i9, i5, c)
                    val i12 = CharGrid.cellIndex(i10, i7, c)
                    cs2[i2] = cs1[i11]
                    cs2[i2 + 1] = cs1[i12]
                } else if (i4 != i6) {
                    val i9 = CharGrid.cellIndex(i4, i7, c)
                    val i10 = CharGrid.cellIndex(i6, i5, c)
                    cs2[i2] = cs1[i9]
                    cs2[i2 + 1] = cs1[i10]
                } else {
                    val i9 = CharGrid.shift(i5, c)
                    val i10 = CharGrid.shift(i7, c)
                    val i11 = CharGrid.cellIndex(i4, i9, c)
                    val i12 = CharGrid.cellIndex(i6, i10, c)
                    cs2[i2] = cs1[i11]
                    cs2[i2 + 1] = cs1[i12]
                }
                i2 += 2
            }
        }
        return String(cs2)
    }

    private var gridSize: Char = '\u0002'

    private var table: CharArray = charArrayOf()

    private const val THIRTY_DAYS = 30
}
