package o

import o.getCurrentState
import o.`in`
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal object FenceResponseMapper : Lambda<BusinessUiHandler>(2),
    Function2<`in`, getCurrentState, BusinessUiHandler> {

    // Control-flow counters read by the opaque predicates below.
    private var flowState = 1
    private var flowSeed = 0

    init {
        flowSeed = (flowState + 51) % 128
    }

    fun create(scope: `in`, parameters: getCurrentState): BusinessUiHandler {
        val callback = scope.GradientDnsDTO(
            Reflection.getOrCreateKotlinClass(BusinessUiCallback::class.java),
            null,
            null
        ) as BusinessUiCallback
        val handler = BusinessUiHandler(callback)
        flowState = (flowSeed + 7) % 128
        return handler
    }

    override fun invoke(scope: `in`, parameters: getCurrentState): BusinessUiHandler {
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
