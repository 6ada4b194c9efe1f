package o

object ChildFenceListener : Function2<FenceEvent, FenceState, ChildFenceHandler> {

    /**
     * The state argument is unused; only the event's FenceHandle builds the handler.
     */
    override fun invoke(event: FenceEvent, state: FenceState): ChildFenceHandler {
        val factory: FenceHandle = event.get(
            FenceHandle::class,
            null,
            null
        )
        return ChildFenceHandler(factory)
    }
}
