/*
 * Builds a ServiceFence from the StoppedFence resolved in the given scope, with no qualifier or
 * parameters; the passed parameters are not used.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ServiceFenceListener : (Scope, ParametersHolder) -> ServiceFence {

    override fun invoke(p1: Scope, p2: ParametersHolder): ServiceFence =
        serviceFence(p1, p2)

    private fun serviceFence(bean: Scope, sink: ParametersHolder): ServiceFence {
        return bean
            .get<StoppedFence>(StoppedFence::class, null, null)
            .run(::ServiceFence)
    }
}
