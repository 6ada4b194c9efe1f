package br.com.daldadex.feature.imuploaddocuments.app.captura.infrastructure

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A delegate that allows to watch whether [getValue] was called and whether its value
 * should be cleared when [Lifecycle.Event.ON_STOP] event is called for the [LifecycleOwner] [T]
 */
internal class Lazy<in T, out V>(
    private val initializer: (T, KProperty<*>) -> V
) : ReadOnlyProperty<T, V>, LifecycleObserver {

    // a storage
    private var cachedValue: Any? = UninitializedValue

    private var registered = false

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        register(thisRef)
        if (cachedValue == UninitializedValue) {
            cachedValue = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return cachedValue as V
    }

    /**
     * Registers this delegate once as an observer of [thisRef]'s lifecycle, so the cached value
     * is cleared on ON_STOP
     */
    private fun register(thisRef: T) {
        if (!registered && thisRef is LifecycleOwner) {
            thisRef.lifecycle.addObserver(this)
            registered = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroy() {
        cachedValue = UninitializedValue
    }

    private object UninitializedValue
}
