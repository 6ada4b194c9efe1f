package o

object ShadowDrawableListener : Function2<FenceEvent, FenceState, ShadowDrawableHandler> {

    /**
     * The state argument is unused; only the event's FenceHandle builds the handler.
     */
    override fun invoke(event: FenceEvent, state: FenceState): ShadowDrawableHandler {
        val factory: FenceHandle = event.get(
            FenceHandle::class,
            null,
            null
        )
        return ShadowDrawableHandler(factory)
    }
}
