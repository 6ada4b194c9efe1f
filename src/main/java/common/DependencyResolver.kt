package common

import o.AwarenessFence
import o.`FenceUpdateRequest$Builder`
import o.getCurrentState
import o.setSelectWithoutAnimations

object DependencyResolver {

    @JvmStatic
    fun fenceService(): AwarenessFence = setSelectWithoutAnimations.CardSelected().GradientCard0()


    @JvmStatic
    fun <T> createSimple(type: Class<T>): Lazy<T> {
        return create(
            type = type
        )
    }

    @JvmStatic
    fun <T> create(
        type: Class<T>,
        fenceUpdateRequest: `FenceUpdateRequest$Builder`? = null,
        pendingIntent: (() -> getCurrentState)? = null
    ): Lazy<T> {
        return lazy { resolve(type, fenceUpdateRequest, pendingIntent) }
    }

    @JvmStatic
    fun <T> resolve(
        type: Class<T>,
        fenceUpdateRequest: `FenceUpdateRequest$Builder`?,
        pendingIntent: (() -> getCurrentState)?
    ): T {
        val key = type.kotlin
        // A null result from the first lookup is followed by a second lookup.
        return fenceService().GradientDnsDTO(key, fenceUpdateRequest, pendingIntent)
            ?: fenceService().GradientDnsDTO(key, fenceUpdateRequest, pendingIntent)
    }
}
