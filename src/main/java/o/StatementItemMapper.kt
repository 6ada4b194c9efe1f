/*
 * Builds a CardBalanceStatementItem from the ActiveIndicatorSize it resolves out of the given Koin
 * scope, in the same way as BalanceMapper.
 */
package o

import org.koin.core.scope.Scope

internal object StatementItemMapper : (Scope, PreviewRequestState) -> CardBalanceStatementItem {

    override fun invoke(event: Scope, settings: PreviewRequestState): CardBalanceStatementItem {
        // The lookup uses no qualifier and no parameters.
        val previousState: ActiveIndicatorSize = event.get(ActiveIndicatorSize::class, null, null)
        return CardBalanceStatementItem(previousState)
    }
}
