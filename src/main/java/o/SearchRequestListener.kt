package o

import o.`in`
import o.getCurrentState
import kotlin.jvm.internal.Lambda

object SearchRequestListener : Lambda<SimpleViewModel>(2), Function2<`in`, getCurrentState, SimpleViewModel> {
    override fun invoke(scope: `in`, parameters: getCurrentState): SimpleViewModel {
        return provide(scope, parameters)
    }

    fun provide(scope: `in`, parameters: getCurrentState): SimpleViewModel {
        return SimpleViewModel()
    }
}
