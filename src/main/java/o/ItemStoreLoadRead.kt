/*
 * Returns store.getItem(key) from a single-step coroutine body that never suspends. ItemStoreLoad
 * runs it as its IO block and casts its result to String?. create and invoke build a fresh
 * instance and run it from label 0 with Unit. The companion's decode only builds the message of
 * the exception raised for an unexpected label.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ItemStoreLoadRead(private val store: ItemStore, private val key: String, completion: Continuation<in ItemStoreLoadRead>?) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in String>, Any?> {

    /**
     * Only 0 is a valid state. Any other value throws.
     */
    internal var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        COROUTINE_SUSPENDED
        when (label) {
            0 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException(decode(View.MeasureSpec.makeMeasureSpec(0, 0) + 47, ((ViewConfiguration.getScrollBarSize() shr 8) + 95).toByte(), charArrayOf()).intern())
        }
        // Returned directly, this becomes the value that the caller of this block resumes with.
        return store.getItem(key)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ItemStoreLoadRead(store, key, completion as Continuation<in ItemStoreLoadRead>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<in String>): Any? {
        return (create(p1, p2) as ItemStoreLoadRead).invokeSuspend(Unit)
    }

    private companion object {
        private var key: CharArray = CharArray(0)
        private var shift: Char = '\u0005'

        // Decodes character pairs through the key table laid out as a grid of width `shift`.
        private fun decode(length: Int, offset: Byte, input: CharArray): String {
            // Mutable because an odd length is reduced by one, leaving an even count for the pair
            // loop.
            var count = length
            val table = key
            val width = shift
            val chars = CharArray(count)
            // an odd length leaves the last character outside the pairs
            if (count % 2 != 0) {
                count--
                chars[count] = input[count] - offset.toInt()
            }
            // A count of 0 skips the loop entirely, so a length-1 input yields only its
            // offset-shifted character.
            if (count > 1) {
                for (index in 0 until count step 2) {
                    val first = input[index]
                    val next = index + 1
                    val second = input[next]
                    // Identical characters in a pair are not looked up in the grid; each is only
                    // reduced by offset.
                    if (first == second) {
                        chars[index] = first - offset.toInt()
                        chars[next] = second - offset.toInt()
                    } else {
                        val firstRow = CharGrid.rowOf(first, width)
                        val firstColumn = CharGrid.columnOf(first, width)
                        val secondRow = CharGrid.rowOf(second, width)
                        val secondColumn = CharGrid.columnOf(second, width)
                        // Same column: each character's row goes through CharGrid.shift while its
                        // column is kept, and the table cell at the new position is taken.
                        if (firstColumn == secondColumn) {
                            val shiftedFirst = CharGrid.shift(firstRow, width)
                            val shiftedSecond = CharGrid.shift(secondRow, width)
                            chars[index] = table[CharGrid.cellIndex(shiftedFirst, firstColumn, width)]
                            chars[next] = table[CharGrid.cellIndex(shiftedSecond, secondColumn, width)]
                        } else if (firstRow == secondRow) {
                            val shiftedFirst = CharGrid.shift(firstColumn, width)
                            val shiftedSecond = CharGrid.shift(secondColumn, width)
                            chars[index] = table[CharGrid.cellIndex(firstRow, shiftedFirst, width)]
                            chars[next] = table[CharGrid.cellIndex(secondRow, shiftedSecond, width)]
                        } else {
                            chars[index] = table[CharGrid.cellIndex(firstRow, secondColumn, width)]
                            chars[next] = table[CharGrid.cellIndex(secondRow, firstColumn, width)]
                        }
                    }
                }
            }
            val s = String(chars)
            return s
        }
    }
}
