package o

internal object StoppedFenceListener : (FenceEvent, FenceSink) -> StoppedFence {

    override fun invoke(p1: FenceEvent, p2: FenceSink): StoppedFence =
        stoppedFence(p1, p2)

    private fun stoppedFence(bean: FenceEvent, sink: FenceSink): StoppedFence {
        return bean.get<CompositeFence>(CompositeFence::class, null, null).run(::StoppedFenceAdapter)
    }
}
