package o

import o.DeviceCoresCollector
import o.DisplaysCollector
import o.FenceUpdateRequest
import o.IPanEventListener
import o.`in`
import o.getCurrentState
import o.setEventListener

object CancelListener : DeviceCoresCollector(2), IPanEventListener<`in`, getCurrentState, DataRepository> {
    override fun invoke(scope: `in`, parameters: getCurrentState): DataRepository {
        return provide(scope, parameters)
    }

    fun provide(scope: `in`, parameters: getCurrentState): DataRepository {
        return PasswordRecoveryParameters(scope.GradientDnsDTO(DisplaysCollector.CardSelected(ApiService::class.java), null as FenceUpdateRequest.Builder?, null as setEventListener?) as ApiService)
    }
}
