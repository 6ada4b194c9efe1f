package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

val balanceFence: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, false, BalanceFenceDeclaration, 3, null)

internal object BalanceFenceDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        registerFence(p0 as getLastFenceUpdateTimeMillis)
        return Unit
    }

    fun registerFence(container: getLastFenceUpdateTimeMillis) {
        val listener: Function2<*, *, *> = BalanceFenceFunction
        val builder: FenceUpdateRequest.Builder? = null
        val fence = getLastFenceUpdateTimeMillis.CardSelected(container, false, false, 2, null)
        found.GradientDnsDTO
        val rootBuilder = container.CardSelected()
        val list: List<Any> = emptyList()
        val viewModelClass = Reflection.getOrCreateKotlinClass(StatementsViewModel::class.java)
        val fence1 = BeaconFence<StatementsViewModel>(rootBuilder, viewModelClass, builder, listener, stopping.Factory, list, fence, null, 128, null)
        getPreviousState.Data(container.GradientCard1(), fence1)
        queryFences.Data(fence1)
    }
}
