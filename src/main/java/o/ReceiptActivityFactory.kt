/*
 * Builds a TransferReceiptDetailsActivity from two dependencies resolved out of the given scope,
 * with no qualifier or parameters; the state argument is unused.
 */
package o

import org.koin.core.scope.Scope

object ReceiptActivityFactory : (Scope, FenceState) -> TransferReceiptDetailsActivity {
    override fun invoke(event: Scope, state: FenceState): TransferReceiptDetailsActivity {
        val data =
            event.get<CallCollapsedCreditCards>(CallCollapsedCreditCards::class, null, null)
        val version =
            event.get<BankItemView_>(BankItemView_::class, null, null)

        // The CallCollapsedCreditCards instance goes first and the BankItemView_ second.
        return TransferReceiptDetailsActivity(data, version)
    }
}
