/*
 * Builds an AccountBalance for Koin: invoke forwards the scope and parameters to create, which
 * resolves a BusinessUiCallback from that scope and passes it to the constructor.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AccountBalanceFactory : Lambda<AccountBalance>(2), Function2<Scope, ParametersHolder, AccountBalance> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AccountBalance = create(
        p1,
        p2
    )

    fun create(scope: Scope, parameters: ParametersHolder): AccountBalance {
        // Unqualified lookup with no parameters; the passed parameters are ignored.
        val callback = scope.get<BusinessUiCallback>(Reflection.getOrCreateKotlinClass(BusinessUiCallback::class.java), null, null)
        return AccountBalance(callback)
    }
}
