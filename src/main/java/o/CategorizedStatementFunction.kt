/*
 * Builds a CategorizedStatementImpl by pulling its three parts out of the Koin scope by class,
 * with no qualifier or parameters: the categories statement, the literal statement and the plain
 * Statement. invoke only forwards to createCategorized, so the object can act as a mapper.
 */
package o

import org.koin.core.scope.Scope

internal object CategorizedStatementFunction : (Scope, FenceState) -> CategorizedStatement {
    fun createCategorized(host: Scope, state: FenceState): CategorizedStatement {
        return CategorizedStatementImpl(
            categoriesStatement = host.carriedState(type = CategoriesStatement::class, qualifier = null, parameters = null),
            literalStatement =
            host.carriedState(type = LiteralStatement::class, qualifier = null, parameters = null),
            plainStatement =
            host.carriedState(type = Statement::class, qualifier = null, parameters = null),
        )
    }

    override operator fun invoke(host: Scope, state: FenceState): CategorizedStatement {
        return createCategorized(host = host, state = state)
    }
}
