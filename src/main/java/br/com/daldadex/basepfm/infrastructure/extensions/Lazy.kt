/*
 * Read-only delegate that caches a value computed from the owner and property, and clears it on
 * each ON_STOP when the owner is a LifecycleOwner, so the first read after a stop recomputes it.
 * The observer is registered on the first read, not at construction.
 */
package br.com.daldadex.basepfm.infrastructure.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class Lazy <in T : Any,out V>(private val initializer:(T, KProperty<*>) -> V):
    ReadOnlyProperty<T, V>, LifecycleObserver{


    // Marks that no value is cached
    private object Uninitialized

    private var value:Any? = Uninitialized


    /**
     * Records only whether this delegate is registered as an observer, not whether a value is
     * cached.
     */
    private var initialized:Boolean = false

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        observeLifecycle(thisRef)

        // Comparing against the sentinel rather than null means a null result from the initializer
        // is still cached.
        if(value == Uninitialized){
            this.value = initializer(thisRef, property)
        }

        return value as V
    }

    private fun observeLifecycle(theRef:T){
        if(!initialized && theRef is LifecycleOwner){
            theRef.lifecycle.addObserver(this)
            initialized = true
        }
    }

    // Drops the cached value so it is recomputed on next access
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroy(){
        value = Uninitialized
    }
}
