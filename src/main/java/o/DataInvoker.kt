/*
 * Forwards a card-bearing result to the manage-categories view model: invoke calls bindCard, which
 * checks that the data is not null and hands its card to updateCard. Two companion counters shared
 * by all instances move modulo 128 through invoke, bindCard and decode, and they pick the branch
 * taken in invoke. decode builds the null-check message by working through a char array two at a
 * time against a character grid keyed by keySeed and keyChars.
 */
package o

import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class DataInvoker(
    private val viewModel: ManageCategoriesViewModel
) : Lambda<Unit>(1), Function1<CircularOutputIntegrationWeight, Unit> {

    /**
     * Starting from slotB 1, step is 56, so slotA becomes 56 and the even branch runs. bindCard
     * then sets slotB to (56 + 119) % 128 = 47 and, at its end, to (56 + 47) % 128 = 103.
     */
    override fun invoke(data: CircularOutputIntegrationWeight): Unit {
        val step = slotB + 55
        slotA = step % 128
        if (step % 2 != 0) {
            bindCard(data)
            // An odd counter step fails after the card was bound.
            throw NullPointerException()
        }
        bindCard(data)
        return Unit
    }

    fun bindCard(data: CircularOutputIntegrationWeight) {
        slotB = (slotA + 119) % 128
        // Null card data is rejected before updateCard runs, and the message comes from decode.
        Intrinsics.checkNotNull(data, decode(KeyEvent.normalizeMetaState(0) + 2,
            (10 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(), charArrayOf()).intern())
        viewModel.updateCard(data.getCard())
        slotB = (slotA + 47) % 128
    }

    private companion object {
        private var slotA = 0
        private var slotB = 1

        private var keyChars: CharArray = charArrayOf()

        private var keySeed: Char = '\u0002'

        // Decodes a literal pair by pair on a character grid; the counters change on the way.
        @JvmStatic
        private fun decode(len: Int, b: Byte, cs: CharArray): String {
            val cs1 = keyChars
            val c = keySeed
            val cs2 = CharArray(len)
            var i: Int = len
            // An odd length decodes its last char by subtracting b alone, which leaves an even
            // count for the pair loop.
            if (i % 2 != 0) {
                i--
                cs2[i] = (cs[i].code - b).toChar()
            }
            if (i > 1) {
                slotA = (slotB + 51) % 128
                var j = 0
                while (j < i) {
                    val c1 = cs[j]
                    val c2 = cs[j + 1]
                    // A repeated pair is not looked up in the grid; both chars simply drop by b.
                    if (c1 == c2) {
                        cs2[j] = (c1.code - b).toChar()
                        cs2[j + 1] = (c2.code - b).toChar()
                    } else {
                        val i1: Int = CharGrid.rowOf(c1, c)
                        val i2: Int = CharGrid.columnOf(c1, c)
                        val i3: Int = CharGrid.rowOf(c2, c)
                        val i4: Int = CharGrid.columnOf(c2, c)
                        // A pair on one row moves each column through CharGrid.shift, and a pair
                        // in one column moves each row. Any other pair swaps columns, taking the
                        // opposite corners of its rectangle. Each result is read from keyChars at
                        // the computed cell.
                        if (i2 != i4) {
                            if (i1 == i3) {
                                slotB = (slotA + 117) % 128
                                val k: Int = CharGrid.shift(i2, c)
                                val l: Int = CharGrid.shift(i4, c)
                                val i5: Int = CharGrid.cellIndex(i1, k, c)
                                val i6: Int = CharGrid.cellIndex(i3, l, c)
                                cs2[j] = cs1[i5]
                                cs2[j + 1] = cs1[i6]
                            } else {
                                val k: Int = CharGrid.cellIndex(i1, i4, c)
                                val l: Int = CharGrid.cellIndex(i3, i2, c)
                                cs2[j] = cs1[k]
                                cs2[j + 1] = cs1[l]
                            }
                        } else {
                            val k: Int = CharGrid.shift(i1, c)
                            val l: Int = CharGrid.shift(i3, c)
                            val i5: Int = CharGrid.cellIndex(k, i2, c)
                            val i6: Int = CharGrid.cellIndex(l, i4, c)
                            cs2[j] = cs1[i5]
                            cs2[j + 1] = cs1[i6]
                        }
                    }
                    j += 2
                    slotB = (slotA + 9) % 128
                }
            }
            return String(cs2)
        }
    }
}
