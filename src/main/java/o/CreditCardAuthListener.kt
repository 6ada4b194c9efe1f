/*
 * Supplies the factory for OpBCreditCardAuthorization, forwarding invoke to buildAuthorization.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CreditCardAuthListener : Lambda<OpBCreditCardAuthorization>(2), Function2<Scope, ParametersHolder, OpBCreditCardAuthorization> {

    override fun invoke(obj1: Scope, obj2: ParametersHolder): OpBCreditCardAuthorization = buildAuthorization(
        obj1,
        obj2
    )

    fun buildAuthorization(event: Scope, state: ParametersHolder): OpBCreditCardAuthorization {
        // Reads nothing from the scope or parameters, so each factory call simply constructs a
        // new, argument-free OpBCreditCardAuthorization.
        return OpBCreditCardAuthorization()
    }
}
