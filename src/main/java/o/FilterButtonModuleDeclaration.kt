package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object FilterButtonModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(fenceRequest: Any?): Any? {
        fill(fenceRequest as DependencyModule)
        return UnitValue
    }

    // Registers FilterService as a single definition of the module
    fun fill(fenceRequest: DependencyModule) {
        val configuration: Function2<*, *, *> = FilterButtonLookup
        val fence = fenceRequest.createOptions(false, false)
        val coroutineJob = fenceRequest.scopeDefinition()
        val params = emptyList<Nothing>()
        val threadSafety = Reflection.getOrCreateKotlinClass(FilterService::class.java)
        val fenceState = DefinitionKind.Single
        ModuleDefinitions.add(
            fenceRequest.definitions(),
            BeaconFence(coroutineJob, threadSafety, null, configuration, fenceState, params, fence)
        )
    }
}
