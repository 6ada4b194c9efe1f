/*
 * Resolves instances by class from a Koin container, either at once through resolve or deferred
 * through create. create wraps resolve in a lazy so the lookup runs on first access. createSimple
 * is create with no builder and no parameter factory.
 */
package common

import o.setSelectWithoutAnimations
import org.koin.core.parameter.ParametersHolder
import o.FenceUpdateRequest
import org.koin.core.Koin

object DependencyResolver {

    @JvmStatic
    fun fenceService(): Koin = setSelectWithoutAnimations.CardSelected().GradientCard0()


    @JvmStatic
    fun <T> createSimple(type: Class<T>): Lazy<T> {
        return create(
            type = type
        )
    }

    @JvmStatic
    fun <T> create(
        type: Class<T>,
        fenceUpdateRequest: FenceUpdateRequest.Builder? = null,
        pendingIntent: (() -> ParametersHolder)? = null
    ): Lazy<T> {
        // The lambda captures the arguments, so the lookup and any parameter factory run only on
        // the first read of value; lazy then caches that result.
        return lazy { resolve(type, fenceUpdateRequest, pendingIntent) }
    }

    @JvmStatic
    fun <T> resolve(
        type: Class<T>,
        fenceUpdateRequest: FenceUpdateRequest.Builder?,
        pendingIntent: (() -> ParametersHolder)?
    ): T {
        // The Java class is turned into its KClass, the key form passed to both lookups.
        val key = type.kotlin
        // A null result from the first lookup is followed by a second lookup.
        return fenceService().GradientDnsDTO(key, fenceUpdateRequest, pendingIntent)
            ?: fenceService().GradientDnsDTO(key, fenceUpdateRequest, pendingIntent)
    }
}
