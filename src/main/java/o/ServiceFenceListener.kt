package o

internal object ServiceFenceListener : (FenceEvent, FenceSink) -> ServiceFence {

    override fun invoke(p1: FenceEvent, p2: FenceSink): ServiceFence =
        serviceFence(p1, p2)

    private fun serviceFence(bean: FenceEvent, sink: FenceSink): ServiceFence {
        return bean
            .get<StoppedFence>(StoppedFence::class, null, null)
            .run(::ServiceFence)
    }
}
