package o

import o.DeviceCoresCollector
import o.`in`
import o.getCurrentState

object AsInterfaceListener : DeviceCoresCollector(2), Function2<`in`, getCurrentState, ApiService> {

    override fun invoke(scope: `in`, parameters: getCurrentState): ApiService {
        return provide(scope, parameters)
    }

    fun provide(scope: `in`, parameters: getCurrentState): ApiService {
        return ApiServiceFactory.create()
    }
}
