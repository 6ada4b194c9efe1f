package o

object AcquireListener : Function2<FenceEvent, FenceState, AcquireRequest> {

    override fun invoke(event: FenceEvent, state: FenceState): AcquireRequest {
        // The cast throws if get returns anything other than a Transition.
        val transition: Transition = event.get(
            Transition::class, null, null
        ) as Transition
        return ApiRequestFactory.create(transition)
    }
}
