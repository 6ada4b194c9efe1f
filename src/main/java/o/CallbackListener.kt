package o

import o.FenceUpdateRequest
import o.MediaBrowserCompat
import o.`in`
import o.getCurrentState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object CallbackListener : Lambda<MediaBrowserCompat.CustomActionCallback>(2), Function2<`in`, getCurrentState, MediaBrowserCompat.CustomActionCallback> {

    override fun invoke(scope: `in`, parameters: getCurrentState): MediaBrowserCompat.CustomActionCallback {
        return provide(scope, parameters)
    }

    fun provide(scope: `in`, parameters: getCurrentState): MediaBrowserCompat.CustomActionCallback {
        return MediaBrowserCompat.CustomActionCallback(scope.GradientDnsDTO(Reflection.getOrCreateKotlinClass(ContentRepository::class.java), null as FenceUpdateRequest.Builder?, null as Function0<*>?) as ContentRepository)
    }
}
