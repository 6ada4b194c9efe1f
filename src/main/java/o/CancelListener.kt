package o

import o.FenceUpdateRequest
import o.`in`
import o.getCurrentState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object CancelListener : Lambda<DataRepository>(2), Function2<`in`, getCurrentState, DataRepository> {
    override fun invoke(scope: `in`, parameters: getCurrentState): DataRepository {
        return provide(scope, parameters)
    }

    fun provide(scope: `in`, parameters: getCurrentState): DataRepository {
        return PasswordRecoveryParameters(scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(ApiService::class.java), null as FenceUpdateRequest.Builder?, null as Function0<*>?) as ApiService)
    }
}
