package o

internal object ResumedFenceListener : (FenceEvent, FenceSink) -> ResumedFence {

    override fun invoke(p1: FenceEvent, p2: FenceSink): ResumedFence =
        resumedFence(p1, p2)

    private fun resumedFence(bean: FenceEvent, sink: FenceSink): ResumedFence =
        bean
            .get<StoppedFence>(StoppedFence::class, null, null)
            .run(::ResumedFence)
}
