package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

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
        module.factory<BusinessUiHandler>(null, definition)
        flowState = (flowSeed + 65) % 128
    }
}
