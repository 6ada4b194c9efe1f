package o

object FenceRequestHandler : Function2<FenceEvent, EventState, FenceLimit> {
    override operator fun invoke(event: FenceEvent, state: EventState): FenceLimit =
        FenceLimit(event.resolve(FenceLimitSource::class, null, null))
}
