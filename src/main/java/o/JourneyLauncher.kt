/*
 * Opens JourneyActivity with two string extras and a DataModel, and keeps the supplied
 * LisInnerResponse in this singleton so that currentResponse() can return it later. Each start
 * call rebuilds the two string extra keys with decode, which turns character pairs into
 * cipherTable entries using CharGrid's row, column and shift results. currentResponse() returns
 * null until start has run, and each start call replaces the stored response.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.feature.jornada.partida.app.model.DataModel
import br.com.daldadex.feature.jornada.partida.app.presentation.journey.JourneyActivity
import java.io.Serializable
import kotlin.math.sign

object JourneyLauncher {
    // Control-flow counters read by the opaque predicates below.
    private var flowState = 1
    private var flowSeed = 0

    private val cipherTable = charArrayOf()
    private val cipherKey = '\u0005'

    /**
     * Written only by start and read only by currentResponse; it lives as long as the process
     * keeps this object.
     */
    private var response: LisInnerResponse? = null

    private val decodedLabel: String =
        decode(View.getDefaultSize(0, 0) + 36, (Color.alpha(0) + 85).toByte(), charArrayOf()).intern()

    init {
        flowState = (flowSeed + 117) % 128
    }

    fun currentResponse(): LisInnerResponse? {
        flowSeed = (flowState + 85) % 128
        val current = response
        flowState = (flowSeed + 119) % 128
        return current
    }

    fun start(
        context: Context,
        firstExtra: String,
        secondExtra: String,
        dataModel: DataModel,
        response: LisInnerResponse?
    ) {
        this.response = response
        val intent = Intent(context, JourneyActivity::class.java)
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The key length is 6 minus the sign of the packed position for group 0, which is
        // positive, giving 5; the shift is 44 plus the sign of the positive global action key
        // timeout, giving 45.
        intent.putExtra(
            decode(6 - packedPosition.sign, (actionKeyTimeout.sign + 44).toByte(), charArrayOf()).intern(),
            firstExtra
        )
        // Thread priorities lie between -20 and 19, so adding 20 and shifting right by 6 yields 0
        // and the length is 7; a positive uptime makes the shift 43.
        val secondKeyLength = 7 - ((Process.getThreadPriority(0) + 20) shr 6)
        val uptime = SystemClock.uptimeMillis()
        intent.putExtra(
            decode(secondKeyLength, (44 - uptime.sign).toByte(), charArrayOf()).intern(),
            secondExtra
        )
        // The cast picks the Serializable putExtra overload and throws ClassCastException if the
        // model does not implement Serializable.
        intent.putExtra("journeyDataModel", dataModel as Serializable)
        context.startActivity(intent)
        val step = flowState + 43
        flowSeed = step % 128
        // Opaque predicate: not taken for the counter values reached at runtime.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Decodes an obfuscated string by substituting character pairs through the cipher table.
    private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
        flowState = (flowSeed + 73) % 128
        val table = cipherTable
        val key = cipherKey
        var count = length
        val decoded = CharArray(count)
        // An odd length leaves a final unpaired character, which is decoded by subtracting shift;
        // for length 5, index 4 is handled here and indices 0 to 3 form two pairs.
        if (count % 2 != 0) {
            flowState = (flowSeed + 87) % 128
            count--
            decoded[count] = (encoded[count].code - shift).toChar()
        }
        var index = 0
        if (count > 1) {
            while (index < count) {
                val first = encoded[index]
                val nextIndex = index + 1
                val second = encoded[nextIndex]
                // Two identical characters skip the grid, and each one has shift subtracted.
                if (first != second) {
                    val firstRow = CharGrid.rowOf(first, key)
                    val firstColumn = CharGrid.columnOf(first, key)
                    val secondRow = CharGrid.rowOf(second, key)
                    val secondColumn = CharGrid.columnOf(second, key)
                    // When both characters share a column, each row goes through CharGrid.shift
                    // and the column is kept.
                    if (firstColumn == secondColumn) {
                        val shiftedFirstRow = CharGrid.shift(firstRow, key)
                        val shiftedSecondRow = CharGrid.shift(secondRow, key)
                        val firstCell = CharGrid.cellIndex(shiftedFirstRow, firstColumn, key)
                        val secondCell = CharGrid.cellIndex(shiftedSecondRow, secondColumn, key)
                        decoded[index] = table[firstCell]
                        decoded[nextIndex] = table[secondCell]
                    } else if (firstRow == secondRow) {
                        val shiftedFirstColumn = CharGrid.shift(firstColumn, key)
                        val shiftedSecondColumn = CharGrid.shift(secondColumn, key)
                        val firstCell = CharGrid.cellIndex(firstRow, shiftedFirstColumn, key)
                        val secondCell = CharGrid.cellIndex(secondRow, shiftedSecondColumn, key)
                        decoded[index] = table[firstCell]
                        decoded[nextIndex] = table[secondCell]
                    } else {
                        // Otherwise the pair swaps columns: the first character takes its own row
                        // with the second's column, and the second takes its own row with the
                        // first's column.
                        val firstCell = CharGrid.cellIndex(firstRow, secondColumn, key)
                        val secondCell = CharGrid.cellIndex(secondRow, firstColumn, key)
                        decoded[index] = table[firstCell]
                        decoded[nextIndex] = table[secondCell]
                    }
                } else {
                    decoded[index] = (first.code - shift).toChar()
                    decoded[nextIndex] = (second.code - shift).toChar()
                    flowState = (flowSeed + 51) % 128
                }
                index += 2
            }
        }
        return String(decoded)
    }
}
