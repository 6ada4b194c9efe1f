/*
 * Fills a Koin module with one unqualified ApiRequestRepository definition; invoke casts its
 * argument to Module so the object serves as a declaration block.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

// Registers the ApiRequestRepository single definition in the module.
internal object GradientDnsRegistrar : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun register(module: Module) {
        val definition = ApiRequestDefinition
        val qualifier: FenceUpdateRequest.Builder? = null
        // As a factory, each lookup builds a new instance.
        module.factory<ApiRequestRepository>(qualifier, definition)
    }

    override fun invoke(o1: Any?): Any? {
        register(o1 as Module)
        return Unit
    }
}
