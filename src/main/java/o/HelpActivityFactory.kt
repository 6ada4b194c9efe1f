/*
 * Builds a BaseOfflineHelpActivity for a Koin scope: invoke casts its arguments and calls
 * createHelpActivity, which resolves an SpcEmailInteractor and a HelpModelBuilder from the scope
 * and passes them to the constructor. coverageProbes fetches the probe array once and caches it,
 * and the parity of a counter sum picks the slot count it requests. init marks probes 5 and 6,
 * createHelpActivity marks 1 to 4, and invoke marks 0. The counters seedA and seedB are shared and
 * updated modulo 128.
 */
package o

import support.CoverageProbes
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object HelpActivityFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var seedA = 1
    private var seedB = 0
    private var coverageCache: BooleanArray? = null
    /**
     * Used only by decodeChars. After toInt and toChar, only its low 16 bits affect each output
     * char.
     */
    private val key = -4788954929138474806L

    init {
        coverageProbes()[5] = true
        coverageProbes()[6] = true
        val step = seedA + 57
        seedB = step % 128
        val parity = step % 2
    }

    /**
     * Resolves the two dependencies in constructor order with a null qualifier and no parameters;
     * a missing definition makes Koin throw before the activity is built.
     */
    fun createHelpActivity(scope: Scope, state: ParametersHolder): BaseOfflineHelpActivity {
        val probes = coverageProbes()
        val builder: FenceUpdateRequest.Builder? = null
        val listener: Function0<ParametersHolder>? =
            null
        probes[1] = true
        val webViewActivity = scope.get<SpcEmailInteractor>(Reflection.getOrCreateKotlinClass(SpcEmailInteractor::class.java), builder, listener)
        probes[2] = true
        val helpModelBuilder = scope.get<HelpModelBuilder>(Reflection.getOrCreateKotlinClass(HelpModelBuilder::class.java), builder, listener)
        probes[3] = true
        val baseOfflineHelpActivity =
            BaseOfflineHelpActivity(webViewActivity, helpModelBuilder)
        probes[4] = true
        val step = seedA + 51
        seedB = step % 128
        val parity = step % 2
        return baseOfflineHelpActivity
    }

    // Decodes each character by mixing it with its index and the key.
    private fun decodeChars(source: CharArray, multiplier: Int): String {
        val chars = CharArray(source.size)
        val current = seedB
        val step = current + 89
        seedA = step % 128
        val parity = step % 2
        var index = 0
        while (index < source.size) {
            val loopStep = seedA + 63
            seedB = loopStep % 128
            if (loopStep % 2 != 0) {
                chars[index] = ((source[index].code or (index shl multiplier)).toLong() % key).toInt().toChar()
                index += 111
            } else {
                // On even parity each code is XORed with index*multiplier and then with key,
                // keeping the low 16 bits. For example, code 65 at index 2 with multiplier 3 gives
                // 71 before the key is applied.
                chars[index] = ((source[index].code xor (index * multiplier)).toLong() xor key).toInt().toChar()
                index++
            }
        }
        val result = String(chars)
        val endStep = seedA + 85
        seedB = endStep % 128
        val endParity = endStep % 2
        return result
    }

    // Coverage probes of this class, fetched once and cached.
    private fun coverageProbes(): BooleanArray {
        val step = seedB + 113
        seedA = step % 128
        val parity = step % 2
        var probes = coverageCache
        // The array is fetched only on the first call, so the parity-based size choice happens
        // once; later calls return the cached array.
        if (probes == null) {
            val initStep = seedB + 57
            seedA = initStep % 128
            val branch = if (initStep % 2 == 0) 49 else 66
            if (branch != 49) {
                probes = CoverageProbes.getProbes(
                    1622899039445800832L,
                    "br/com/daldadex/feature/hub/core/infrastructure/di/MainModuleKt\$viewModelModule\$1\$2",
                    7
                )
            } else {
                probes = CoverageProbes.getProbes(
                    1622899039445800832L,
                    "br/com/daldadex/feature/hub/core/infrastructure/di/MainModuleKt\$viewModelModule\$1\$2",
                    55
                )
            }
            coverageCache = probes
        }
        val endStep = seedB + 23
        seedA = endStep % 128
        val endParity = endStep % 2
        return probes
    }

    /**
     * Follows a single path: it fetches the probes, builds the activity and marks probe 0. A wrong
     * argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val current = seedB
        val step = current + 17
        val next = step % 128
        seedA = next
        val parity = step % 2
        val probes = coverageProbes()
        val activity = createHelpActivity(p1 as Scope, p2 as ParametersHolder)
        probes[0] = true
        val endStep = seedB + 23
        seedA = endStep % 128
        val endParity = endStep % 2
        return activity
    }
}
