/*
 * Handles a successful load for InsightHistoryViewModel. The result is cast to
 * InsightHistoryUseCase.Result and checked for null. A result with no items sets the state to
 * EMPTY; otherwise the state becomes LOADED and the result is stored. Companion counters advance
 * on each call, and their parity drives branches in handleResult and decode. decode reverses a
 * pairwise grid substitution over cipherTable, using CharGrid to locate each char's row and
 * column, and its output is the message for the null check.
 */
package o

import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class ResultObserver(private val viewModel: InsightHistoryViewModel) : Lambda<Any>(1), Function1<Any, Any> {

    public override operator fun invoke(result: Any): Any {
        val step = primaryCounter + 25
        secondaryCounter = step % 128
        val parity = step % 2
        // A result of any other type throws ClassCastException here.
        handleResult(result as InsightHistoryUseCase.Result)
        val href = Unit
        val next = primaryCounter + 107
        secondaryCounter = next % 128
        val nextParity = next % 2
        return href
    }

    fun handleResult(result: InsightHistoryUseCase.Result): Unit {
        val length = 2 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val intern = decode(
            length,
            (23 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toByte(),
            CharArray(0)
        ).intern()

        Intrinsics.checkNotNull(result, intern)

        // Only the item list picks the state. An empty list leaves mutableResults at its previous
        // value, so resultsHolder can still hold an earlier result.
        if (result.items.isEmpty()) {
            viewModel.mutableState.setValue(InsightHistoryViewModel.LoadState.EMPTY)
            val next = primaryCounter + 121
            secondaryCounter = next % 128
            val parity = next % 2
        } else {
            // The state is updated before the results are stored.
            viewModel.mutableState.setValue(InsightHistoryViewModel.LoadState.LOADED)
            viewModel.mutableResults.setValue(result)
        }
        val last = primaryCounter + 63
        secondaryCounter = last % 128
        // Throws deliberately when the counter step is odd.
        if (last % 2 != 0) {
            (null as Array<Any>).size
        }
    }

    private companion object {
        /**
         * Lookup table for the decoded chars, indexed through CharGrid.cellIndex.
         */
        private var cipherTable = charArrayOf()
        /**
         * Grid width passed to every CharGrid call.
         */
        private var tableWidth = '\u0002'
        // Step counters kept below 128; their parity picks the branches.
        private var secondaryCounter = 0
        private var primaryCounter = 1

        /**
         * Rethrows any throwable unchanged; the Nothing return type lets the call stand as the
         * catch block's value.
         */
        fun sneakyThrow(th: Throwable): Nothing {
            throw th
        }

        // Decodes the input pairwise through the grid cipher table.
        fun decode(length: Int, delta: Byte, input: CharArray): String {
            return try {
                var size = length
                val table = cipherTable
                val width = tableWidth
                val output = CharArray(size)
                // An odd length decodes its last char on its own by subtracting delta, which
                // leaves an even count for the pair loop. For example, with length 5 on the
                // even-tick path, index 4 is handled alone and the pairs are 0-1 and 2-3.
                val oddMarker = if (size % 2 != 0) 66 else 20
                if (oddMarker != 20) {
                    val tick = primaryCounter + 35
                    secondaryCounter = tick % 128
                    if (tick % 2 != 0) {
                        size += 64
                        output[size] = (input[size].code - delta).toChar()
                    } else {
                        size--
                        output[size] = (input[size].code - delta).toChar()
                    }
                }
                // Pairs need at least two chars, so a size of 0 or 1 skips the loop and returns
                // only what was set above.
                if (size > 1) {
                    for (index in 0 until size step 2) {
                        val tick = primaryCounter + 43
                        secondaryCounter = tick % 128
                        val first = input[index]
                        val second = if (tick % 2 != 0) {
                            input[index shr 1]
                        } else {
                            input[index + 1]
                        }
                        // When both chars of a pair are equal, no table lookup happens; each just
                        // has delta subtracted.
                        if (first == second) {
                            output[index] = (first.code - delta).toChar()
                            output[index + 1] = (second.code - delta).toChar()
                            val next = primaryCounter + 77
                            secondaryCounter = next % 128
                            val parity = next % 2
                            continue
                        }
                        val firstColumn = CharGrid.columnOf(first, width)
                        val firstRow = CharGrid.rowOf(first, width)
                        val secondColumn = CharGrid.columnOf(second, width)
                        val secondRow = CharGrid.rowOf(second, width)
                        // Same row: each column is shifted within the row by CharGrid.shift, then
                        // the result is read from the table.
                        if (firstRow == secondRow) {
                            val shiftedFirst = CharGrid.shift(firstColumn, width)
                            val shiftedSecond = CharGrid.shift(secondColumn, width)
                            val firstIndex = CharGrid.cellIndex(shiftedFirst, firstRow, width)
                            val secondIndex = CharGrid.cellIndex(shiftedSecond, secondRow, width)
                            output[index] = table[firstIndex]
                            output[index + 1] = table[secondIndex]
                        } else if (firstColumn == secondColumn) {
                            val shiftedFirst = CharGrid.shift(firstRow, width)
                            val shiftedSecond = CharGrid.shift(secondRow, width)
                            val firstIndex = CharGrid.cellIndex(firstColumn, shiftedFirst, width)
                            val secondIndex = CharGrid.cellIndex(secondColumn, shiftedSecond, width)
                            output[index] = table[firstIndex]
                            output[index + 1] = table[secondIndex]
                        } else {
                            // Otherwise each char keeps its own column and takes the other char's
                            // row.
                            val firstIndex = CharGrid.cellIndex(firstColumn, secondRow, width)
                            val secondIndex = CharGrid.cellIndex(secondColumn, firstRow, width)
                            output[index] = table[firstIndex]
                            output[index + 1] = table[secondIndex]
                        }
                    }
                }
                String(output)
            } catch (e: Throwable) {
                // Any failure, including an out-of-range index, leaves decode through sneakyThrow
                // as the original throwable.
                sneakyThrow(e)
            }
        }
    }
}
