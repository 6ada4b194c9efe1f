/*
 * Supplies CompositeFence to the container by fetching it from FenceLookup, so both the scope and
 * the parameters are ignored.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CompositeFenceListener : (Scope, ParametersHolder) -> CompositeFence {

    override fun invoke(p1: Scope, p2: ParametersHolder): CompositeFence =
        compositeFence(p1, p2)

    private fun compositeFence(bean: Scope, sink: ParametersHolder): CompositeFence =
        FenceLookup.get(CompositeFence::class.java)
}
