/*
 * Holds a LoadSource, which the static sourceOf returns, while load gets a LoadResult by passing
 * Dispatchers.IO and an ErrorResponseLoadData bound to this instance to
 * getServerParametersType.GradientCard1. Both paths advance the shared modulo-128 companion
 * counters, so their values depend on call order.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class ErrorResponseLoad(private val indicatorSize: LoadSource) {
    companion object {
        // Shared counters driving the parity checks below; an odd or even value decides whether an exception is thrown.
        private var flowState = 0
        private var flowSeed = 1

        @JvmStatic
        fun sourceOf(load: ErrorResponseLoad): LoadSource {
            // From the starting flowSeed of 1, next is 108, flowState becomes 108 and flowSeed
            // then 109.
            val next = flowSeed + 107
            flowState = next % 128
            val size = load.indicatorSize
            if (next % 2 != 0) {
                (null as ErrorResponseLoad?)!!.hashCode()
            }
            val after = flowState + 1
            flowSeed = after % 128
            return size
        }
    }

    suspend fun load(): LoadResult {
        val result: LoadResult =
            getServerParametersType.GradientCard1(
                Dispatchers.IO as CoroutineContext,
                ErrorResponseLoadData(this, null) as Function2<*, *, *>,
            )
        val next = flowState + 83
        flowSeed = next % 128
        if (next % 2 == 0) {
            60 / 0
        }
        return result
    }
}
