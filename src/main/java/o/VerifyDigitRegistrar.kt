package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal object VerifyDigitRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun register(billContent: getLastFenceUpdateTimeMillis) {

        val fence = BeaconFence(
            billContent.CardSelected(),
            Reflection.getOrCreateKotlinClass(VerifyDigit::class.java),
            null,
            VerifyDigitProvider,
            stopping.Factory,
            emptyList(),
            billContent.GradientCard1(false)
        )

        getPreviousState.Data(
            billContent.GradientCard1(),
            fence
        )
        queryFences.Data(fence)
    }

    override fun invoke(params: Any?): Any? {
        register(params as getLastFenceUpdateTimeMillis)
        return Unit
    }
}
