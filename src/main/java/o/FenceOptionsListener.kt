package o

import o.DeviceCoresCollector
import o.DisplaysCollector
import o.FenceUpdateRequest
import o.IPanEventListener
import o.`in`
import o.getCurrentState
import o.setEventListener

object FenceOptionsListener : DeviceCoresCollector(2), IPanEventListener<`in`, getCurrentState, DataViewModel> {
    override fun invoke(scope: `in`, parameters: getCurrentState): DataViewModel {
        return provide(scope, parameters)
    }

    fun provide(scope: `in`, parameters: getCurrentState): DataViewModel {
        return DataViewModel(scope.GradientDnsDTO(DisplaysCollector.CardSelected(DataRepository::class.java), null as FenceUpdateRequest.Builder?, null as setEventListener?) as DataRepository)
    }
}
