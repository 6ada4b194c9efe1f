/*
 * Builds a StatementsViewModel when Koin's factory calls it. invoke casts its two arguments to
 * Scope and ParametersHolder and passes them to createViewModel, which resolves a
 * GetMinutesLastBalanceLoadInteractor from the scope and wraps it.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BalanceFenceFunction : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun createViewModel(scope: Scope, parameters: ParametersHolder): StatementsViewModel {
        val builder: FenceUpdateRequest.Builder? = null
        val listener: Function0<ParametersHolder>? = null
        // Both extra arguments are null, so the parameters this function receives are not
        // forwarded to the interactor lookup.
        val interactor = scope.get<GetMinutesLastBalanceLoadInteractor>(Reflection.getOrCreateKotlinClass(GetMinutesLastBalanceLoadInteractor::class.java), builder, listener)
        return StatementsViewModel(interactor)
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return createViewModel(p0 as Scope, p1 as ParametersHolder)
    }
}
