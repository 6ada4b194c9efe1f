/*
 * Property delegate that builds its value with initializer on first read and caches it; ON_STOP
 * clears the cache, so the next read builds it again. Reads from a LifecycleOwner register this
 * observer once; for other owners the value stays cached for good.
 */
package br.com.daldadex.endereco.itau.endereco.extention

import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle

class Lazy<in T, out V>(private val initializer: Function2<T, KProperty<*>, V>) : ReadOnlyProperty<T, V>, LifecycleObserver {
    private object Uninitialized

    private var observerRegistered = false

    /**
     * A private sentinel rather than null marks the value as not built, so a null returned by
     * initializer is still cached.
     */
    private var cachedValue: Any? = Uninitialized

    override fun getValue(thisRef: T, model: KProperty<*>): V {
        registerLifecycleObserver(thisRef)

        if (cachedValue == Uninitialized) {
            cachedValue = initializer.invoke(thisRef, model)
        }
        @Suppress("UNCHECKED_CAST")
        return cachedValue as V
    }

    private fun registerLifecycleObserver(thisRef: T) {
        if (!observerRegistered && thisRef is LifecycleOwner) {
            thisRef.lifecycle
                .addObserver(this)
            observerRegistered = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroy() {
        cachedValue = Uninitialized
    }
}
