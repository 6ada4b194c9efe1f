/*
 * Wraps a one-argument callback that casts its argument to IsActiveEnum, null-checks it in store,
 * and marks boolean probe cells as each step runs. The companion fills the character table and row
 * width first, then fetches the probe array through flags and builds the shared instance, so all
 * of these exist before invoke is reached. Two companion counters, counter and baseCounter,
 * advance modulo 128 on most calls, and their parity picks the branch that store and decode take.
 */
package app

import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import o.IsActiveEnum
import support.GridCipher
import support.CoverageProbes

class EnumFlowKey {
    /**
     * Arity 1 matches the single parameter of invoke; each construction marks probe cell 2.
     */
    internal class ActiveStateCallback internal constructor() : Lambda<Any>(1), Function1<Any?, Any> {
        init {
            flags()[2] = true
        }

        /**
         * A null or non-IsActiveEnum argument makes the cast throw after flags has been fetched
         * but before cell 0 is marked; otherwise it returns Unit.
         */
        override operator fun invoke(v: Any?): Any {
            // If baseCounter is 1, first is 30 and counter becomes 30; every counter update is
            // reduced modulo 128, so both counters stay within 0..127.
            val first = baseCounter + 29
            counter = first % 128
            val zs = flags()
            store(v as IsActiveEnum)
            val result = Unit
            zs[0] = true
            val second = baseCounter + 67
            counter = second % 128
            if (second % 2 != 0) {
                // Throws ArithmeticException on this path.
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val failure = 89 / 0
            }
            return result
        }

        fun store(v: IsActiveEnum) {
            val i = counter + 85
            baseCounter = i % 128
            // Parity of i picks which message goes to checkNotNull and whether probe cell 1 ends
            // false or true; with counter 0, i is 85, which is odd, so the else branch sets cell 1
            // true.
            if (i % 2 == 0) {
                val zs = flags()
                // checkNotNull throws NullPointerException with the decoded, interned message when
                // v is null.
                Intrinsics.checkNotNull(
                    v,
                    decode(
                        4 / View.resolveSizeAndState(1, 1, 0),
                        (43 - (ViewConfiguration.getKeyRepeatDelay() + 18)).toByte(),
                        charArrayOf()
                    ).intern()
                )
                zs[1] = false
            } else {
                val zs = flags()
                Intrinsics.checkNotNull(
                    v,
                    decode(
                        2 - View.resolveSizeAndState(0, 0, 0),
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 67).toByte(),
                        charArrayOf()
                    ).intern()
                )
                zs[1] = true
            }
        }

        companion object {
            /**
             * Stays null until the first flags call stores the array returned by CoverageProbes.
             */
            private var initFlags: BooleanArray? = null
            private var counter: Int = 0
            private var baseCounter: Int = 1
            /**
             * Filled by initTables; decode reads cells from it at the indices that cellIndex
             * computes.
             */
            private lateinit var charTable: CharArray
            /**
             * Row width passed to every GridCipher call in decode; initTables sets it to 6.
             */
            private var cardKey: Char = '\u0000'

            @JvmField
            val instance: ActiveStateCallback

            init {
                // Must run before flags and the constructor, because the first flags call decodes
                // a string that reads the lateinit charTable.
                initTables()
                val zs = flags()
                instance = ActiveStateCallback()
                zs[3] = true
                val i = baseCounter + 51
                counter = i % 128
            }

            // Returns this class's probe array, fetching it on first use.
            private fun flags(): BooleanArray {
                val i = counter + 49
                baseCounter = i % 128
                var zs = initFlags
                // Only the first call reaches CoverageProbes; later calls return the cached array.
                if (zs == null) {
                    val next = counter + 55
                    baseCounter = next % 128
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    zs = CoverageProbes.getProbes(-5664383121202433163L, decode(
                            107 - currentThreadTimeMillis.compareTo(-1L),
                            (103 - ImageFormat.getBitsPerPixel(0)).toByte(),
                            charArrayOf()
                        ).intern(), 4)
                    initFlags = zs
                }
                val last = counter + 103
                baseCounter = last % 128
                return zs
            }

            // Decodes character pairs against the substitution table laid out in rows of cardKey cells.
            private fun decode(length: Int, offset: Byte, data: CharArray): String {
                var n = length
                val table = charTable
                val width = cardKey
                val out = CharArray(n)
                if (n % 2 != 0) {
                    val step = counter + 53
                    baseCounter = step % 128
                    if (step % 2 == 0) {
                        n += 73
                        out[n] = data[n] + offset.toInt()
                    } else {
                        // For an odd length such as 5, n becomes 4, out[4] is data[4] minus
                        // offset, and the loop below then handles indices 0 to 3 as pairs.
                        n--
                        out[n] = data[n] - offset.toInt()
                    }
                }
                if (n > 1) {
                    val start = baseCounter + 43
                    counter = start % 128
                    var index = 0
                    // Advances two characters at a time, filling out[index] and out[index + 1]
                    // from the pair at the same positions in data.
                    while (index < n) {
                        val step = baseCounter + 19
                        counter = step % 128
                        val first = data[index]
                        val second = data[index + 1]
                        // An identical pair skips the table and each character is just lowered by
                        // offset.
                        if (first == second) {
                            val same = baseCounter + 97
                            counter = same % 128
                            out[index] = first - offset.toInt()
                            out[index + 1] = second - offset.toInt()
                        } else {
                            val firstRow = GridCipher.rowOf(first, width)
                            val firstColumn = GridCipher.columnOf(first, width)
                            val secondRow = GridCipher.rowOf(second, width)
                            val secondColumn = GridCipher.columnOf(second, width)
                            // Same column: each row moves by shift while the column is kept.
                            if (firstColumn == secondColumn) {
                                val shift = baseCounter + 35
                                counter = shift % 128
                                val nextFirstRow = GridCipher.shift(firstRow, width)
                                val nextSecondRow = GridCipher.shift(secondRow, width)
                                val firstCell = GridCipher.cellIndex(nextFirstRow, firstColumn, width)
                                val secondCell = GridCipher.cellIndex(nextSecondRow, secondColumn, width)
                                out[index] = table[firstCell]
                                out[index + 1] = table[secondCell]
                            } else if (firstRow == secondRow) {
                                val nextFirstColumn = GridCipher.shift(firstColumn, width)
                                val nextSecondColumn = GridCipher.shift(secondColumn, width)
                                val firstCell = GridCipher.cellIndex(firstRow, nextFirstColumn, width)
                                val secondCell = GridCipher.cellIndex(secondRow, nextSecondColumn, width)
                                out[index] = table[firstCell]
                                out[index + 1] = table[secondCell]
                            } else {
                                // Different row and column: the columns are swapped, so row 0
                                // column 1 with row 2 column 4 gives the cells at row 0 column 4
                                // and row 2 column 1.
                                val firstCell = GridCipher.cellIndex(firstRow, secondColumn, width)
                                val secondCell = GridCipher.cellIndex(secondRow, firstColumn, width)
                                out[index] = table[firstCell]
                                out[index + 1] = table[secondCell]
                            }
                        }
                        index += 2
                        val end = counter + 105
                        baseCounter = end % 128
                    }
                }
                return String(out)
            }

            @JvmStatic
            internal fun initTables() {
                // Must run before any decode, since decode reads charTable and cardKey directly.
                charTable = charArrayOf()
                cardKey = '\u0006'
            }
        }
    }
}
