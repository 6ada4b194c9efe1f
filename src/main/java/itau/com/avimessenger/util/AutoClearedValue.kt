/*
 * A property delegate for fragments that holds a value until the fragment's lifecycle sends
 * ON_DESTROY, then sets it to null. Reading it before the first set, or after destroy, throws
 * IllegalStateException.
 */
package itau.com.avimessenger.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value that is only available until the fragment is destroyed.
 */

class AutoClearedValue<T : Any>(fragment: Fragment) :
    ReadWriteProperty<Fragment, T> {

    private var _value: T? = null

    init {
        // The observer is added in the constructor, so clearing works only if the delegate is
        // created while the fragment's lifecycle can still reach ON_DESTROY.
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                _value = null
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return _value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
