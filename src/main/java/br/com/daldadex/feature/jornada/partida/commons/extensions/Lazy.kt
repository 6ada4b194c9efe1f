package br.com.daldadex.feature.jornada.partida.commons.extensions

import o.AccelerometerEventModel
import o.getActivityResultRegistry
import o.getLibraryVersion
import o.getLifecycle
import o.onActivityResult
import o.reportFullyDrawn

/**
 * A non-thread-safe lazy delegate.
 * This delegate registers itself as an observer if the owner is an [onActivityResult].
 *
 * @param listener The initializer lambda.
 */
class Lazy<in T, V : Any>(private val listener: Function2<T, AccelerometerEventModel<*>, V>) : getLibraryVersion<T, V>, getLifecycle {

    /**
     * A private sentinel marks the empty cache, so it cannot be confused with any real value of V.
     */
    private var cachedValue: Any? = UninitializedValue
    private var registered = false

    override fun getValue(thisRef: T, property: AccelerometerEventModel<*>): V {
        registerObserver(thisRef)

        // Without locking, concurrent first reads may both run the initializer.
        if (cachedValue == UninitializedValue) {
            cachedValue = listener(thisRef, property)
        }

        @Suppress("UNCHECKED_CAST")
        return cachedValue as V
    }

    private fun registerObserver(thisRef: T) {
        // Registers with the owner's lifecycle at most once, on first access, and only when the
        // owner is an onActivityResult.
        if (!registered && thisRef is onActivityResult) {
            thisRef.lifecycle.GradientDnsDTO(this)
            registered = true
        }
    }

    /**
     * Clears the cached value when the owner is stopped.
     */
    @reportFullyDrawn(GradientCard1 = getActivityResultRegistry.Data.ON_STOP)
    fun destroy() {
        // After this reset, the next getValue runs the initializer again.
        cachedValue = UninitializedValue
    }

    private object UninitializedValue
}
