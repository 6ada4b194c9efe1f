package o

import o.BeaconFence
import o.found
import o.getPreviousState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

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
        val options = Module.CardSelected(module, false, false, 2, null)
        found.GradientDnsDTO
        val scopeQualifier = module.CardSelected()
        val primaryType = Reflection.getOrCreateKotlinClass(BusinessUiHandler::class.java)
        val kind = Kind.Factory
        val beanDefinition = BeaconFence<BusinessUiHandler>(
            scopeQualifier, primaryType, null, definition, kind, emptyList(), options, null, 128, null
        )
        getPreviousState.Data(module.GradientCard1(), beanDefinition)
        flowState = (flowSeed + 65) % 128
    }
}
