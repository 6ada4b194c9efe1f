package o

import org.koin.core.scope.Scope

internal object StartedFenceListener : (Scope, FenceSink) -> StartedFence {

    override fun invoke(p1: Scope, p2: FenceSink): StartedFence =
        startedFence(p1, p2)

    private fun startedFence(bean: Scope, sink: FenceSink): StartedFence {
        val service = bean.get<ServiceFence>(ServiceFence::class, null, null)

        val resumed = bean.get<ResumedFence>(ResumedFence::class, null, null)

        return StartedFence(
            service,
            resumed
        )
    }
}
