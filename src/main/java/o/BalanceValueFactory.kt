/*
 * Builds a BalanceValue for Koin: invoke forwards the scope and parameters to create, which
 * resolves a BusinessUiCallback and passes it to the constructor.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BalanceValueFactory : Lambda<BalanceValue>(2), Function2<Scope, ParametersHolder, BalanceValue> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): BalanceValue = create(
        p1,
        p2
    )

    fun create(scope: Scope, parameters: ParametersHolder): BalanceValue {
        // Unqualified lookup; the parameters argument is not used.
        val callback = scope.get<BusinessUiCallback>(Reflection.getOrCreateKotlinClass(BusinessUiCallback::class.java), null, null)
        return BalanceValue(callback)
    }
}
