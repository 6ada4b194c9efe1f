/*
 * Caches the initializer's result until the owner's lifecycle stops, then recomputes it on the
 * next read. The first getValue call registers the delegate as an observer when thisRef is a
 * LifecycleOwner. destroy then resets the shared value field to a sentinel.
 */
package br.com.daldadex.myfinances.infrastructure.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that caches the initializer's result and clears it once the
 * owning lifecycle reaches ON_STOP.
 */
class Lazy<in T, out V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V>,
    LifecycleObserver {

    /**
     * A sentinel is used instead of null, so an initializer that returns null is still cached
     * rather than rerun on every read.
     */
    private var value: Any? = UNINITIALIZED
    private var initialized = false

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        registerIfNeeded(thisRef)
        if (value == UNINITIALIZED) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    private fun registerIfNeeded(o: T) {
        if (!initialized && o is LifecycleOwner) {
            o.lifecycle.addObserver(this)
            initialized = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroy() {
        value = UNINITIALIZED
    }

    private object UNINITIALIZED
}
