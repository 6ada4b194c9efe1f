/*
 * Builds a LisResponseValue for Koin: invoke delegates to create, which resolves an
 * AccountRepository from the given scope and wraps it in a new instance.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object LisResponseFactory : Lambda<LisResponseValue>(2), Function2<Scope, ParametersHolder, LisResponseValue> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): LisResponseValue = create(
        p1,
        p2
    )

    fun create(scope: Scope, parameters: ParametersHolder): LisResponseValue {
        // Unqualified lookup; Koin throws here if no AccountRepository definition is reachable.
        val repository = scope.get<AccountRepository>(Reflection.getOrCreateKotlinClass(AccountRepository::class.java), null, null)
        return LisResponseValue(repository)
    }
}
