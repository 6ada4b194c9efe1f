/*
 * Builds a DefaultBalanceAndLisSetup for Koin: invoke delegates to create, which resolves a
 * BusinessUiCallback and a mapper from the same scope and passes them to the constructor.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BalanceAndLisFactory : Lambda<DefaultBalanceAndLisSetup>(2), Function2<Scope, ParametersHolder, DefaultBalanceAndLisSetup> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DefaultBalanceAndLisSetup {
        return create(
            p1,
            p2
        )
    }

    fun create(scope: Scope, parameters: ParametersHolder): DefaultBalanceAndLisSetup {
        // The callback is resolved first and the mapper second, matching the constructor's
        // argument order.
        val callback = scope.get<BusinessUiCallback>(Reflection.getOrCreateKotlinClass(BusinessUiCallback::class.java), null, null)
        // Unqualified lookup; the passed parameters are never read.
        val mapper = scope.get<br.com.daldadex.pf.feature.messenger.mapper.ChatMessengerMapper>(Reflection.getOrCreateKotlinClass(br.com.daldadex.pf.feature.messenger.mapper.ChatMessengerMapper::class.java), null, null)
        return DefaultBalanceAndLisSetup(callback, mapper)
    }
}
