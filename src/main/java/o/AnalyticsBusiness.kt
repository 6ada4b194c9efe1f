package o

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.math.sign
import javax.inject.Inject

class AnalyticsBusiness @Inject constructor(private val repository: CreditCardReleases) {
    private var section: String? = null

    fun track(state: BillDueDate) {
        var section2 = subPrefix(state.pageName)
        section = section2
        var map = mutableMapOf(
            ElementEventFactory.create(
                appPrefix(
                    decryptChars(
                        14 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (ExpandableListView.getPackedPositionType(0L) + 111).toByte(),
                        CharArray(0)
                    ).intern()
                ), section2
            )
        )
        if (state.appSection != null) {
            map[appPrefix("appsection")] = state.appSection
        }
        if (state.appSubsection1 != null) {
            map[appPrefix("appsubsection1")] = state.appSubsection1
        }
        if (state.appSubsection2 != null) {
            map[appPrefix("appsubsection2")] = state.appSubsection2
        }
        repository.trackPage(section2, map)
    }

    fun trackAction(action: BillValue) {
        repository.trackEvent(
            appPrefix(
                decryptChars(
                    14 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                    (SystemClock.elapsedRealtime().sign + 41).toByte(),
                    CharArray(0)
                ).intern()
            ),
            mutableMapOf(
                ElementEventFactory.create(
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
                ElementEventFactory.create(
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
                ElementEventFactory.create(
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

    private fun appPrefix(excludeType: String): String {
        return repository.appPrefix + excludeType
    }

    private fun subPrefix(lastPage: String): String {
        return repository.subPrefix + lastPage
    }

    companion object {
        private val emptyTable = CharArray(0)
        private const val base = '\u0005'

        // Decodes the encoded characters pair by pair through the lookup table
        private fun decryptChars(length: Int, offset: Byte, encoded: CharArray): String {
            val table = emptyTable
            val key = base
            val result = CharArray(length)
            var index = 0
            var n = length
            if (n % 2 != 0) {
                n--
                result[n] = (encoded[n].toInt() - offset).toChar()
            }
            if (n > 1) {
                while (true) {
                    val next = index + 1
                    val first = encoded[index]
                    val second = encoded[next]
                    if (first == second) {
                        result[index] = (first.toInt() - offset).toChar()
                        result[next] = (second.toInt() - offset).toChar()
                    } else {
                        val row1 = AxisModulus.rowOf(first, key)
                        val col1 = AxisModulus.colOf(first, key)
                        val row2 = AxisModulus.rowOf(second, key)
                        val col2 = AxisModulus.colOf(second, key)
                        if (col1 == col2) {
                            val wrappedRow1 = AxisModulus.wrap(row1, key)
                            val wrappedRow2 = AxisModulus.wrap(row2, key)
                            val position1 = AxisModulus.wrapAt(wrappedRow1, col1, key)
                            val position2 = AxisModulus.wrapAt(wrappedRow2, col2, key)
                            result[index] = table[position1]
                            result[next] = table[position2]
                        } else if (row1 == row2) {
                            val wrappedCol1 = AxisModulus.wrap(col1, key)
                            val wrappedCol2 = AxisModulus.wrap(col2, key)
                            val position1 = AxisModulus.wrapAt(row1, wrappedCol1, key)
                            val position2 = AxisModulus.wrapAt(row2, wrappedCol2, key)
                            result[index] = table[position1]
                            result[next] = table[position2]
                        } else {
                            val position1 = AxisModulus.wrapAt(row1, col2, key)
                            val position2 = AxisModulus.wrapAt(row2, col1, key)
                            result[index] = table[position1]
                            result[next] = table[position2]
                        }
                    }
                    index += 2
                    if (index >= n) {
                        break
                    }
                }
            }
            return String(result)
        }
    }
}
