/*
 * Supplies a Koin factory function that creates a new AccountDetailsForManager on each call.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountDetailsFactory : (Scope, ParametersHolder) -> AccountDetailsForManager {

    override fun invoke(obj1: Scope, obj2: ParametersHolder): AccountDetailsForManager {
        return buildDetails(obj1, obj2)
    }

    /**
     * Neither the scope nor the parameters are read.
     */
    fun buildDetails(host: Scope, state: ParametersHolder): AccountDetailsForManager {
        return AccountDetailsForManager()
    }

}
