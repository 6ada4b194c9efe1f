package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

internal object BusinessUiModuleDeclaration : Lambda<Unit>(1),
    Function1<Module, Unit> {

    // Control-flow counters read by the opaque predicates of this package.
    private var flowState = 1
    private var flowSeed = 0

    init {
        flowState = (flowSeed + 29) % 128
    }

    override fun invoke(module: Module): Unit {
        flowSeed = (flowState + 7) % 128
        declare(module)
        val result = Unit
        flowSeed = (flowState + 109) % 128
        return result
    }

    // Registers a factory definition that builds a BusinessUiHandler.
    fun declare(module: Module) {
        val definition = FenceResponseMapper
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val primaryType = Reflection.getOrCreateKotlinClass(BusinessUiHandler::class.java)
        val kind = Kind.Factory
        val beanDefinition = BeanDefinition<BusinessUiHandler>(
            scopeQualifier, primaryType, null, definition, kind, emptyList(),
        )
        module.indexPrimaryType(FactoryInstanceFactory(beanDefinition))
        flowState = (flowSeed + 65) % 128
    }
}
