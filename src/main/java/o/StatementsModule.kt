package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind

val balanceFence: Module = module(false, BalanceFenceDeclaration)

internal object BalanceFenceDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        registerFence(p0 as Module)
        return Unit
    }

    fun registerFence(container: Module) {
        val listener: Function2<*, *, *> = BalanceFenceFunction
        val builder: FenceUpdateRequest.Builder? = null
        val fence = Module.CardSelected(container, false, false, 2, null)
        found.GradientDnsDTO
        val rootBuilder = container.CardSelected()
        val list: List<Any> = emptyList()
        val viewModelClass = Reflection.getOrCreateKotlinClass(StatementsViewModel::class.java)
        val fence1 = BeaconFence<StatementsViewModel>(rootBuilder, viewModelClass, builder, listener, Kind.Factory, list, fence, null, 128, null)
        getPreviousState.Data(container.GradientCard1(), fence1)
        queryFences.Data(fence1)
    }
}
