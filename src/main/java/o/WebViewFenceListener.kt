/*
 * Builds a WebViewModel from a WebViewRepository and a BaseFormalizationActivity resolved from the
 * Koin Scope. The untyped invoke casts its arguments and delegates to the typed invoke. flags()
 * fetches one boolean array on first use and caches it; slots 0 to 6 are set as steps complete.
 * seedA and seedB are counters in 0..127, and the parity of their sums picks branches in flags and
 * invoke.
 */
package o

import android.view.View
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import support.CoverageProbes

internal object WebViewFenceListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    operator fun invoke(host: Scope, state: FenceState): WebViewModel {
        val flags = flags()
        // combineMeasuredStates(0, 0) yields 0, so start is 127.
        val s = decrypt(byteArrayOf(), null, null, 127 - View.combineMeasuredStates(0, 0)).intern()
        flags[1] = true
        val setWebViewClient = host.getScopedInstance(Reflection.getOrCreateKotlinClass(WebViewRepository::class.java), null, null) as WebViewRepository
        flags[2] = true
        val base_formalization_activity = host.getScopedInstance(Reflection.getOrCreateKotlinClass(BaseFormalizationActivity::class.java), null, null) as BaseFormalizationActivity
        flags[3] = true
        val model = WebViewModel(setWebViewClient, base_formalization_activity)
        flags[4] = true
        // Unlike the other exits, this one only updates seedB and always returns the model.
        seedB = (seedA + 53) % 128
        return model
    }

    /**
     * Together with reverse, this selects the input array that decrypt reads; both start true, so
     * the byte path runs.
     */
    private var useKey = true
    private var reverse = true
    private var keyChars: CharArray = charArrayOf(
        315.toChar(),
        326.toChar()
    )
    /**
     * Subtracted from every key character that decrypt looks up.
     */
    private var keyOffset: Int = 210
    private var seedA = 1
    private var flagCache: BooleanArray? = null

    // Loads the shared flag array once and caches it.
    private fun flags(): BooleanArray {
        // The parity of seedB + 9 chooses between two getProbes calls, and the result is cached
        // for all later calls.
        seedA = (seedB + 57) % 128
        val prev = flagCache
        return if (prev == null) {
            val tmp = seedB + 9
            seedA = tmp % 128
            val loaded = if (tmp % 2 != 0) {
                CoverageProbes.getProbes(-2320724031077865687L, "br/com/daldadex/feature/hub/core/infrastructure/di/MainModuleKt\$viewModelModule\$1\$7", 7)
            } else {
                CoverageProbes.getProbes(-2320724031077865687L, "br/com/daldadex/feature/hub/core/infrastructure/di/MainModuleKt\$viewModelModule\$1\$7", 0)
            }
            flagCache = loaded
            loaded
        } else {
            prev
        }
    }

    private var seedB = 0
    /**
     * From seedB 0: the first call sets seedA to 9, odd, so the call with 7 loads the array. The
     * second call sets seedA to 57 and hits the cache, so seedB becomes 46.
     */
    init {
        val f = flags()
        flags()[5] = true
        f[6] = true
        seedB = (seedA + 117) % 128
    }

    // Decodes an obfuscated string by reverse lookup in the key table.
    private fun decrypt(pairs: ByteArray?, chars: CharArray?, ints: IntArray?, start: Int): String {
        val key = keyChars
        val keyLen = keyOffset
        // Each mode walks the input from its last element to its first while filling the output
        // from index 0, so the text comes out reversed.
        return if (reverse) {
            val count2 = pairs!!.size
            val out2 = CharArray(count2)
            seedA = (seedB + 75) % 128
            for (idx in 0 until count2) {
                seedB = (seedA + 105) % 128
                val reverseIdx = count2 - 1 - idx
                // A byte is signed and is shifted by start before indexing, so with start 127 a
                // byte of -126 selects key[1].
                val keyIdx = pairs[reverseIdx] + start
                val sub = key[keyIdx].code - keyLen
                out2[idx] = sub.toChar()
            }
            String(out2)
        } else if (useKey) {
            seedA = (seedB + 11) % 128
            val count2 = chars!!.size
            val out2 = CharArray(count2)
            for (idx in 0 until count2) {
                val reverseIdx = count2 - 1 - idx
                // In this mode, start is subtracted from the character code to get the key index
                // instead of added.
                val keyIdx = chars[reverseIdx].code - start
                val sub = key[keyIdx].code - keyLen
                out2[idx] = sub.toChar()
                seedB = (seedA + 9) % 128
            }
            String(out2)
        } else {
            // Taken only when reverse and useKey are both false; it reads ints and requires that
            // array to be non-null.
            val count2 = ints!!.size
            val out2 = CharArray(count2)
            var idx = 0
            while (idx < count2) {
                val tmp = seedB + 115
                seedA = tmp % 128
                if (tmp % 2 == 0) {
                    val reverseIdx = count2 / 0 - idx
                    val keyIdx = ints[reverseIdx] shr start
                    val shifted = key[keyIdx].code shr keyLen
                    out2[idx] = shifted.toChar()
                    idx += 77
                } else {
                    // On odd parity, ints are handled like chars: the value minus start indexes
                    // the key, and keyOffset is subtracted.
                    val reverseIdx = count2 - 1 - idx
                    val keyIdx = ints[reverseIdx] - start
                    val sub = key[keyIdx].code - keyLen
                    out2[idx] = sub.toChar()
                    idx++
                }
            }
            String(out2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        seedA = (seedB + 19) % 128
        val flags = flags()
        val model = invoke(p1 as Scope, p2 as FenceState)
        flags[0] = true
        // The model is returned only when seedB + 121 is odd.
        val tmp = seedB + 121
        seedA = tmp % 128
        if (tmp % 2 != 0) {
            return model
        }
        throw NullPointerException()
    }
}
