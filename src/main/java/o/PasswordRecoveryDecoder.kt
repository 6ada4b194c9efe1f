/*
 * Serves as the Koin definition lambda for PasswordRecoveryRepository, pulling the unqualified
 * Transition from the resolving scope and passing it to PasswordRecoveryFactory.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Resolves the api from the scope and builds the PasswordRecoveryRepository from it.
internal object PasswordRecoveryDecoder : Lambda<PasswordRecoveryRepository>(2), Function2<Any?, Any?, PasswordRecoveryRepository> {
    fun create(scope: Scope, params: ParametersHolder): PasswordRecoveryRepository {
        val qualifier: FenceUpdateRequest.Builder? = null
        val parametersProducer: Function0<ParametersHolder>? = null
        // The incoming params are ignored, and if no Transition is registered the scope lookup
        // fails before any repository is built.
        return PasswordRecoveryFactory.create(
            scope.get<Transition>(Reflection.getOrCreateKotlinClass(Transition::class.java), qualifier, parametersProducer)
        )
    }

    override fun invoke(o1: Any?, o2: Any?): PasswordRecoveryRepository {
        return create(o1 as Scope, o2 as ParametersHolder)
    }
}
