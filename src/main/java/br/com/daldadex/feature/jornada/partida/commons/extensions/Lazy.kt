package br.com.daldadex.feature.jornada.partida.commons.extensions

import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle

/**
 * A non-thread-safe lazy delegate.
 * This delegate registers itself as an observer if the owner is an [LifecycleOwner].
 *
 * @param listener The initializer lambda.
 */
class Lazy<in T, V : Any>(private val listener: Function2<T, KProperty<*>, V>) : ReadOnlyProperty<T, V>, LifecycleObserver {

    /**
     * A private sentinel marks the empty cache, so it cannot be confused with any real value of V.
     */
    private var cachedValue: Any? = UninitializedValue
    private var registered = false

    override fun getValue(thisRef: T, property: KProperty<*>): V {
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
        // owner is an LifecycleOwner.
        if (!registered && thisRef is LifecycleOwner) {
            thisRef.lifecycle.addObserver(this)
            registered = true
        }
    }

    /**
     * Clears the cached value when the owner is stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroy() {
        // After this reset, the next getValue runs the initializer again.
        cachedValue = UninitializedValue
    }

    private object UninitializedValue
}
