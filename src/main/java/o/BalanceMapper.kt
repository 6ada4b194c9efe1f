package o

/**
 * Balance mapper for balance fence
 */
internal object BalanceMapper : (FenceEvent, PreviewRequestState) -> CardBalanceData {

    override fun invoke(event: FenceEvent, settings: PreviewRequestState): CardBalanceData {
        val previousState: ActiveIndicatorSize = event.resolve(ActiveIndicatorSize::class, null, null)
        return CardBalanceData(previousState)
    }
}
