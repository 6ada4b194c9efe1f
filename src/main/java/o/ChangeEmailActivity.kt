package o

import android.content.ComponentCallbacks

/**
 * Builds a provider that resolves a [ChangeEmailDependency] from the root scope
 * of the container reached through the given callbacks.
 *
 * @param applicationInfo callbacks used to reach the container
 * @param key qualifier passed to the resolution
 * @param backgroundColor parameters passed to the resolution
 */
fun changeEmailDependencyProvider(

    applicationInfo: ComponentCallbacks,

    key: FenceUpdateRequest.Builder,

    backgroundColor: () -> Any?
): () -> Any? = {
    ComponentCallbacksSupport.container(applicationInfo).registry().root()
        .resolve(ChangeEmailDependency::class, key, backgroundColor)
}
