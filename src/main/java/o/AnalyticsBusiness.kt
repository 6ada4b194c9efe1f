/*
 * Builds analytics payloads from screen states and actions and hands them to the injected
 * AnalyticsRepository. trackState uses the page name as the section, stores it, and reports a map
 * of prefixed keys. That map always holds the section, and it gets the app section and the two
 * subsections only when they are set. trackAction reports one prefixed event name with a
 * three-entry map, whose last entry is the action amount formatted by AmountFormatter. Every key
 * and the event name pass through appPrefix, and their text comes from decryptChars in the
 * companion object, which reads pairs of chars against CharGrid positions.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.math.sign
import javax.inject.Inject
import app.AnalyticsRepository

class AnalyticsBusiness @Inject constructor(private val repository: AnalyticsRepository) {
    /**
     * Section of the last tracked state; it is null until trackState first runs and is overwritten
     * on each call.
     */
    private var section: String? = null

    fun trackState(state: ScreenState) {
        // The section is the page name unchanged, since subPrefix returns its argument.
        var section2 = subPrefix(state.pageName)
        section = section2
        // The map starts with one entry, the prefixed decoded key holding the section, and is
        // mutable so the optional entries below can be added.
        var map = mutableMapOf(
            Pair(
                appPrefix(
                    decryptChars(
                        14 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (ExpandableListView.getPackedPositionType(0L) + 111).toByte(),
                        CharArray(0)
                    ).intern()
                ), section2
            )
        )
        // Each optional field is added only when set, so the map carries from one to four entries,
        // and a null field leaves its key out instead of mapping it to null.
        if (state.appSection != null) {
            map[appPrefix("appsection")] = state.appSection
        }
        if (state.appSubsection1 != null) {
            map[appPrefix("appsubsection1")] = state.appSubsection1
        }
        if (state.appSubsection2 != null) {
            map[appPrefix("appsubsection2")] = state.appSubsection2
        }
        // The section is both the state name reported and the value of the first map entry.
        repository.reportState(section2, map)
    }

    /**
     * Only action.amount is read from the action; the event name, the other two keys and their two
     * values are fixed decoded strings.
     */
    fun trackAction(action: ScreenAction) {
        repository.reportAction(
            appPrefix(
                decryptChars(
                    14 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                    (SystemClock.elapsedRealtime().sign + 41).toByte(),
                    CharArray(0)
                ).intern()
            ),
            mutableMapOf(
                Pair(
                    appPrefix(
                        decryptChars(
                            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (115 - ExpandableListView.getPackedPositionForChild(0, 0).sign).toByte(),
                            CharArray(0)
                        ).intern()
                    ),
                    decryptChars(
                        5 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                        (Process.getElapsedCpuTime().sign + 123).toByte(),
                        CharArray(0)
                    ).intern()
                ),
                Pair(
                    appPrefix(
                        decryptChars(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 16).toByte(),
                            CharArray(0)
                        ).intern()
                    ),
                    decryptChars(
                        7 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (47 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toByte(),
                        CharArray(0)
                    ).intern()
                ),
                Pair(
                    appPrefix(
                        decryptChars(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 13,
                            (42 - Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0))
                                .toInt()).toByte(),
                            CharArray(0)
                        ).intern()
                    ), AmountFormatter.format(action.amount)
                )
            )
        )
    }

    /**
     * Every key and the action name go through here, so all of them share KEY_PREFIX, e.g.
     * "appsection" becomes "app.appsection".
     */
    private fun appPrefix(excludeType: String): String {
        return KEY_PREFIX + excludeType
    }

    // Page names go to the repository as the states name them
    private fun subPrefix(lastPage: String): String {
        return lastPage
    }

    companion object {
        // The analytics keys' prefix ("app.pagename"), as the app's other tracking keys are built
        private const val KEY_PREFIX = "app."
        /**
         * Table that decryptChars indexes with CharGrid.cellIndex results whenever the two chars
         * of a pair differ.
         */
        private val emptyTable = CharArray(0)
        /**
         * Passed as the key to every CharGrid call in decryptChars.
         */
        private const val base = '\u0005'

        // Decodes the encoded characters pair by pair through the lookup table
        private fun decryptChars(length: Int, offset: Byte, encoded: CharArray): String {
            val table = emptyTable
            val key = base
            // The length sets the output size, and the offset is subtracted from chars that are
            // not looked up in the grid.
            val result = CharArray(length)
            var index = 0
            var n = length
            // For an odd length the last char has no partner, so here it is lowered by the offset
            // alone and the pair loop stops before it. For example, length 5 gives n = 4, so the
            // loop handles pairs 0-1 and 2-3 and index 4 is set here.
            if (n % 2 != 0) {
                n--
                result[n] = (encoded[n].toInt() - offset).toChar()
            }
            // The loop tests its exit only after a pair, so this guard keeps it from reading a
            // pair when fewer than two paired chars exist.
            if (n > 1) {
                while (true) {
                    val next = index + 1
                    val first = encoded[index]
                    val second = encoded[next]
                    // Two equal chars skip the grid and are each lowered by the offset.
                    if (first == second) {
                        result[index] = (first.toInt() - offset).toChar()
                        result[next] = (second.toInt() - offset).toChar()
                    } else {
                        val row1 = CharGrid.rowOf(first, key)
                        val col1 = CharGrid.columnOf(first, key)
                        val row2 = CharGrid.rowOf(second, key)
                        val col2 = CharGrid.columnOf(second, key)
                        // Same column: both rows move by CharGrid.shift while the column stays.
                        if (col1 == col2) {
                            val wrappedRow1 = CharGrid.shift(row1, key)
                            val wrappedRow2 = CharGrid.shift(row2, key)
                            val position1 = CharGrid.cellIndex(wrappedRow1, col1, key)
                            val position2 = CharGrid.cellIndex(wrappedRow2, col2, key)
                            result[index] = table[position1]
                            result[next] = table[position2]
                        } else if (row1 == row2) {
                            val wrappedCol1 = CharGrid.shift(col1, key)
                            val wrappedCol2 = CharGrid.shift(col2, key)
                            val position1 = CharGrid.cellIndex(row1, wrappedCol1, key)
                            val position2 = CharGrid.cellIndex(row2, wrappedCol2, key)
                            result[index] = table[position1]
                            result[next] = table[position2]
                        } else {
                            val position1 = CharGrid.cellIndex(row1, col2, key)
                            val position2 = CharGrid.cellIndex(row2, col1, key)
                            result[index] = table[position1]
                            result[next] = table[position2]
                        }
                    }
                    index += 2
                    // Stopping at n keeps the pair loop from overwriting the odd trailing char set
                    // earlier.
                    if (index >= n) {
                        break
                    }
                }
            }
            return String(result)
        }
    }
}
