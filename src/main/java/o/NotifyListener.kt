package o

import o.FenceUpdateRequest
import o.`in`
import o.getCurrentState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object NotifyListener : Lambda<ContentRepository>(2), Function2<`in`, getCurrentState, ContentRepository> {

    override fun invoke(scope: `in`, parameters: getCurrentState): ContentRepository {
        return provide(scope, parameters)
    }

    fun provide(scope: `in`, parameters: getCurrentState): ContentRepository {
        return ContentRepositoryImpl(scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(ApiService::class.java), null as FenceUpdateRequest.Builder?, null as Function0<*>?) as ApiService)
    }
}
