package o

import o.FenceUpdateRequest
import o.`in`
import o.getCurrentState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object FenceOptionsListener : Lambda<DataViewModel>(2), Function2<`in`, getCurrentState, DataViewModel> {
    override fun invoke(scope: `in`, parameters: getCurrentState): DataViewModel {
        return provide(scope, parameters)
    }

    fun provide(scope: `in`, parameters: getCurrentState): DataViewModel {
        return DataViewModel(scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(DataRepository::class.java), null as FenceUpdateRequest.Builder?, null as Function0<*>?) as DataRepository)
    }
}
