package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

internal object VerifyDigitRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun register(billContent: Module) {

        val fence = BeaconFence(
            billContent.CardSelected(),
            Reflection.getOrCreateKotlinClass(VerifyDigit::class.java),
            null,
            VerifyDigitProvider,
            Kind.Factory,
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
        register(params as Module)
        return Unit
    }
}
