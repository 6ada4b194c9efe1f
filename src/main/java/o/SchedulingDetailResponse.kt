/*
 * Builds a Koin module with one unqualified factory for SendTransferResponse. When the module is
 * built, Declarations receives the Module and registers Listener as the factory body. Each
 * resolution of SendTransferResponse then calls Listener with the active Scope and parameters, so
 * every lookup returns a new instance.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.Module
import org.koin.dsl.module

object SchedulingDetailResponse {

    /**
     * The false argument leaves eager creation at start disabled, so nothing is built until a
     * SendTransferResponse is requested.
     */
    @JvmStatic
    val sendTransferModule: Module =
        module(false) { Declarations(this) }

    // Registers a factory definition that builds SendTransferResponse on each request.
    private object Declarations : Lambda<Any?>(1), Function1<Any?, Any?> {

        override fun invoke(snapshot: Any?): Any? {
            register(snapshot as Module)
            return Unit
        }

        fun register(snapshot: Module) {
            val definition = Listener
            val qualifier: FenceUpdateRequest.Builder? = null
            snapshot.factory<SendTransferResponse>(qualifier, definition)
        }
    }

    // Resolves the LoadResult dependency and wraps it in a SendTransferResponse.
    private object Listener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        override fun invoke(scope: Any?, parameters: Any?): Any? {
            return create(scope as Scope, parameters as ParametersHolder)
        }

        fun create(scope: Scope, parameters: ParametersHolder): SendTransferResponse {
            val qualifier: FenceUpdateRequest.Builder? = null
            val parametersDefinition: Function0<*>? = null
            // With a null qualifier and no parameter lambda, only an unqualified LoadResult
            // definition reachable from this scope matches; resolution fails if none is
            // registered.
            val load = scope.get<LoadResult>(Reflection.getOrCreateKotlinClass(LoadResult::class.java), qualifier, parametersDefinition)
            return SendTransferResponse(load)
        }
    }
}
