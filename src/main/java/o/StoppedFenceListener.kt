/*
 * Builds the StoppedFence by resolving CompositeFence from the scope and wrapping it in
 * StoppedFenceAdapter, which the return type shows is a StoppedFence.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object StoppedFenceListener : (Scope, ParametersHolder) -> StoppedFence {

    override fun invoke(p1: Scope, p2: ParametersHolder): StoppedFence =
        stoppedFence(p1, p2)

    private fun stoppedFence(bean: Scope, sink: ParametersHolder): StoppedFence {
        return bean.get<CompositeFence>(CompositeFence::class, null, null).run(::StoppedFenceAdapter)
    }
}
