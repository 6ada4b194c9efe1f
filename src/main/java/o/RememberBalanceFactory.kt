/*
 * Builds a RememberToShowBalance for Koin: invoke forwards the scope and parameters to create,
 * which resolves a BusinessUiCallback from that scope and wraps it.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object RememberBalanceFactory : Lambda<RememberToShowBalance>(2), Function2<Scope, ParametersHolder, RememberToShowBalance> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): RememberToShowBalance = create(
        p1,
        p2
    )

    fun create(scope: Scope, parameters: ParametersHolder): RememberToShowBalance {
        // Unqualified lookup; Koin throws here if no BusinessUiCallback definition is reachable.
        val callback = scope.get<BusinessUiCallback>(Reflection.getOrCreateKotlinClass(BusinessUiCallback::class.java), null, null)
        return RememberToShowBalance(callback)
    }
}
