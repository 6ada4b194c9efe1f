/*
 * Supplies Statement by returning StatementHolder itself; the scope and fence state are taken only
 * to match the mapper function type.
 */
package o

import org.koin.core.scope.Scope

internal object StatementFunction : (Scope, FenceState) -> Statement {
    fun createStatement(host: Scope, state: FenceState): Statement {
        val holder: Statement = StatementHolder
        return holder
    }

    override operator fun invoke(
        host: Scope,
        state: FenceState,
    ): Statement {
        return createStatement(host = host, state = state)
    }
}
