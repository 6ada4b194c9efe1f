/*
 * Runs a two-step coroutine that reloads ExpenseSummaryHandler data with its current support
 * status. invoke casts its arguments and hands them to runIn, which creates a fresh instance and
 * starts invokeSuspend with Unit. On the first run the body reads the status and fails with
 * UninitializedPropertyAccessException if it is null. Otherwise it sets label to 1 and calls
 * reloadWithStatus with false; if that suspends, the next resumption only checks the result and
 * returns Unit. The companion counters are read and rewritten on nearly every call, and decode
 * builds the message strings for both failure paths.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class CancelContinuation(
    private val handler: ExpenseSummaryHandler,
    completion: Continuation<in CancelContinuation>?
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * State number: 0 before the body runs, 1 while reloadWithStatus is pending; any other
     * non-zero value ends in IllegalStateException.
     */
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val current = label
        if (current != 0) {
            val seed = branchSeed + 95
            branchState = seed % 128
            // Only state 1 is a valid resumption point, so anything else throws.
            if (current != 1) {
                throw IllegalStateException(decode(Color.rgb(0, 0, 0) + 16777263,
                        (115 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                        charArrayOf()).intern())
            }
            // Rethrows a failure delivered to the resumed reload; on success the body is finished
            // and Unit is returned.
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val owner = handler
            // The status is read through the handler companion, and null means it was never
            // assigned.
            var status = ExpenseSummaryHandler.supportStatusOf(owner)
            if (status == null) {
                val step = branchState + 123
                branchSeed = step % 128
                // throwUninitializedPropertyAccessException always throws, so a null status never
                // reaches reloadWithStatus.
                Intrinsics.throwUninitializedPropertyAccessException(decode(13 - (ViewConfiguration.getEdgeSlop() shr 16),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 26).toByte(),
                        charArrayOf()).intern())
                status = null
            }
            val continuation = this as Continuation<Any?>
            // label must be 1 before the call: if reloadWithStatus suspends, the next
            // invokeSuspend resumes in the state-1 branch instead of reloading again.
            label = 1
            // Passing the suspension marker back up lets the caller suspend; any other return
            // means the reload finished at once, so the body ends with Unit.
            if (ExpenseSummaryHandler.reloadWithStatus(owner, status, false, continuation) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Creates a fresh copy bound to completion and runs it from state 0 with Unit as the initial
     * result, returning either Unit or the suspension marker.
     */
    fun runIn(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val seed = branchSeed + 83
        branchState = seed % 128
        val outcome = (create(scope, completion) as CancelContinuation).invokeSuspend(Unit)
        if (seed % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return outcome
    }

    /**
     * Copies only handler, and the copy's label starts at 0, so each launch runs the whole body;
     * value, the scope, is not stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = CancelContinuation(
            handler,
            completion as Continuation<in CancelContinuation>
        ) as Continuation<Unit>
        val seed = branchSeed + 55
        branchState = seed % 128
        return copy
    }

    /**
     * Two-argument function entry: p1 must be a CoroutineScope and p2 a Continuation, or the casts
     * throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val seed = branchState + 13
        branchSeed = seed % 128
        val even = seed % 2 == 0
        val outcome = runIn(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        if (even) {
            (null as CancelContinuation?)!!.hashCode()
        }
        val next = branchState + 109
        branchSeed = next % 128
        return outcome
    }

    companion object {
        // Rolling counters; their parity picks the branch taken.
        private var branchSeed = 1
        private var branchState = 0
        /**
         * Lookup table read at the cell positions CharGrid.cellIndex returns; every pair except
         * equal ones is resolved through it.
         */
        private val gridTable = charArrayOf()
        private val gridKey = '\u0005'

        // Pairwise grid substitution: equal pairs are only shifted back,
        // others are mapped through gridTable by row and column.
        private fun decode(length: Int, shift: Byte, chars: CharArray): String {
            val table = gridTable
            val key = gridKey
            var size = length
            val out = CharArray(size)
            // An odd length leaves one char without a partner; the odd-counter branch decodes that
            // last char alone by subtracting shift, leaving an even size for the pair loop.
            if (size % 2 != 0) {
                val seed = branchState + 39
                branchSeed = seed % 128
                if (seed % 2 != 0) {
                    size--
                    out[size] = (chars[size].code - shift).toChar()
                } else {
                    size += 102
                    out[size] = (chars[size].code shl shift.toInt()).toChar()
                }
            }
            if (size > 1) {
                // Walks the input two chars at a time; for example, size 6 handles pairs (0,1),
                // (2,3) and (4,5).
                for (index in 0 until size step 2) {
                    val first = chars[index]
                    val next = index + 1
                    val second = chars[next]
                    if (first != second) {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        // Same column: each row index is shifted with CharGrid.shift and the
                        // column is kept before the table lookup.
                        if (firstColumn == secondColumn) {
                            val step = branchState + 121
                            branchSeed = step % 128
                            val firstShifted = CharGrid.shift(firstRow, key)
                            val secondShifted = CharGrid.shift(secondRow, key)
                            val firstCell = CharGrid.cellIndex(firstShifted, firstColumn, key)
                            val secondCell = CharGrid.cellIndex(secondShifted, secondColumn, key)
                            out[index] = table[firstCell]
                            out[next] = table[secondCell]
                        } else if (firstRow == secondRow) {
                            // Same row: the column indices are shifted instead, and each row is
                            // kept.
                            val firstShifted = CharGrid.shift(firstColumn, key)
                            val secondShifted = CharGrid.shift(secondColumn, key)
                            val firstCell = CharGrid.cellIndex(firstRow, firstShifted, key)
                            val secondCell = CharGrid.cellIndex(secondRow, secondShifted, key)
                            out[index] = table[firstCell]
                            out[next] = table[secondCell]
                        } else {
                            // Different row and column: the pair swaps columns, so each char takes
                            // its own row with the other's column, the opposite corners of their
                            // rectangle.
                            val firstCell = CharGrid.cellIndex(firstRow, secondColumn, key)
                            val secondCell = CharGrid.cellIndex(secondRow, firstColumn, key)
                            out[index] = table[firstCell]
                            out[next] = table[secondCell]
                            val step = branchState + 79
                            branchSeed = step % 128
                        }
                    } else {
                        // Equal chars skip the grid and are only moved back by shift.
                        out[index] = (first.code - shift).toChar()
                        out[next] = (second.code - shift).toChar()
                    }
                }
            }
            // Callers intern the result, so repeated decodes of one message share a String
            // instance.
            val text = String(out)
            val tail = branchSeed + 125
            branchState = tail % 128
            if (tail % 2 != 0) {
                (null as CancelContinuation?)!!.hashCode()
            }
            return text
        }
    }
}
