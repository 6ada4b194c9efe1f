/*
 * Builds a new AnalyticsModel whenever Koin calls this two-argument function with a Scope and a
 * FenceState. The untyped invoke casts its arguments and hands them to the typed invoke. Every
 * path first fetches a shared boolean array through flags() and sets fixed slots to true as each
 * step finishes. seedA and seedB are counters kept in 0..127, each recomputed from the other
 * modulo 128, and some branches depend on whether a sum is even or odd.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import support.CoverageProbes

internal object AnalyticsFenceListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    operator fun invoke(host: Scope, state: FenceState): AnalyticsModel {
        val f = flags()
        val s = decryptPairs((2 - View.getDefaultSize(0, 0)), (((ViewConfiguration.getLongPressTimeout() shr 16) + 66)).toByte(), charArrayOf()).intern()
        f[1] = true
        val m = AnalyticsModel()
        f[2] = true
        // The model is returned only when seedB + 91 is odd; for example, seedB 24 gives 115, so
        // seedA becomes 115 and m is returned.
        val tmp = seedB + 91
        seedA = tmp % 128
        if (tmp % 2 == 0) {
            throw NullPointerException()
        }
        return m
    }

    /**
     * Character table that decryptPairs indexes with the cell numbers CharGrid computes.
     */
    private var table: CharArray = charArrayOf()
    /**
     * Key passed to every CharGrid call in decryptPairs.
     */
    private var key: Char = 2.toChar()
    private var seedA = 1
    private var flagCache: BooleanArray? = null

    // Loads the shared flag array once and caches it.
    private fun flags(): BooleanArray {
        // Only the first call queries CoverageProbes, and later calls return the cached array, so
        // writes through any reference land in one array; slots 0 to 4 are written across this
        // object.
        seedA = (seedB + 87) % 128
        val prev = flagCache
        return if (prev == null) {
            seedB = (seedA + 117) % 128
            CoverageProbes.getProbes(860508510805616875L, "br/com/daldadex/feature/hub/core/infrastructure/di/MainModuleKt\$viewModelModule\$1\$6", 5).also { flagCache = it }
        } else {
            prev
        }
    }

    private var seedB = 0
    /**
     * Runs after the properties above are initialised, so flags() sees seedB as 0: seedA becomes
     * 87 and seedB 76; the second call sets seedA to 35 and reuses the cache; finally seedB
     * becomes 24.
     */
    init {
        val f = flags()
        flags()[3] = true
        f[4] = true
        seedB = (seedA + 117) % 128
    }

    // Decodes an obfuscated string two characters at a time through the grid cipher.
    private fun decryptPairs(count: Int, key: Byte, N: CharArray): String {
        val seed = table
        val key2 = this.key
        val result = CharArray(count)
        var count2 = count
        // An odd count leaves its last character unpaired, and it is decoded alone by subtracting
        // the key byte; for example, count 3 decodes index 2 here and then one pair at 0 and 1.
        if (count % 2 != 0) {
            count2 = count - 1
            result[count2] = (N[count2].code - key).toChar()
        }
        if (count2 > 1) {
            var idx = 0
            while (idx < count2) {
                val step = seedB + 113
                seedA = step % 128
                val a: Char
                val b: Char
                // The parity of seedB + 113 chooses which character becomes the partner b.
                if (step % 2 == 0) {
                    a = N[idx]
                    b = N[idx shr 1]
                } else {
                    a = N[idx]
                    b = N[idx + 1]
                }
                // Distinct characters use the grid: equal rowOf results shift both columnOf
                // values, equal columnOf results shift both rows, and otherwise each character
                // takes the other's row.
                if (a != b) {
                    val mappedA = CharGrid.columnOf(a, key2)
                    val indexA = CharGrid.rowOf(a, key2)
                    val mappedB = CharGrid.columnOf(b, key2)
                    val indexB = CharGrid.rowOf(b, key2)
                    if (indexA == indexB) {
                        val adjustedA = CharGrid.shift(mappedA, key2)
                        val adjustedB = CharGrid.shift(mappedB, key2)
                        val finalIdxA = CharGrid.cellIndex(adjustedA, indexA, key2)
                        val finalIdxB = CharGrid.cellIndex(adjustedB, indexB, key2)
                        result[idx] = seed[finalIdxA]
                        result[idx + 1] = seed[finalIdxB]
                        val tmp = seedA + 7
                        seedB = tmp % 128
                    } else if (mappedA == mappedB) {
                        val indexOfA = CharGrid.shift(indexA, key2)
                        val indexOfB = CharGrid.shift(indexB, key2)
                        val finalIdxA = CharGrid.cellIndex(mappedA, indexOfA, key2)
                        val finalIdxB = CharGrid.cellIndex(mappedB, indexOfB, key2)
                        result[idx] = seed[finalIdxA]
                        result[idx + 1] = seed[finalIdxB]
                    } else {
                        val finalIdxA = CharGrid.cellIndex(mappedA, indexB, key2)
                        val finalIdxB = CharGrid.cellIndex(mappedB, indexA, key2)
                        result[idx] = seed[finalIdxA]
                        result[idx + 1] = seed[finalIdxB]
                    }
                } else {
                    // A pair of equal characters skips the grid and just subtracts the key byte
                    // from each.
                    result[idx] = (a.code - key).toChar()
                    result[idx + 1] = (b.code - key).toChar()
                    val tmp = seedA + 83
                    seedB = tmp % 128
                }
                idx += 2
            }
        }
        return String(result)
    }

    /**
     * The casts throw ClassCastException if Koin passes other types; slot 0 is set only after the
     * typed invoke succeeds.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        seedA = (seedB + 43) % 128
        val f = flags()
        val m = invoke(p1 as Scope, p2 as FenceState)
        f[0] = true
        seedB = (seedA + 27) % 128
        return m
    }
}
