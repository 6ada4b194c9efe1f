/*
 * Acts as the factory body Koin runs for each MenuGateway request. It resolves a Transition from
 * the given scope with no qualifier or parameters and hands it to ParcelableResultMapper. The
 * incoming parameters are not used.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ParcelableResultInvoker : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun resolve(scope: Scope, parameters: ParametersHolder): MenuGateway {
        val qualifier: FenceUpdateRequest.Builder? = null
        val parametersDefinition: Function0<ParametersHolder>? = null
        return ParcelableResultMapper.map(
            scope.get<Transition>(Reflection.getOrCreateKotlinClass(Transition::class.java), qualifier, parametersDefinition)
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return resolve(p1 as Scope, p2 as ParametersHolder)
    }
}
