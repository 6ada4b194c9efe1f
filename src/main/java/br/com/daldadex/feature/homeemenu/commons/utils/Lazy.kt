/*
 * A read-only property delegate that computes its value once by calling listener with the owning
 * object and the property, then returns the cached result on later reads. On the first read, if
 * the owner is a LifecycleOwner, the delegate registers itself as an observer of that lifecycle.
 * Each ON_STOP event clears the cache, so the next read calls listener again.
 */
package br.com.daldadex.feature.homeemenu.commons.utils

import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle

/**
 * Private sentinel that no listener result can equal, so a null result is cached like any other
 * value.
 */
private object Uninitialized

class Lazy<in T, out V>(private val listener: Function2<T, KProperty<*>, V>) : ReadOnlyProperty<T, V>, LifecycleObserver {
    /**
     * Holds either Uninitialized or the last listener result, which is why it is typed Any?.
     */
    private var value: Any? = Uninitialized
    private var registered: Boolean = false

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        registerLifecycle(thisRef)

        // This is true on the first read and again after each ON_STOP reset, and in those cases
        // listener runs.
        if (value == Uninitialized) {
            value = listener.invoke(thisRef, property)
        }

        // The unchecked cast holds because, once past the sentinel check, value can only be a
        // listener result.
        return value as V
    }

    private fun registerLifecycle(thisRef: T) {
        // Registers at most once per instance, and only when thisRef is an LifecycleOwner.
        if (!registered && thisRef is LifecycleOwner) {
            thisRef.lifecycle.addObserver(this)
            registered = true
        }
    }

    /**
     * registered is never reset, so the delegate stays subscribed and clears the cache on every
     * stop of the owner, not just the first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroy() {
        value = Uninitialized
    }
}
