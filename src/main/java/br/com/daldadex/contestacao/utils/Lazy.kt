/*
 * Caches the result of a property initializer and, when the owning object is a LifecycleOwner,
 * clears that cache at each ON_STOP so the next read computes it again. getValue first attaches
 * the delegate as an observer, then runs the initializer only while the sentinel is held.
 */
package br.com.daldadex.contestacao.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class Lazy<T, V>(initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V>,
    LifecycleObserver {

    /**
     * Guards addObserver so the delegate is attached to the owner's lifecycle only once, on the
     * first read.
     */
    private var registered: Boolean = false
    private val data: (T, KProperty<*>) -> V = initializer
    private var value: Any? = Uninitialized

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        register(thisRef)

        // Comparing with the sentinel rather than null lets a null result be cached too.
        if (value == Uninitialized) {
            value = data(thisRef, property)
        }

        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    private fun register(thisRef: T) {
        if (!registered && thisRef is LifecycleOwner) {
            thisRef.lifecycle.addObserver(this)
            registered = true
        }
    }

    // Drops the cached value so it is computed again on the next access.
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroy() {
        value = Uninitialized
    }

    // Marks a value that has not been computed yet.
    private object Uninitialized
}
