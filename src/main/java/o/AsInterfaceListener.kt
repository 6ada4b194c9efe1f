package o

import o.`in`
import o.getCurrentState
import kotlin.jvm.internal.Lambda

object AsInterfaceListener : Lambda<ApiService>(2), Function2<`in`, getCurrentState, ApiService> {

    override fun invoke(scope: `in`, parameters: getCurrentState): ApiService {
        return provide(scope, parameters)
    }

    fun provide(scope: `in`, parameters: getCurrentState): ApiService {
        return ApiServiceFactory.create()
    }
}
