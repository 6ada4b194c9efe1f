/*
 * Sends a request built from an optional suffix and payload through an ApiService on the IO
 * dispatcher, and passes the resulting JSON back to a suspended caller. requestJson wraps this
 * instance in a CancellationDebitsRequest and hands it to ContextRunner.runIn. The request later
 * reads the private service back through apiOf. The companion keeps mutable counters, phase and
 * cycle plus their cipher twins, that most methods advance. It also holds two lazily created probe
 * arrays named by two string decoders. The companion init calls initKey before probes(), so the
 * key is set before decode first runs.
 */
package o

import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import com.google.gson.JsonElement
import support.CoverageProbes
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

/**
 * The wrapped ApiService is private and is only reached from outside through the companion's
 * apiOf.
 */
class CancellationDebits(private val api: ApiService) {

    /**
     * Each construction marks probes 1 and 2.
     */
    init {
        val probes = probes()
        probes[1] = true
        probes[2] = true
    }

    // Runs the request on the IO dispatcher and resumes the caller with the resulting JSON.
    fun requestJson(suffix: String?, payload: String?, completion: Continuation<in JsonElement>?): Any? {
        val probes = probes()
        // The block itself gets a null completion, and the caller's completion goes to runIn
        // beside it. runIn's return value is passed back unchanged.
        val result = ContextRunner.runIn(
            DispatcherProvider.io() as CoroutineContext,
            CancellationDebitsRequest(this, suffix, payload, null),
            completion
        )
        probes[0] = true
        // This only advances the shared counters; for example, phase 0 gives cycle 59.
        val next = phase + 59
        cycle = next % 128
        val parity = next % 2
        return result
    }

    companion object {
        /**
         * Filled on the first probes() call and reused after that.
         */
        private var probeData: BooleanArray? = null
        /**
         * Mixed into every char by decode; initKey assigns it during companion init.
         */
        private var key: Long = 0L
        /**
         * phase and cycle start non-negative and are only assigned values taken modulo 128, so
         * they stay in 0..127.
         */
        private var phase: Int = 0
        private var cycle: Int = 1

        // State of the pair cipher that names the companion's own probes.
        private var cipherCycle: Int = 1
        private var cipherPhase: Int = 0
        /**
         * decodePairs reads this table at indices that CharGrid.cellIndex computes.
         */
        private var cipherTable: CharArray = charArrayOf()
        /**
         * Grid side length passed to each CharGrid call in decodePairs.
         */
        private var gridSize: Char = '\u0005'
        private var companionProbeData: BooleanArray? = null

        /**
         * initKey must run first, because probes() decodes its probe name with the key.
         */
        init {
            initKey()
            val probes = probes()
            val ownProbes = companionProbes()
            ownProbes[0] = true
            ownProbes[1] = true
            probes[3] = true
            val next = phase + 79
            cycle = next % 128
            val parity = next % 2
        }

        /**
         * This is the accessor CancellationDebitsRequest uses to reach the private api field.
         */
        fun apiOf(debits: CancellationDebits): ApiService {
            val next = cycle + 91
            phase = next % 128
            val parity = next % 2
            val probes = probes()
            val api = debits.api
            probes[4] = true
            val check = cycle + 99
            phase = check % 128
            // The call throws NullPointerException when cycle + 99 is odd, which happens when
            // cycle is even. With cycle 1 the sum is 100, so the api is returned.
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return api
        }

        // XORs each char with its index times the seed and the class key.
        private fun decode(chars: CharArray, seed: Int): String {
            val next = phase + 109
            cycle = next % 128
            if (next % 2 == 0) {
            }
            var index = 0
            val result = CharArray(chars.size)
            while (index < chars.size) {
                // Each char is XORed with its index times the seed and then with the key, keeping
                // the low 16 bits. For example, index 2 with seed 3 is first XORed with 6.
                result[index] = ((chars[index].code xor index * seed).toLong() xor key).toInt().toChar()
                index++
                val step = phase + 31
                cycle = step % 128
                val stepParity = step % 2
            }
            return String(result)
        }

        // Coverage probes of this class, created on first use.
        private fun probes(): BooleanArray {
            val next = cycle + 91
            phase = next % 128
            val parity = next % 2
            // When the array is not cached yet, it asks CoverageProbes for 5 probes under a fixed
            // id and a decoded name, then caches them. The indices used in this class are 0
            // through 4.
            val probes = probeData ?: CoverageProbes.getProbes(
                -4374080715972828962L,
                decode(charArrayOf(), 24469 - TextUtils.getOffsetBefore("", 0)).intern(),
                5
            ).also { probeData = it }
            val after = phase + 119
            cycle = after % 128
            val afterParity = after % 2
            return probes
        }

        private fun initKey() {
            key = 2584180913397558804L
        }

        // Decodes chars in pairs through a square grid over the cipher table.
        private fun decodePairs(length: Int, shift: Byte, chars: CharArray): String {
            var count = length
            val table = cipherTable
            val size = gridSize
            val result = CharArray(count)
            // For an odd length, the else branch decrements count and decodes the trailing char
            // alone by subtracting shift. This leaves an even count for the pair loop.
            if (count % 2 != 0) {
                val next = cipherCycle + 59
                cipherPhase = next % 128
                if (next % 2 != 0) {
                    count += 76
                    result[count] = (chars[count].code / shift).toChar()
                } else {
                    count--
                    result[count] = (chars[count].code - shift).toChar()
                }
            }
            // Pairs are only decoded when at least two chars remain.
            if (count > 1) {
                val next = cipherPhase + 101
                cipherCycle = next % 128
                val parity = next % 2
                var index = 0
                while (index < count) {
                    val first = chars[index]
                    val pairIndex = index + 1
                    val second = chars[pairIndex]
                    // Each pair is located in the grid by row and column, and the relation of the
                    // two cells picks the rule below.
                    if (first != second) {
                        val firstColumn = CharGrid.columnOf(first, size)
                        val firstRow = CharGrid.rowOf(first, size)
                        val secondColumn = CharGrid.columnOf(second, size)
                        val secondRow = CharGrid.rowOf(second, size)
                        // When both chars share a row, each column is shifted and the row is kept.
                        if (firstRow == secondRow) {
                            val step = cipherCycle + 123
                            cipherPhase = step % 128
                            val stepParity = step % 2
                            val shiftedFirst = CharGrid.shift(firstColumn, size)
                            val shiftedSecond = CharGrid.shift(secondColumn, size)
                            val firstIndex = CharGrid.cellIndex(shiftedFirst, firstRow, size)
                            val secondIndex = CharGrid.cellIndex(shiftedSecond, secondRow, size)
                            result[index] = table[firstIndex]
                            result[pairIndex] = table[secondIndex]
                        } else if (firstColumn == secondColumn) {
                            val shiftedFirst = CharGrid.shift(firstRow, size)
                            val shiftedSecond = CharGrid.shift(secondRow, size)
                            val firstIndex = CharGrid.cellIndex(firstColumn, shiftedFirst, size)
                            val secondIndex = CharGrid.cellIndex(secondColumn, shiftedSecond, size)
                            result[index] = table[firstIndex]
                            result[pairIndex] = table[secondIndex]
                        } else {
                            // Otherwise each char keeps its own column and takes the other's row,
                            // so the two opposite corners of their rectangle are swapped.
                            val firstIndex = CharGrid.cellIndex(firstColumn, secondRow, size)
                            val secondIndex = CharGrid.cellIndex(secondColumn, firstRow, size)
                            result[index] = table[firstIndex]
                            result[pairIndex] = table[secondIndex]
                        }
                    } else {
                        val step = cipherCycle + 55
                        cipherPhase = step % 128
                        val stepParity = step % 2
                        // When a pair holds the same char twice, both are only moved back by shift
                        // and the grid is skipped.
                        result[index] = (first.code - shift).toChar()
                        result[pairIndex] = (second.code - shift).toChar()
                    }
                    // The loop moves two chars at a time, so index always points at the first char
                    // of a pair.
                    index += 2
                    val tail = cipherCycle + 41
                    cipherPhase = tail % 128
                    val tailParity = tail % 2
                }
            }
            return String(result)
        }

        // Coverage probes of the companion, created on first use.
        private fun companionProbes(): BooleanArray {
            // A cached array returns at once and the counters are left unchanged.
            companionProbeData?.let { return it }
            val next = cipherPhase + 53
            cipherCycle = next % 128
            val parity = next % 2
            // The call requests 2 probes, which matches the indices 0 and 1 that the companion
            // init marks.
            val probes = CoverageProbes.getProbes(
                -1804412645215557893L,
                decodePairs(
                    Process.getGidForName("") + 107,
                    (117 - ImageFormat.getBitsPerPixel(0)).toByte(),
                    charArrayOf()
                ).intern(),
                2
            )
            companionProbeData = probes
            val after = cipherPhase + 25
            cipherCycle = after % 128
            val afterParity = after % 2
            return probes
        }
    }

}
