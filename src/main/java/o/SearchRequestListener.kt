package o

import o.DeviceCoresCollector
import o.`in`
import o.getCurrentState

object SearchRequestListener : DeviceCoresCollector(2), Function2<`in`, getCurrentState, SimpleViewModel> {
    override fun invoke(scope: `in`, parameters: getCurrentState): SimpleViewModel {
        return provide(scope, parameters)
    }

    fun provide(scope: `in`, parameters: getCurrentState): SimpleViewModel {
        return SimpleViewModel()
    }
}
