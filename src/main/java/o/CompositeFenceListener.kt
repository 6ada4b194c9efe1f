package o

import org.koin.core.scope.Scope

internal object CompositeFenceListener : (Scope, FenceSink) -> CompositeFence {

    override fun invoke(p1: Scope, p2: FenceSink): CompositeFence =
        compositeFence(p1, p2)

    private fun compositeFence(bean: Scope, sink: FenceSink): CompositeFence =
        FenceLookup.get(CompositeFence::class.java)
}
