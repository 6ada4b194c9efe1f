package o

object BankItemViewFactory : (FenceEvent, FenceState) -> BankItemView_ {
    override fun invoke(event: FenceEvent, state: FenceState): BankItemView_ {
        return BankItemView_()
    }
}
