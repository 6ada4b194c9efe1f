package o

import o.DeviceCoresCollector
import o.IPanEventListener
import o.`in`
import o.getCurrentState

object SearchRequestListener : DeviceCoresCollector(2), IPanEventListener<`in`, getCurrentState, SimpleViewModel> {
    override fun invoke(scope: `in`, parameters: getCurrentState): SimpleViewModel {
        return provide(scope, parameters)
    }

    fun provide(scope: `in`, parameters: getCurrentState): SimpleViewModel {
        return SimpleViewModel()
    }
}
