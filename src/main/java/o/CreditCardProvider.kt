package o

internal object CreditCardProvider : Function2<FenceEvent, FenceState, CreditCard> {

    public override operator fun invoke(event: FenceEvent, state: FenceState): CreditCard {
        return provide(event, state);
    }

    fun provide(event: FenceEvent, state: FenceState): CreditCard {
        var res : CreditCard= CreditCardHolder.card as CreditCard;
        return res
    }
}
