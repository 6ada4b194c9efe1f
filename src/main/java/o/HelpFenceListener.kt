/*
 * Builds a HelpStillNeedsHelpView from a HelpRepository, a HelpActivity and a
 * HelpFrequentlyQuestionsView, each resolved from the given Koin Scope in that order. The untyped
 * invoke casts its arguments and delegates to the typed invoke. flags() loads one boolean array
 * and caches it; slots 0 to 7 are marked as steps run. seedA and seedB are counters in 0..127 that
 * steer branches by parity.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import support.CoverageProbes

internal object HelpFenceListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    operator fun invoke(host: Scope, state: FenceState): HelpStillNeedsHelpView {
        val f = flags()
        val s = decryptChars(
            charArrayOf(),
            2 - (ViewConfiguration.getEdgeSlop() shr 16)
        ).intern()
        f[1] = true
        val rv = host.getScopedInstance(Reflection.getOrCreateKotlinClass(HelpRepository::class.java), null, null) as HelpRepository
        f[2] = true
        val activity = host.getScopedInstance(Reflection.getOrCreateKotlinClass(HelpActivity::class.java), null, null) as HelpActivity
        f[3] = true
        val faqs = host.getScopedInstance(Reflection.getOrCreateKotlinClass(HelpFrequentlyQuestionsView::class.java), null, null) as HelpFrequentlyQuestionsView
        f[4] = true
        val v = HelpStillNeedsHelpView(rv, activity, faqs)
        f[5] = true
        // The view is returned only when seedB + 29 is odd.
        val tmp = seedB + 29
        seedA = tmp % 128
        if (tmp % 2 != 0) {
            return v
        }
        throw NullPointerException()
    }

    /**
     * The four key characters are passed to CharPairCipher in the order k4, k2, k1, k3, not in
     * declaration order.
     */
    private var k1: Char = 42363.toChar()
    private var k2: Char = 31730.toChar()
    private var k3: Char = 25067.toChar()
    private var k4: Char = 354.toChar()
    private var seedA = 1
    private var flagCache: BooleanArray? = null

    // Loads the shared flag array once and caches it.
    private fun flags(): BooleanArray {
        // The parity of seedA + 7 picks which of the two getProbes calls loads the array; only the
        // first call loads it.
        seedA = (seedB + 75) % 128
        val prev = flagCache
        return if (prev == null) {
            val tmp = seedA + 7
            seedB = tmp % 128
            val loaded = if (tmp % 2 != 0) {
                CoverageProbes.getProbes(-3821586259553356912L, "br/com/daldadex/feature/hub/core/infrastructure/di/MainModuleKt\$viewModelModule\$1\$9", 29)
            } else {
                CoverageProbes.getProbes(-3821586259553356912L, "br/com/daldadex/feature/hub/core/infrastructure/di/MainModuleKt\$viewModelModule\$1\$9", 8)
            }
            flagCache = loaded
            seedB = (seedA + 59) % 128
            loaded
        } else {
            prev
        }
    }

    private var seedB = 0
    /**
     * Starting from seedB 0: seedA becomes 75 and the sum 82 is even, so the call with 8 runs;
     * seedB becomes 6. The second call sets seedA to 81, and 81 + 79 = 160 is even, so no
     * exception is thrown and seedB becomes 32.
     */
    init {
        val f = flags()
        flags()[6] = true
        f[7] = true
        val tmp = seedA + 79
        seedB = tmp % 128
        if (tmp % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Decodes an obfuscated string pair by pair with the four key characters.
    private fun decryptChars(data: CharArray, length: Int): String {
        seedB = (seedA + 55) % 128
        val output = CharArray(data.size)
        val pair = CharArray(2)
        var idx = 0
        // Reads two characters per step, so data must have even length; length then trims the
        // output and must not exceed data.size.
        while (idx < data.size) {
            pair[0] = data[idx]
            pair[1] = data[idx + 1]
            // pair is read back afterwards, so the decoded characters come from the call rewriting
            // it in place.
            CharPairCipher.decrypt(pair, k4, k2, k1, k3)
            output[idx] = pair[0]
            output[idx + 1] = pair[1]
            idx += 2
        }
        val result = String(output, 0, length)
        seedB = (seedA + 21) % 128
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        seedB = (seedA + 5) % 128
        val f = flags()
        val view = invoke(p1 as Scope, p2 as FenceState)
        f[0] = true
        return view
    }
}
