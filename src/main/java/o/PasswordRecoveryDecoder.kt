package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

// Resolves the api from the scope and builds the PasswordRecoveryRepository from it.
internal object PasswordRecoveryDecoder : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    fun create(scope: `in`, params: getCurrentState): PasswordRecoveryRepository {
        val qualifier: `FenceUpdateRequest$Builder`? = null
        val parametersProducer: Function0<*>? = null
        return PasswordRecoveryFactory.create(
            scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(Transition::class.java), qualifier, parametersProducer) as Transition
        )
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return create(o1 as `in`, o2 as getCurrentState)
    }
}
