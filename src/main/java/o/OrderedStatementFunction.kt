/*
 * Produces the CardSortKeyProvider by wrapping the scope's UsedStatement in a
 * UsedStatementWrapper; invoke just forwards to createSortKey.
 */
package o

import org.koin.core.scope.Scope

internal object OrderedStatementFunction : (Scope, FenceState) -> CardSortKeyProvider {
    fun createSortKey(host: Scope, state: FenceState): CardSortKeyProvider {
        return UsedStatementWrapper(
            statement =
            host.carriedState(type = UsedStatement::class, qualifier = null, parameters = null),
        )
    }

    override fun invoke(host: Scope, state: FenceState): CardSortKeyProvider {
        return createSortKey(host = host, state = state)
    }
}
