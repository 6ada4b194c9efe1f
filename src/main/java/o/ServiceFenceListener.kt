package o

import org.koin.core.scope.Scope

internal object ServiceFenceListener : (Scope, FenceSink) -> ServiceFence {

    override fun invoke(p1: Scope, p2: FenceSink): ServiceFence =
        serviceFence(p1, p2)

    private fun serviceFence(bean: Scope, sink: FenceSink): ServiceFence {
        return bean
            .get<StoppedFence>(StoppedFence::class, null, null)
            .run(::ServiceFence)
    }
}
