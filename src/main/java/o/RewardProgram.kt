/*
 * Builds one Koin module whose declaration block hands the module to RewardDefinitions, which
 * registers the RewardCard and BodyIuppRequest factories backed by StringDecryptor and
 * RequestFactory. The fence getter returns that same module on every access.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers the factories for [RewardCard] and [BodyIuppRequest].
 */
object RewardProgram {
    private val defaultFence: Module =
        module(false) { RewardDefinitions.instance(this) }

    @JvmStatic
    val fence: Module get() = defaultFence

    internal class RewardDefinitions : Lambda<Any?>(1), Function1<Any?, Any?> {
        companion object {
            // Control-flow counters; their parity decides whether a trap branch runs.
            private var opaqueCounter = 1
            private var opaqueState = 0
            val instance = RewardDefinitions()

            /**
             * opaqueState is still 0 here, so i is 123, opaqueCounter becomes 123 and the odd sum
             * skips the division by zero.
             */
            init {
                val i = opaqueState + 123
                opaqueCounter = i % 128
                if (i % 2 == 0) {
                    val trap = 83 / 0
                }
            }
        }

        override fun invoke(fence: Any?): Any? {
            // opaqueCounter is written only by the init block, so i is 123 + 39 = 162 and the even
            // branch runs.
            val i = opaqueCounter + 39
            opaqueState = i % 128
            val result: Unit
            if (i % 2 == 0) {
                registerFences(fence as Module)
                result = Unit
            } else {
                registerFences(fence as Module)
                result = Unit
                val trap = 76 / 0
            }
            return result
        }

        fun registerFences(fence: Module) {
            val cardListener = StringDecryptor.instance
            val noBuilder: FenceUpdateRequest.Builder? = null
            // null goes in as the first argument, and a factory builds a new instance on each
            // resolution.
            fence.factory<RewardCard>(noBuilder, cardListener)

            val requestListener = RequestFactory.instance
            fence.factory<BodyIuppRequest>(noBuilder, requestListener)

            val i = opaqueCounter + 87
            opaqueState = i % 128
        }
    }
}
