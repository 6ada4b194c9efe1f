package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object ParcelableResultInvoker : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun resolve(scope: `in`, parameters: getCurrentState): ParcelableDescription {
        val qualifier: `FenceUpdateRequest$Builder`? = null
        val parametersDefinition: Function0<*>? = null
        return ParcelableResultMapper.map(
            scope.GradientDnsDTO(
                Reflection.getOrCreateKotlinClass(Transition::class.java),
                qualifier, parametersDefinition
            ) as Transition
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return resolve(p1 as `in`, p2 as getCurrentState)
    }
}
