/*
 * Koin factory definition, registered by FactoryDefinitions, so each lookup runs provide again and
 * yields a new MediaBrowserCompat.CustomActionCallback wrapping the resolved ContentRepository.
 */
package o

import o.MediaBrowserCompat
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CallbackListener : Lambda<MediaBrowserCompat.CustomActionCallback>(2), Function2<Scope, ParametersHolder, MediaBrowserCompat.CustomActionCallback> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MediaBrowserCompat.CustomActionCallback {
        return provide(scope, parameters)
    }

    fun provide(scope: Scope, parameters: ParametersHolder): MediaBrowserCompat.CustomActionCallback {
        // No qualifier or parameters; SingleDefinitions binds ContentRepository through
        // NotifyListener.
        return MediaBrowserCompat.CustomActionCallback(scope.get<ContentRepository>(Reflection.getOrCreateKotlinClass(ContentRepository::class.java), null, null))
    }
}
