package o

internal object StatementItemMapper : (FenceEvent, PreviewRequestState) -> CardBalanceStatementItem {

    override fun invoke(event: FenceEvent, settings: PreviewRequestState): CardBalanceStatementItem {
        val previousState: ActiveIndicatorSize = event.resolve(ActiveIndicatorSize::class, null, null)
        return CardBalanceStatementItem(previousState)
    }
}
