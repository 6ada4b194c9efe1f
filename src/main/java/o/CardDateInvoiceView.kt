package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

public fun getFence(): getLastFenceUpdateTimeMillis {
    return fenceInstance
}

private val fenceInstance: getLastFenceUpdateTimeMillis = GradientDnsDTO(false, false, CardModuleDeclaration)

internal object CardModuleDeclaration : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(selected: Any?): Unit {
        buildFence(fence = (selected as getLastFenceUpdateTimeMillis))
        return Unit
    }

    // Registers a factory definition that creates CardTransactionInvoiceView_ through CardViewInvocationHandler.
    fun buildFence(fence: getLastFenceUpdateTimeMillis) {
        val options: DetectedActivityFence = fence.CardSelected(false)
        val scopeQualifier = fence.CardSelected()
        val secondaryTypes: List<TimeZoneCollector> = emptyList()
        val primaryType: TimeZoneCollector = Reflection.getOrCreateKotlinClass(CardTransactionInvoiceView_::class.java)
        val stopping: stopping = stopping.Factory
        val fenceZone = BeaconFence(
            scopeQualifier,
            primaryType,
            null,
            CardViewInvocationHandler,
            stopping,
            secondaryTypes,
            options,
        )
        fence.GradientCard1().Data(fenceZone)
    }
}
