/*
 * Serves as the Koin factory body for BusinessUiHandler: invoke receives the resolving scope and
 * parameters and delegates to create, which asks that same scope for a BusinessUiCallback and
 * passes it to the handler's constructor. The parameters holder is passed through but not read.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FenceResponseMapper : Lambda<BusinessUiHandler>(2),
    Function2<Scope, ParametersHolder, BusinessUiHandler> {

    // Control-flow counters read by the opaque predicates below.
    private var flowState = 1
    private var flowSeed = 0

    init {
        flowSeed = (flowState + 51) % 128
    }

    fun create(scope: Scope, parameters: ParametersHolder): BusinessUiHandler {
        // Koin throws here if no BusinessUiCallback definition can be resolved from this scope.
        val callback = scope.get<BusinessUiCallback>(Reflection.getOrCreateKotlinClass(BusinessUiCallback::class.java), null, null)
        val handler = BusinessUiHandler(callback)
        flowState = (flowSeed + 7) % 128
        return handler
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): BusinessUiHandler {
        val step = flowSeed + 89
        flowState = step % 128
        val handler = create(scope, parameters)
        // Opaque predicate: not taken for the counter values reached at runtime.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return handler
    }
}
