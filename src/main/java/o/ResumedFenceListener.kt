package o

import org.koin.core.scope.Scope

internal object ResumedFenceListener : (Scope, FenceSink) -> ResumedFence {

    override fun invoke(p1: Scope, p2: FenceSink): ResumedFence =
        resumedFence(p1, p2)

    private fun resumedFence(bean: Scope, sink: FenceSink): ResumedFence =
        bean
            .get<StoppedFence>(StoppedFence::class, null, null)
            .run(::ResumedFence)
}
