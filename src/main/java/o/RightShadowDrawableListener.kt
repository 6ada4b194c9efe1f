package o

object RightShadowDrawableListener : Function2<FenceEvent, FenceState, RightShadowDrawableHandler> {

    /**
     * The state argument is unused; only the event's FenceHandle builds the handler.
     */
    override fun invoke(event: FenceEvent, state: FenceState): RightShadowDrawableHandler {
        val factory: FenceHandle = event.get(
            FenceHandle::class,
            null,
            null
        )
        return RightShadowDrawableHandler(factory)
    }
}
