/*
 * Builds one Koin Module and hands out that same instance through descriptor(). The module's
 * definition lambda, RewardDefinitions, registers two factories: RewardAdditionalInformation
 * backed by AdditionalInfoDecoder and LisAccruedInterest backed by AccruedInterestDecoder, so each
 * resolution creates a new instance. decodeKey builds the module's null-check message by
 * decrypting char pairs with four keys that init sets.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module

object RewardProgramRescue {
    /**
     * Built once when the class initializes; with createdAtStart false, nothing is instantiated
     * until it is requested.
     */
    private val cachedDescriptor: Module =
        module(false) { RewardDefinitions(this) }

    @JvmStatic
    fun descriptor(): Module {
        // Every call returns the same Module object.
        return cachedDescriptor
    }

    internal object RewardDefinitions : Lambda<Any?>(1), Function1<Any?, Any?> {
        private var keyA: Char = 0.toChar()
        private var keyB: Char = 0.toChar()
        private var keyC: Char = 0.toChar()
        private var keyD: Char = 0.toChar()
        private var flowCounter = 1
        private var flowMirror = 0

        init {
            // The keys reach CharPairCipher.decrypt in the order keyD, keyB, keyC, keyA, so
            // swapping any assignment changes every decoded message.
            keyC = 39294.toChar()
            keyB = 17122.toChar()
            keyA = 53682.toChar()
            keyD = 57266.toChar()
            val start = flowCounter + 23
            flowMirror = start % 128
            if (start % 2 != 0) {
                7 / 0
            }
        }

        /**
         * Koin calls this with the module under construction; it registers the definitions and
         * returns Unit.
         */
        override fun invoke(p1: Any?): Any? {
            val entry = flowCounter + 63
            flowMirror = entry % 128
            describe(p1 as Module)
            val result = Unit
            val exit = flowCounter + 21
            flowMirror = exit % 128
            return result
        }

        fun describe(millis: Module) {
            Intrinsics.checkNotNull(
                millis,
                decodeKey(
                    charArrayOf(),
                    12 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                ).intern(),
            )
            val listener = AdditionalInfoDecoder
            val builder: FenceUpdateRequest.Builder? = null

            // The null qualifier registers the default definition for each type; the second
            // factory reuses the same null.
            millis.factory<RewardAdditionalInformation>(builder, listener)
            val listener1 = AccruedInterestDecoder
            millis.factory<LisAccruedInterest>(builder, listener1)
            val exit = flowMirror + 99
            flowCounter = exit % 128
        }

        // Decodes the literal two chars at a time with this object's keys.
        private fun decodeKey(cs: CharArray, i: Int): String {
            val start = flowCounter + 95
            flowMirror = start % 128
            val cs1: CharArray
            var chunk: CharArray
            var offset: Int
            if (start % 2 != 0) {
                cs1 = CharArray(cs.size)
                chunk = CharArray(3)
                offset = 1
            } else {
                cs1 = CharArray(cs.size)
                chunk = CharArray(2)
                offset = 0
            }
            var j = offset
            // The loop reads cs[j + 1], so from offset on, cs must hold an even number of chars.
            while (j < cs.size) {
                val step = flowMirror + 47
                flowCounter = step % 128
                chunk[0] = cs[j]
                chunk[1] = cs[j + 1]
                CharPairCipher.decrypt(chunk, keyD, keyB, keyC, keyA)
                cs1[j] = chunk[0]
                cs1[j + 1] = chunk[1]
                j += 2
            }
            // Returns only the first i chars, so i must not exceed cs.size.
            return String(cs1, 0, i)
        }
    }
}
