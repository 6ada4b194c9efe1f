/*
 * Builds a CardBalanceData from the ActiveIndicatorSize it resolves out of the given Koin scope.
 */
package o

import org.koin.core.scope.Scope

/**
 * Balance mapper for balance fence
 */
internal object BalanceMapper : (Scope, PreviewRequestState) -> CardBalanceData {

    override fun invoke(event: Scope, settings: PreviewRequestState): CardBalanceData {
        // The lookup uses no qualifier and no parameters.
        val previousState: ActiveIndicatorSize = event.get(ActiveIndicatorSize::class, null, null)
        return CardBalanceData(previousState)
    }
}
