/*
 * Property delegate that caches what the initializer returns. If the owner is a LifecycleOwner, it
 * registers itself once on the first read, so each ON_STOP resets the cache. getValue computes a
 * value only while the Uninitialized marker is held.
 */
package br.com.daldadex.ittimeline.extensions

import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle

class Lazy<in T, out V>(listener: Function2<T, KProperty<*>, V>) : ReadOnlyProperty<T, V>,
    LifecycleObserver {
    private val initializer = listener
    private var value: Any? = Uninitialized
    private var observed = false

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        registerLifecycle(thisRef)

        if (value == Uninitialized) {
            value = initializer(thisRef, property)
        }
        return value as V
    }

    private fun registerLifecycle(thisRef: T) {
        if (!observed && thisRef is LifecycleOwner) {
            thisRef.lifecycle.addObserver(this)
            observed = true
        }
    }

    // Drops the cached value when the owner stops; the next access computes it again.
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroy() {
        value = Uninitialized
    }

    /**
     * A private marker is used instead of null, so a null returned by the initializer is still
     * cached.
     */
    private object Uninitialized
}
