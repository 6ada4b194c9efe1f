package o

internal object EmptyFilterProvider : Function2<FenceEvent, FenceState, EmptyFilter> {

    public override operator fun invoke(event: FenceEvent, state: FenceState): EmptyFilter {
        var res : EmptyFilter= provide(event, state);
        return res;
    }

    fun provide(event: FenceEvent, state: FenceState): EmptyFilter {
        var res : EmptyFilter= EmptyFilterHolder.filter as EmptyFilter;
        return res;
    }
}
