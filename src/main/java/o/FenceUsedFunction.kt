/*
 * Supplies UsedStatement by returning whatever UsedStatementHolder refers to; neither the scope
 * nor the fence state is read.
 */
package o

import org.koin.core.scope.Scope

internal object FenceUsedFunction : (Scope, FenceState) -> UsedStatement {
    fun createUsed(host: Scope, state: FenceState): UsedStatement {
        val holder: UsedStatement = UsedStatementHolder
        return holder
    }

    override operator fun invoke(
        host: Scope,
        state: FenceState,
    ): UsedStatement {
        val used = createUsed(host = host, state = state)
        return used
    }
}
