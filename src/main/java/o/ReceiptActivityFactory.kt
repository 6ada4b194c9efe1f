package o

object ReceiptActivityFactory : (FenceEvent, FenceState) -> TransferReceiptDetailsActivity {
    override fun invoke(event: FenceEvent, state: FenceState): TransferReceiptDetailsActivity {
        val data =
            event.get(CallCollapsedCreditCards::class, null, null) as CallCollapsedCreditCards
        val version =
            event.get(BankItemView_::class, null, null) as BankItemView_

        return TransferReceiptDetailsActivity(data, version)
    }
}
