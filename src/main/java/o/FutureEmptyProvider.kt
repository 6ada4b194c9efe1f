package o

internal object FutureEmptyProvider : Function2<FenceEvent, FenceState, FutureEmpty> {

    public override operator fun invoke(event: FenceEvent, state: FenceState): FutureEmpty {
        var res : FutureEmpty= FutureHeaderHolder.value as FutureEmpty;
        return res;
    }
}
