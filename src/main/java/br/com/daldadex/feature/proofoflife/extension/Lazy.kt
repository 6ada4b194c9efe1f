/*
 * Caches a property value computed on first read and, when the owner is a LifecycleOwner, clears
 * it on ON_STOP so the next read recomputes it.
 */
package br.com.daldadex.feature.proofoflife.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class Lazy<in T, out V>(private val initializer: (T, KProperty<*>) -> V) :
    ReadOnlyProperty<T, V>, LifecycleObserver {

    /**
     * The sentinel, not null, marks an empty cache, so a null result from the initializer is
     * cached too.
     */
    private var value: Any? = Uninitialized
    private var registered = false

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        registerObserver(thisRef)

        if (value === Uninitialized) {
            value = initializer(thisRef, property)
        }

        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    private fun registerObserver(thisRef: T) {
        if (!registered && thisRef is LifecycleOwner) {
            thisRef.lifecycle.addObserver(this)
            // The flag stops a second addObserver call on later reads, including reads after a
            // reset.
            registered = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroy() {
        value = Uninitialized
    }

    private object Uninitialized
}
