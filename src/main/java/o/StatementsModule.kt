package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

val balanceFence: Module = module(false, BalanceFenceDeclaration)

internal object BalanceFenceDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        registerFence(p0 as Module)
        return Unit
    }

    fun registerFence(container: Module) {
        val listener: Function2<*, *, *> = BalanceFenceFunction
        val builder: FenceUpdateRequest.Builder? = null
        val rootBuilder = ScopeRegistry.rootScopeQualifier
        val list: List<Any> = emptyList()
        val viewModelClass = Reflection.getOrCreateKotlinClass(StatementsViewModel::class.java)
        val fence1 = BeanDefinition<StatementsViewModel>(rootBuilder, viewModelClass, builder, listener, Kind.Factory, list)
        container.indexPrimaryType(FactoryInstanceFactory(fence1))
    }
}
