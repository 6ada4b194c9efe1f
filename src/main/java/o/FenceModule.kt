/*
 * Declares the Koin modules for the fence feature: fenceSetup runs FenceSetup as its module body,
 * and FenceModule.module is built by FenceFactory.create around the Transformer lambda. When
 * Transformer runs, it casts its argument to a FenceSpec, and declare checks it, builds a
 * BeaconFence of kind Factory for FenceResult with FenceRegistrationCallback as listener, and
 * registers it on the spec's host through FenceRegistrar. guardState and guardSeed are rewritten
 * on each call. key is set by initKey from the initializer, before decode can run.
 */
package o

import kotlin.jvm.internal.Lambda
import android.view.KeyEvent
import org.koin.core.module.Module
import org.koin.dsl.module
import o.BeaconFence
import org.koin.core.definition.Kind

@Suppress("UNCHECKED_CAST")
val fenceSetup: Module =
    module(false, FenceSetup as Function1<Module, Unit>)

object FenceModule {
    @JvmStatic
    val module = FenceFactory.create(false, false, Transformer, 3, null)

    internal object Transformer : Lambda<Any?>(1), FenceTransform {
        // Set by initKey in the initializer; decode reads it both in StringCipher.unpack and in
        // the per-character mixing.
        private var key = 0L

        // Opaque control-flow counters; the parity checks below never fail at runtime
        private var guardState = 0
        private var guardSeed = 1

        init {
            initKey()
            val next = guardState + 51
            guardSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Casts to FenceSpec, which throws ClassCastException for any other argument, registers
        // the fence and returns FenceAction.Default.
        override fun invoke(p1: Any?): Any? {
            val next = guardSeed + 93
            guardState = next % 128
            declare(p1 as FenceSpec)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return FenceAction.Default
        }

        fun declare(fence: FenceSpec) {
            DeviceMemoryModel.checkParameter(fence, decode(charArrayOf(), 1 - KeyEvent.keyCodeFromString("")).intern())
            val fenceListener: IPanEventListener = FenceRegistrationCallback
            val fenceEventListener = FenceSpec.detectedFence(fence, false, false, 2, null)
            val definitions = FenceDefinitions.INSTANCE
            val fenceStopping = Kind.Factory
            // Arguments in order: the spec's builder, target class FenceResult, the registration
            // callback, Kind.Factory, an empty list and the fence listener from detectedFence.
            val beaconFence = BeaconFence(fence.builder(), FenceResult::class, null, fenceListener, fenceStopping, emptyList<Any>(), fenceEventListener, null, 128, null)
            // Registration comes last, after the BeaconFence is fully built.
            FenceRegistrar.register(fence.host(), beaconFence)
            val next = guardSeed + 47
            guardState = next % 128
        }

        // Decodes an obfuscated string with the long key
        private fun decode(encoded: CharArray, length: Int): String {
            var start = 3
            val next = guardState + 3
            guardSeed = next % 128
            val decoded: CharArray
            // start is 3 when the counter sum is even and 4 otherwise; with 3 the loop also
            // rewrites index 3, although only characters from index 4 reach the result.
            if (next % 2 == 0) {
                decoded = StringCipher.unpack(key, encoded, length)
            } else {
                decoded = StringCipher.unpack(key, encoded, length)
                start = 4
            }
            var index = start
            while (index < decoded.size) {
                val step = guardState + 13
                guardSeed = step % 128
                // The character is XORed with decoded[index % 4] and with (index - 4) × key as a
                // Long, then cut to 16 bits; index 5, for example, uses decoded[1] and 1 × key.
                decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor ((index - 4) * key)).toInt().toChar()
                index++
            }
            // The first four characters are dropped, so unpack must return at least four or the
            // String constructor throws.
            return String(decoded, 4, decoded.size - 4)
        }

        internal fun initKey() {
            key = 2321004876820026359L
        }
    }
}
