package o

internal object StartedFenceListener : (FenceEvent, FenceSink) -> StartedFence {

    override fun invoke(p1: FenceEvent, p2: FenceSink): StartedFence =
        startedFence(p1, p2)

    private fun startedFence(bean: FenceEvent, sink: FenceSink): StartedFence {
        val service = bean.get<ServiceFence>(ServiceFence::class, null, null)

        val resumed = bean.get<ResumedFence>(ResumedFence::class, null, null)

        return StartedFence(
            service,
            resumed
        )
    }
}
