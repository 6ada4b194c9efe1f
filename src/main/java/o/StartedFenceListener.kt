/*
 * Builds a StartedFence from the ServiceFence and ResumedFence resolved in the given scope; each
 * of those is built from StoppedFence in turn.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object StartedFenceListener : (Scope, ParametersHolder) -> StartedFence {

    override fun invoke(p1: Scope, p2: ParametersHolder): StartedFence =
        startedFence(p1, p2)

    private fun startedFence(bean: Scope, sink: ParametersHolder): StartedFence {
        val service = bean.get<ServiceFence>(ServiceFence::class, null, null)

        val resumed = bean.get<ResumedFence>(ResumedFence::class, null, null)

        return StartedFence(
            service,
            resumed
        )
    }
}
