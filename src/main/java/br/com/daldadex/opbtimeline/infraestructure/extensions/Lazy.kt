/*
 * Property delegate that builds a value on first read and caches it. When the owner has a
 * lifecycle, the delegate drops the value at each stop, so the next read builds it again.
 */
package br.com.daldadex.opbtimeline.infraestructure.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class Lazy<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V>, LifecycleObserver {
    // Marks a value that was not created yet or was dropped on stop
    private object Uninitialized

    /**
     * Holds the sentinel instead of null, so a null result from the initializer still counts as
     * cached.
     */
    private var value: Any? = Uninitialized
    private var registered = false

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        registerIn(thisRef)
        return if (value == Uninitialized) {
            initializer(thisRef, property).also { value = it }
        } else {
            @Suppress("UNCHECKED_CAST")
            value as V
        }
    }

    /**
     * Adds the observer at most once. Owners without a lifecycle never register, so their value
     * lives as long as the delegate.
     */
    private fun registerIn(thisRef: T) {
        if (registered) return
        if (thisRef is LifecycleOwner) {
            thisRef.lifecycle.addObserver(this)
            registered = true
        }
    }

    /**
     * The observer stays registered, so every later stop clears the value again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroy() {
        value = Uninitialized
    }
}
