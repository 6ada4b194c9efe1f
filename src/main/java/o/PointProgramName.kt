/*
 * Wraps an ActiveIndicatorSize and fetches a CreditCardDetail by running a
 * PointProgramNameListener block on Dispatchers.IO through getServerParametersType.GradientCard1.
 * The companion's sizeOf gives that block access to the private size.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class PointProgramName(private val activeSize: ActiveIndicatorSize) {

    /**
     * Returns the detail or the suspension marker from GradientCard1 unchanged; the counter update
     * after the call does not touch it.
     */
    fun detail(
        exchangeBeneficiariesRequest: ExchangeBeneficiariesRequest,
        continuation: Continuation<in CreditCardDetail>
    ): Any? {
        val result = getServerParametersType.GradientCard1(
            Dispatchers.IO as CoroutineContext,
            PointProgramNameListener(this, exchangeBeneficiariesRequest, null),
            continuation
        )
        val step = opaqueState + 117
        opaqueCounter = step % 128
        return result
    }

    companion object {

        // Counters driving the opaque branches below.
        private var opaqueCounter = 0
        private var opaqueState = 1

        /**
         * Static accessor used by the listener block to reach the private activeSize.
         */
        @JvmStatic
        fun sizeOf(pointProgramName: PointProgramName): ActiveIndicatorSize {
            val entry = opaqueCounter + 75
            opaqueState = entry % 128
            val size = pointProgramName.activeSize
            if (entry % 2 == 0) {
                val quotient = 34 / 0
            }
            val exit = opaqueState + 57
            opaqueCounter = exit % 128
            return size
        }
    }
}
