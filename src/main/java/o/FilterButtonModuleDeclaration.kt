/*
 * Module-filling lambda that takes a Koin module and adds a singleton definition for
 * FilterService. FilterButtonLookup supplies the instance.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

object FilterButtonModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(fenceRequest: Any?): Any? {
        // The cast throws ClassCastException for anything other than a Module, and Unit is
        // returned to satisfy the untyped Function1 contract.
        fill(fenceRequest as Module)
        return Unit
    }

    // Registers FilterService as a single definition of the module
    fun fill(fenceRequest: Module) {
        val configuration: Function2<*, *, *> = FilterButtonLookup
        val fence = fenceRequest.createOptions(false, false)
        val coroutineJob = fenceRequest.scopeDefinition()
        val params = emptyList<Nothing>()
        // The KotlinClass built here is the type the definition is registered under.
        val threadSafety = Reflection.getOrCreateKotlinClass(FilterService::class.java)
        val fenceState = Kind.Singleton
        ModuleDefinitions.add(
            fenceRequest.definitions(),
            BeaconFence(coroutineJob, threadSafety, null, configuration, fenceState, params, fence)
        )
    }
}
