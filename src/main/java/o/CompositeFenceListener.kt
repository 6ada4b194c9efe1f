package o

internal object CompositeFenceListener : (FenceEvent, FenceSink) -> CompositeFence {

    override fun invoke(p1: FenceEvent, p2: FenceSink): CompositeFence =
        compositeFence(p1, p2)

    private fun compositeFence(bean: FenceEvent, sink: FenceSink): CompositeFence =
        FenceLookup.get(CompositeFence::class.java)
}
