package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BalanceRequestListener : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(obj1: Any?, obj2: Any?): Any? = buildBalanceRequest(
        obj1 as Scope,
        obj2 as ParametersHolder
    )

    fun buildBalanceRequest(event: Scope, state: ParametersHolder): OpBBalanceRequestData {
        return OpBBalanceRequestData()
    }
}
