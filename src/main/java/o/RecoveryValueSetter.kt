/*
 * Runs a one-step coroutine that resets the handler's recovery status to
 * RecoveryStatus.Entry.DEFAULT. invoke casts its arguments and calls runIn, which creates a fresh
 * instance and runs invokeSuspend with Unit. The body has no suspension point: in state 0 it
 * checks the incoming result, sets the value and returns Unit, and any other label throws
 * IllegalStateException. The companion counters are rewritten on most calls, and decode builds the
 * exception message by pairwise grid substitution.
 */
package o

import android.text.AndroidCharacter
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class RecoveryValueSetter(
    private val handler: ExpenseSummaryHandler,
    completion: Continuation<in RecoveryValueSetter>?
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Stays 0 in every instance that create makes, since the body never assigns it; only a
     * non-zero value reaches the exception.
     */
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val seed = branchSeed + 109
        branchState = seed % 128
        val fresh: Boolean
        if (seed % 2 != 0) {
            COROUTINE_SUSPENDED
            val current = label
            69 / 0
            fresh = current == 0
        } else {
            COROUTINE_SUSPENDED
            fresh = label == 0
        }
        // A fresh run with label 0 completes in one pass and returns Unit; nothing in this body
        // returns the suspension marker.
        if (fresh) {
            val step = branchState + 49
            branchSeed = step % 128
            val outcome: Unit
            if (step % 2 == 0) {
                // Checks result before any write, so a failed result is rethrown and the status is
                // left as it was.
                ResultChecks.throwOnFailure(result)
                // Writes DEFAULT through the value holder obtained from the handler companion;
                // both counter branches make the same write.
                ExpenseSummaryHandler.recoveryStatusOf(handler).setValue(RecoveryStatus.Entry.DEFAULT)
                outcome = Unit
                69 / 0
            } else {
                ResultChecks.throwOnFailure(result)
                ExpenseSummaryHandler.recoveryStatusOf(handler).setValue(RecoveryStatus.Entry.DEFAULT)
                outcome = Unit
            }
            return outcome
        }
        // Reached only with a non-zero label, which this class never sets.
        throw IllegalStateException(decode(47 - View.MeasureSpec.getSize(0),
                (109 - AndroidCharacter.getMirror('0').code).toByte(),
                charArrayOf()).intern())
    }

    /**
     * Builds a fresh copy bound to completion and runs it at once; because the body cannot
     * suspend, the result is Unit unless it throws.
     */
    fun runIn(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val seed = branchState + 31
        branchSeed = seed % 128
        val outcome = (create(scope, completion) as RecoveryValueSetter).invokeSuspend(Unit)
        val next = branchState + 61
        branchSeed = next % 128
        return outcome
    }

    /**
     * Keeps only handler; value, the scope, is dropped and the copy starts with label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = RecoveryValueSetter(
            handler,
            completion as Continuation<in RecoveryValueSetter>
        ) as Continuation<Unit>
        val seed = branchSeed + 57
        branchState = seed % 128
        if (seed % 2 != 0) {
            49 / 0
            return copy
        }
        return copy
    }

    /**
     * Two-argument function entry: casts p1 to CoroutineScope and p2 to Continuation, then
     * delegates to runIn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val seed = branchState + 31
        branchSeed = seed % 128
        val even = seed % 2 == 0
        val outcome = runIn(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        if (even) {
            (null as Array<Any?>?)!!.size
        }
        return outcome
    }

    companion object {
        // Rolling counters; their parity picks the branch taken.
        private var branchState = 0
        private var branchSeed = 1
        /**
         * Lookup table indexed by the cells that CharGrid.cellIndex computes with gridKey.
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
            // An odd length decodes its last char alone, moving it back by shift, so the pair loop
            // sees an even size; for example, length 5 gives one single char and two pairs.
            if (size % 2 != 0) {
                val seed = branchState + 33
                branchSeed = seed % 128
                size--
                out[size] = (chars[size].code - shift).toChar()
            }
            if (size > 1) {
                val seed = branchState + 93
                branchSeed = seed % 128
                // Steps by two, and each pass writes out[index] and out[index + 1].
                for (index in 0 until size step 2) {
                    val step = branchState + 31
                    branchSeed = step % 128
                    val first: Char
                    val second: Char
                    if (step % 2 == 0) {
                        first = chars[index]
                        second = chars[index shl 0]
                    } else {
                        first = chars[index]
                        second = chars[index + 1]
                    }
                    // Equal chars bypass the grid and are only moved back by shift.
                    if (first == second) {
                        out[index] = (first.code - shift).toChar()
                        out[index + 1] = (second.code - shift).toChar()
                        val next = branchState + 103
                        branchSeed = next % 128
                        continue
                    }
                    val firstRow = CharGrid.rowOf(first, key)
                    val firstColumn = CharGrid.columnOf(first, key)
                    val secondRow = CharGrid.rowOf(second, key)
                    val secondColumn = CharGrid.columnOf(second, key)
                    // Same column: row indices are shifted with CharGrid.shift and columns are
                    // kept.
                    if (firstColumn == secondColumn) {
                        val next = branchSeed + 91
                        branchState = next % 128
                        val firstShifted = CharGrid.shift(firstRow, key)
                        val secondShifted = CharGrid.shift(secondRow, key)
                        val firstCell = CharGrid.cellIndex(firstShifted, firstColumn, key)
                        val secondCell = CharGrid.cellIndex(secondShifted, secondColumn, key)
                        out[index] = table[firstCell]
                        out[index + 1] = table[secondCell]
                    } else if (firstRow == secondRow) {
                        val firstShifted = CharGrid.shift(firstColumn, key)
                        val secondShifted = CharGrid.shift(secondColumn, key)
                        val firstCell = CharGrid.cellIndex(firstRow, firstShifted, key)
                        val secondCell = CharGrid.cellIndex(secondRow, secondShifted, key)
                        out[index] = table[firstCell]
                        out[index + 1] = table[secondCell]
                    } else {
                        // Otherwise each char takes its own row and the other's column, swapping
                        // the pair across their rectangle.
                        val firstCell = CharGrid.cellIndex(firstRow, secondColumn, key)
                        val secondCell = CharGrid.cellIndex(secondRow, firstColumn, key)
                        out[index] = table[firstCell]
                        out[index + 1] = table[secondCell]
                    }
                }
            }
            // Callers intern the returned text.
            return String(out)
        }
    }
}
