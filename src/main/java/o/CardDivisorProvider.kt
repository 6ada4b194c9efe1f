package o

internal object CardDivisorProvider : Function2<FenceEvent, FenceState, CardDivisor> {

    public override operator fun invoke(event: FenceEvent, state: FenceState): CardDivisor {
        return provide(event, state);
    }

    fun provide(event: FenceEvent, state: FenceState): CardDivisor {
        var res : CardDivisor= CardDivisorImpl() as CardDivisor;
        return res;
    }
}
