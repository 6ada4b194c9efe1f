package o

import org.koin.core.scope.Scope

internal object StoppedFenceListener : (Scope, FenceSink) -> StoppedFence {

    override fun invoke(p1: Scope, p2: FenceSink): StoppedFence =
        stoppedFence(p1, p2)

    private fun stoppedFence(bean: Scope, sink: FenceSink): StoppedFence {
        return bean.get<CompositeFence>(CompositeFence::class, null, null).run(::StoppedFenceAdapter)
    }
}
