/*
 * Provides a two-argument function object that, given a Fragment and a key, returns the value
 * stored under that key in the fragment's arguments Bundle, or null when the fragment has no
 * arguments. invoke casts its arguments and delegates to readArgument, which checks both inputs
 * with Kotlin Intrinsics using messages built by decodeStaticStr. One BooleanArray, created once
 * by flags(), gets an entry set at each branch reached. flowStep and flowState are shared counters
 * that every method advances modulo 128, and the companion init must run initFieldCache before any
 * string is decoded, because decodeStaticStr reads cipherKey.
 */
package o

import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Intrinsics
import support.CoverageProbes
import kotlin.jvm.internal.Lambda

internal class FragmentArgumentReader private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    init {
        // The companion init has already called flags() before building the instance, so this call
        // returns the cached array and only marks entry 5.
        val flags = flags()
        flags[5] = true
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The parity of step picks a branch, but both branches do the same work; for example,
        // flowStep 1 gives step 50, flowState 50 and the even branch.
        val step = flowStep + 49
        flowState = step % 128
        val readArgument: Any?
        if (step % 2 == 0) {
            val flags = flags()
            // The casts throw if p1 is not a Fragment or p2 is not a String, including when either
            // is null.
            readArgument = readArgument(p1 as Fragment, p2 as String)
            flags[0] = true
        } else {
            val flags = flags()
            readArgument = readArgument(p1 as Fragment, p2 as String)
            flags[0] = true
        }
        val next = flowState + 119
        flowStep = next % 128
        return readArgument
    }

    fun readArgument(fragment: Fragment, s: String): Any? {
        val step = flowState + 73
        flowStep = step % 128
        val flags = flags()
        val chars = charArrayOf()
        // complexToFraction with data 0 is used only for its sign, which becomes the seed passed
        // to decodeStaticStr.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        Intrinsics.checkNotNull(
            fragment,
            decodeStaticStr(chars, if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).intern()
        )
        Intrinsics.checkNotNull(s, decodeStaticStr(charArrayOf(), Process.myPid() shr 22).intern())
        flags[1] = true
        // arguments is null when no Bundle was ever set on the fragment, which is the case handled
        // first below.
        val bundle: Bundle? = fragment.arguments
        val obj: Any?
        if (bundle == null) {
            obj = null
            flags[3] = true
            val next = flowState + 5
            flowStep = next % 128
        } else {
            // Bundle.get returns null for an absent key, so a null result does not tell a missing
            // key apart from a fragment without arguments.
            obj = bundle.get(s)
            flags[2] = true
        }
        // Entry 4 is set on both paths, marking that the method reached its end.
        flags[4] = true
        return obj
    }

    companion object {
        /**
         * Stays 0 until initFieldCache runs; decodeStaticStr mixes it into every character after
         * the first four.
         */
        private var cipherKey: Long = 0

        @Transient
        private var flagCache: BooleanArray? = null

        private var flowStep = 1

        @JvmField
        val instance: FragmentArgumentReader

        private var flowState = 0

        init {
            // Must come before flags(), because building the flag array decodes a name and that
            // needs cipherKey.
            initFieldCache()
            val flags = flags()
            instance = FragmentArgumentReader()
            flags[6] = true
            val step = flowStep + 13
            flowState = step % 128
        }

        /** Decrypts an obfuscated string; the first four characters are the key. */
        @JvmStatic
        private fun decodeStaticStr(chars: CharArray, seed: Int): String {
            val step = flowStep + 101
            flowState = step % 128
            // The chars returned by CharCipher.decode are mixed further below; the result needs at
            // least four chars, or the final String constructor throws.
            val decrypted = CharCipher.decode(cipherKey, chars, seed)
            val next = flowState + 119
            flowStep = next % 128
            // For example, i = 6 XORs the char with decrypted[2] and with 2 * cipherKey, keeping
            // the low 16 bits as a Char; the first four chars are never changed, so every step
            // reads the same key chars.
            var i = 4
            while (i < decrypted.size) {
                val loopStep = flowStep + 61
                flowState = loopStep % 128
                decrypted[i] = (decrypted[i].code.toLong() xor decrypted[i % 4].code.toLong() xor ((i - 4) * cipherKey)).toInt().toChar()
                i++
            }
            return String(decrypted, 4, decrypted.size - 4)
        }

        /** Lazily obtains the boolean flag array of this class. */
        @JvmStatic
        private fun flags(): BooleanArray {
            val step = flowState + 83
            flowStep = step % 128
            return flagCache ?: run {
                val next = flowState + 75
                flowStep = next % 128
                // The parity of next picks between two calls that differ only in the seed
                // expression and the last argument to getProbes.
                val created = if (next % 2 != 0) {
                    val chars = charArrayOf()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    CoverageProbes.getProbes(
                        -7293325749460299775L,
                        decodeStaticStr(chars, (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).intern(),
                        7
                    )
                } else {
                    val chars = charArrayOf()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    CoverageProbes.getProbes(
                        -7293325749460299775L,
                        decodeStaticStr(chars, -1 shr (if (elapsedRealtime < 1L) -1 else if (elapsedRealtime == 1L) 0 else 1)).intern(),
                        83
                    )
                }
                // Cached so later calls skip the getProbes call and all share one array.
                flagCache = created
                created
            }
        }

        @JvmStatic
        internal fun initFieldCache() {
            cipherKey = -1492058227407816642L
        }
    }
}
