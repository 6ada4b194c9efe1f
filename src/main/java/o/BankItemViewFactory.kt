/*
 * Builds a new BankItemView_ on every call, ignoring both the scope and the state.
 */
package o

import org.koin.core.scope.Scope

object BankItemViewFactory : (Scope, FenceState) -> BankItemView_ {
    override fun invoke(event: Scope, state: FenceState): BankItemView_ {
        return BankItemView_()
    }
}
