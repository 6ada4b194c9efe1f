/*
 * Turns a one-argument function call into an error report for a ManageCategoriesViewModel. invoke
 * casts its argument to BackendException and passes it to onError. onError null-checks the
 * exception, using a message built by the companion's decode, and then calls
 * ManageCategoriesViewModel.notifyError with the held view model. The companion's turn and round
 * counters are shared by every instance. Each call steps them modulo 128, and their parity picks
 * the branch taken in invoke and decode.
 */
package o

import android.telephony.cdma.CdmaCellLocation
import android.view.MotionEvent
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Error callback for [ManageCategoriesViewModel]: checks the received [BackendException]
 * and passes the view model to [ManageCategoriesViewModel.notifyError].
 */
internal class ManageCategoriesPasswordRecovery1(
    internal val viewModel: ManageCategoriesViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        // Step counters; their parity picks the branch taken.
        private var turn: Int = 0
        private var round: Int = 1
        private var table: CharArray = charArrayOf()
        private var gridKey: Char = '\u0002'

        // Decodes an encoded string literal.
        private fun decode(length: Int, offset: Byte, chars: CharArray): String {
            var size = length
            val source: CharArray = table
            val key: Char = gridKey
            val out = CharArray(size)
            // Worked case: length 3 with turn 0 gives step 81, which is odd. size becomes 2, and
            // out[2] is chars[2] minus offset, which leaves an even count for the pair loop.
            if (size % 2 != 0) {
                val step = turn + 81
                round = step % 128
                if (step % 2 != 0) {
                    size--
                    out[size] = (chars[size].code - offset).toChar()
                } else {
                    size += 40
                    out[size] = (chars[size].code shr offset.toInt()).toChar()
                }
                // turn is re-derived from round after the odd-length step, so later parity checks
                // depend on it.
                turn = (round + 43) % 128
            }
            if (size > 1) {
                var index = 0
                // Each pass reads chars[index + 1], so it relies on size being even by this point.
                while (index < size) {
                    val step = round + 31
                    turn = step % 128
                    val first = chars[index]
                    val next = index + 1
                    val second = chars[next]
                    if (first == second) {
                        val inner = turn + 85
                        round = inner % 128
                        // With an odd inner step, both equal characters are simply
                        // offset-subtracted in place.
                        if (inner % 2 == 0) {
                            out[index] = (first.code ushr offset.toInt()).toChar()
                            out[index shr 1] = (second.code shr offset.toInt()).toChar()
                        } else {
                            out[index] = (first.code - offset).toChar()
                            out[next] = (second.code - offset).toChar()
                        }
                    } else {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        // In the same column, each character moves to its shifted row and keeps
                        // its column.
                        if (firstColumn == secondColumn) {
                            val shiftedFirst = CharGrid.shift(firstRow, key)
                            val shiftedSecond = CharGrid.shift(secondRow, key)
                            out[index] = source[CharGrid.cellIndex(shiftedFirst, firstColumn, key)]
                            out[next] = source[CharGrid.cellIndex(shiftedSecond, secondColumn, key)]
                        } else if (firstRow == secondRow) {
                            turn = (round + 105) % 128
                            val shiftedFirst = CharGrid.shift(firstColumn, key)
                            val shiftedSecond = CharGrid.shift(secondColumn, key)
                            out[index] = source[CharGrid.cellIndex(firstRow, shiftedFirst, key)]
                            out[next] = source[CharGrid.cellIndex(secondRow, shiftedSecond, key)]
                        } else {
                            out[index] = source[CharGrid.cellIndex(firstRow, secondColumn, key)]
                            out[next] = source[CharGrid.cellIndex(secondRow, firstColumn, key)]
                        }
                    }
                    index += 2
                }
            }
            return String(out)
        }
    }

    /**
     * Both branches report the error through onError before Unit is returned. A
     * non-BackendException argument fails at the cast.
     */
    override fun invoke(o1: Any?): Any? {
        val i = round + 73
        turn = i % 128
        val href: Unit
        if (i % 2 == 0) {
            onError(o1 as BackendException)
            href = Unit
        } else {
            onError(o1 as BackendException)
            href = Unit
            // Always throws NullPointerException.
            val none: ManageCategoriesPasswordRecovery1? = null
            none!!.superHashCode()
        }
        return href
    }

    /**
     * The length passed to decode is the sign of the converted value plus 2.
     * convertQuartSecToDecDegrees(0) yields 0.0, so this evaluates to 2.
     */
    fun onError(e: BackendException) {
        val i = turn + 57
        round = i % 128
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        Intrinsics.checkNotNull(
            e,
            decode(
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2,
                (78 - MotionEvent.axisFromString("")).toByte(),
                CharArray(0)
            ).intern()
        )
        // The view model is passed as an argument to a call on ManageCategoriesViewModel rather
        // than to a method on the instance.
        ManageCategoriesViewModel.notifyError(viewModel)
        val i2 = turn + 105
        round = i2 % 128
    }

    /**
     * Calls Lambda's hashCode directly and bypasses any override in this class.
     */
    private fun superHashCode(): Int = super<Lambda>.hashCode()
}
