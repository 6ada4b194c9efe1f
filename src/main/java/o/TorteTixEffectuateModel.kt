/*
 * Supplies coroutine dispatchers for the TorteTixTransferDecisionAccount contract:
 * primaryInterstitial hands back Dispatchers.Main and secondaryInterstitial hands back
 * Dispatchers.IO. Construction and both methods first fetch one shared BooleanArray through
 * points(), which creates it on first use through CoverageProbes and caches it in the companion,
 * and then set one slot in it. Two companion counters are stepped modulo 128 on each call, and the
 * parity of a step picks between branches that end with the same dispatcher. decode turns a char
 * array into a string by swapping character pairs through GridCipher grid positions.
 */
package o

import support.GridCipher
import support.CoverageProbes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import android.graphics.Color
import android.text.TextUtils

class TorteTixEffectuateModel : TorteTixTransferDecisionAccount {
    companion object {
        // Counters only steer the obfuscated control flow
        private var flowState = 1
        @Transient
        private var reachedPoints: BooleanArray? = null
        private var flowCounter = 0
        private var alphabet = charArrayOf()
        private var gridWidth = '\u0005'

        // Digraph substitution over a grid of the given width
        private fun decode(length: Int, offset: Byte, input: CharArray): String {
            var n = length
            val parity = try {
                val step = flowState + 35
                flowCounter = step % 128
                step % 2
            } catch (e: Exception) {
                throw e
            }
            val table: CharArray
            val width: Char
            val out: CharArray
            // Both branches pick the same table and width. They differ only in the test for a
            // trailing character: with length 7, 7 % 5 and 7 % 2 are both nonzero, so n becomes 6
            // and out[6] = input[6] - offset in either branch.
            if (parity != 0) {
                table = alphabet
                width = gridWidth
                out = CharArray(n)
                if (n % 5 != 0) {
                    n--
                    out[n] = (input[n].code - offset).toChar()
                }
            } else {
                table = alphabet
                width = gridWidth
                out = CharArray(n)
                if (n % 2 != 0) {
                    n--
                    out[n] = (input[n].code - offset).toChar()
                }
            }
            if (n > 1) {
                var j = 0
                // Runs while j < n, handling characters j and j + 1 on each pass.
                while ((if (j < n) 10 else 58) != 58) {
                    val first = input[j]
                    val next = j + 1
                    val second = input[next]
                    // A pair of equal characters skips the grid and is shifted down by offset, the
                    // same way as a trailing character.
                    if ((if (first == second) 1 else 0) != 1) {
                        val column1 = GridCipher.columnOf(first, width)
                        val row1 = GridCipher.rowOf(first, width)
                        val column2 = GridCipher.columnOf(second, width)
                        val row2 = GridCipher.rowOf(second, width)
                        // Same row: each column is moved by GridCipher.shift and the shared row is
                        // kept.
                        if (row1 == row2) {
                            val shifted1 = GridCipher.shift(column1, width)
                            val shifted2 = GridCipher.shift(column2, width)
                            val index1 = GridCipher.cellIndex(shifted1, row1, width)
                            val index2 = GridCipher.cellIndex(shifted2, row2, width)
                            out[j] = table[index1]
                            out[next] = table[index2]
                        } else if (column1 == column2) {
                            try {
                                val shifted1 = GridCipher.shift(row1, width)
                                val shifted2 = GridCipher.shift(row2, width)
                                val index1 = GridCipher.cellIndex(column1, shifted1, width)
                                val index2 = GridCipher.cellIndex(column2, shifted2, width)
                                out[j] = table[index1]
                                out[next] = table[index2]
                            } catch (e: Exception) {
                                throw e
                            }
                            val step = flowState + 103
                            flowCounter = step % 128
                            val stepParity = step % 2
                        } else {
                            // Different row and column: each character keeps its own column and
                            // takes the other's row, so the pair becomes the opposite corners of
                            // their rectangle.
                            val index1 = GridCipher.cellIndex(column1, row2, width)
                            val index2 = GridCipher.cellIndex(column2, row1, width)
                            out[j] = table[index1]
                            out[next] = table[index2]
                        }
                    } else {
                        out[j] = (first.code - offset).toChar()
                        out[next] = (second.code - offset).toChar()
                    }
                    j += 2
                }
            }
            return String(out)
        }

        /**
         * Returns the cached probe array when it exists, and otherwise creates it. It also
         * advances flowState from flowCounter, so flowCounter 100 gives step 115 and flowState
         * 115.
         */
        private fun points(): BooleanArray {
            val step = flowCounter + 15
            flowState = step % 128
            var points: BooleanArray?
            if (step % 2 == 0) {
                points = reachedPoints
                val marker = try {
                    val length = (null as Array<Any>?)!!.size
                    if (points == null) 60 else 93
                } catch (e: Throwable) {
                    throw e
                }
                if (marker != 60) {
                    return points!!
                }
            } else {
                points = reachedPoints
                // Odd step: an array that is already cached goes back to the caller unchanged.
                if ((if (points == null) 0 else 1) == 1) {
                    return points!!
                }
            }
            // The trailing 3 is the array size, which covers indices 0, 1 and 2, the only slots
            // this class sets.
            val created: BooleanArray = CoverageProbes.getProbes(
                1725891868373351382L,
                decode(
                    81 - TextUtils.getOffsetBefore("", 0), (Color.blue(0) + 41).toByte(),
                    charArrayOf()
                ).intern(), 3
            )
            // Caching here means later calls, from any instance, receive this same array.
            reachedPoints = created
            val next = flowState + 65
            flowCounter = next % 128
            val nextParity = next % 2
            return created
        }
    }

    /**
     * Each construction sets slot 2 of the shared array.
     */
    init {
        val points = points()
        points[2] = true
    }

    override fun primaryInterstitial(): CoroutineDispatcher {
        try {
            // Keeps flowState in 0..127. For example, flowCounter 100 gives 175, and 175 % 128 is
            // 47.
            val step = flowCounter + 75
            flowState = step % 128
            val stepParity = step % 2
        } catch (e: Exception) {
            throw e
        }
        // Sets slot 0 before handing back the main-thread dispatcher.
        val points = points()
        val interstitial = Dispatchers.Main as CoroutineDispatcher
        points[0] = true
        val step = flowCounter + 17
        flowState = step % 128
        val stepParity = step % 2
        return interstitial
    }

    override fun secondaryInterstitial(): CoroutineDispatcher {
        val step = flowCounter + 59
        flowState = step % 128
        val stepParity = step % 2
        val fallback = 0
        val interstitial: CoroutineDispatcher
        // The parity of the step decides the slot that is set. flowCounter 1 gives 60, which is
        // even, so slot 0 is set. flowCounter 0 gives 59, which is odd, so slot 1 is set.
        // Dispatchers.IO is returned either way.
        if ((if (stepParity == 0) 1 else 0) != 0) {
            interstitial = try {
                val points = points()
                val result = Dispatchers.IO
                points[0] = true
                result
            } catch (e: Exception) {
                throw e
            }
        } else {
            val points = points()
            interstitial = Dispatchers.IO
            points[1] = true
        }
        // flowCounter is refreshed from the flowState value written above.
        val next = flowState + 77
        flowCounter = next % 128
        if ((if (next % 2 == 0) 1 else fallback) != 1) {
            try {
                val length = (null as Array<Any>?)!!.size
                return interstitial
            } catch (e: Throwable) {
                throw e
            }
        }
        return interstitial
    }
}
