/*
 * Returns a value read from the application object, with both the argument and the result checked
 * against null before use. CardSelected(application) calls
 * application.onTransact().PasswordRecovery(), and the messages for the two null checks come from
 * the private decoder GradientCard0. That decoder swaps character pairs through a lookup table and
 * key. The table and key are assigned in the object's init block, which runs on first access and
 * so before any decode. The counters GradientCard0 and GradientCard1 change on every call and
 * every decoded pair, but the returned value never depends on them.
 */
package o

import android.graphics.PointF
import android.os.SystemClock
import android.view.ViewConfiguration

import br.com.daldadex.pf.CustomBaseApplication
import kotlin.jvm.internal.Intrinsics

object AlertItemView {
    /**
     * Lookup table that the decoder indexes. It is lateinit, so reading it before init has called
     * CardSelected() would throw UninitializedPropertyAccessException.
     */
    private lateinit var CardSelected: CharArray
    /**
     * Key char passed to every CharGrid lookup in the decoder.
     */
    private var Data: Char = '\u0000'
    /**
     * Both counters stay in 0..127 because each update takes the result modulo 128.
     */
    private var GradientCard0 = 1
    private var GradientCard1 = 0

    init {
        // This call must come first, because the decoder reads the lateinit table.
        CardSelected()
        val count = GradientCard0 + 45
        GradientCard1 = count % 128
    }

    fun CardSelected(application: CustomBaseApplication): String {
        val entryCount = GradientCard1 + 25
        GradientCard0 = entryCount % 128
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // Length argument: the sign of elapsedRealtimeNanos plus 10, so a positive clock gives 11.
        // Offset: any fling velocity below 65536 shifts to 0, which gives 87.
        Intrinsics.checkNotNull(
            application,
            GradientCard0(
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 10,
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 87).toByte(),
                charArrayOf()
            ).intern()
        )
        // The application must expose onTransact(); the value its PasswordRecovery() returns
        // becomes the result of this method.
        val result = application.onTransact().PasswordRecovery()
        // PointF.length(0, 0) is always 0, so the first argument is 32 - 0 = 32. A positive CPU
        // time gives 41 - 1 = 40 for the offset.
        val length = PointF.length(0.0f, 0.0f)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        Intrinsics.checkNotNullExpressionValue(
            result,
            GradientCard0(
                32 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                (41 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte(),
                charArrayOf()
            ).intern()
        )
        val exitCount = GradientCard0 + 125
        GradientCard1 = exitCount % 128
        return result
    }

    // Decodes an obfuscated string by substituting character pairs through the lookup table.
    private fun GradientCard0(length: Int, offset: Byte, encoded: CharArray): String {
        var count = length
        val table: CharArray = CardSelected
        val key: Char = Data
        val decoded = CharArray(count)
        // With an odd length, the last character is decoded alone by subtracting the offset, and
        // only the even prefix goes through pairs. For example, length 5 decodes index 4 directly
        // and then the pairs (0,1) and (2,3).
        if (count % 2 != 0) {
            count--
            decoded[count] = (encoded[count].code - offset).toChar()
        }
        if (count > 1) {
            for (index in 0 until count step 2) {
                val first = encoded[index]
                val second = encoded[index + 1]
                // Two different characters are mapped through the grid, while two equal characters
                // skip the grid (see the else branch).
                if (first != second) {
                    val firstRow = CharGrid.rowOf(first, key)
                    val firstColumn = CharGrid.columnOf(first, key)
                    val secondRow = CharGrid.rowOf(second, key)
                    val secondColumn = CharGrid.columnOf(second, key)
                    // When both characters share a column, each row is shifted and the column is
                    // kept.
                    if (firstColumn == secondColumn) {
                        val shiftedFirstRow = CharGrid.shift(firstRow, key)
                        val shiftedSecondRow = CharGrid.shift(secondRow, key)
                        val firstIndex = CharGrid.cellIndex(shiftedFirstRow, firstColumn, key)
                        val secondIndex = CharGrid.cellIndex(shiftedSecondRow, secondColumn, key)
                        decoded[index] = table[firstIndex]
                        decoded[index + 1] = table[secondIndex]
                        continue
                    }
                    // When both characters share a row, each column is shifted and the row is
                    // kept.
                    if (firstRow == secondRow) {
                        val shiftedFirstColumn = CharGrid.shift(firstColumn, key)
                        val shiftedSecondColumn = CharGrid.shift(secondColumn, key)
                        val firstIndex = CharGrid.cellIndex(firstRow, shiftedFirstColumn, key)
                        val secondIndex = CharGrid.cellIndex(secondRow, shiftedSecondColumn, key)
                        decoded[index] = table[firstIndex]
                        decoded[index + 1] = table[secondIndex]
                        continue
                    }
                    // Otherwise the pair swaps columns: the first character takes the second one's
                    // column and the second takes the first's.
                    val firstIndex = CharGrid.cellIndex(firstRow, secondColumn, key)
                    val secondIndex = CharGrid.cellIndex(secondRow, firstColumn, key)
                    decoded[index] = table[firstIndex]
                    decoded[index + 1] = table[secondIndex]
                    val step = GradientCard0 + 73
                    GradientCard1 = step % 128
                } else {
                    // An equal pair is decoded the same way as a lone trailing character, by
                    // subtracting the offset from each.
                    decoded[index] = (first.code - offset).toChar()
                    decoded[index + 1] = (second.code - offset).toChar()
                    val step = GradientCard1 + 109
                    GradientCard0 = step % 128
                }
            }
        }
        return String(decoded)
    }

    /**
     * Assigns the table and key used by the decoder; it is called only from init.
     */
    private fun CardSelected() {
        CardSelected = charArrayOf()
        Data = '\u0005'
    }
}
