/*
 * Supplies the factory for OpBBalanceRequestData, forwarding invoke to buildBalanceRequest.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BalanceRequestListener : Lambda<OpBBalanceRequestData>(2), Function2<Scope, ParametersHolder, OpBBalanceRequestData> {

    override fun invoke(obj1: Scope, obj2: ParametersHolder): OpBBalanceRequestData = buildBalanceRequest(
        obj1,
        obj2
    )

    fun buildBalanceRequest(event: Scope, state: ParametersHolder): OpBBalanceRequestData {
        // Ignores both the scope and the parameters; every call yields a fresh instance from the
        // no-argument constructor.
        return OpBBalanceRequestData()
    }
}
