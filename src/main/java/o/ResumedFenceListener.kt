/*
 * Builds a ResumedFence by resolving StoppedFence from the given scope and passing it to the
 * constructor; the parameters are ignored.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ResumedFenceListener : (Scope, ParametersHolder) -> ResumedFence {

    override fun invoke(p1: Scope, p2: ParametersHolder): ResumedFence =
        resumedFence(p1, p2)

    private fun resumedFence(bean: Scope, sink: ParametersHolder): ResumedFence =
        bean
            .get<StoppedFence>(StoppedFence::class, null, null)
            .run(::ResumedFence)
}
