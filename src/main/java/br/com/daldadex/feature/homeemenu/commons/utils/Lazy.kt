package br.com.daldadex.feature.homeemenu.commons.utils

import o.AccelerometerEventModel
import o.getActivityResultRegistry
import o.getLibraryVersion
import o.getLifecycle
import o.onActivityResult
import o.reportFullyDrawn

/**
 * Sentinel distinct from null, so a listener result of null is still cached and not computed
 * again.
 */
private object Uninitialized

class Lazy<in T, out V>(private val listener: Function2<T, AccelerometerEventModel<*>, V>) : getLibraryVersion<T, V>, getLifecycle {
    private var value: Any? = Uninitialized
    private var registered: Boolean = false

    override fun getValue(thisRef: T, property: AccelerometerEventModel<*>): V {
        registerLifecycle(thisRef)

        if (value == Uninitialized) {
            value = listener.invoke(thisRef, property)
        }

        return value as V
    }

    private fun registerLifecycle(thisRef: T) {
        // Registers at most once per instance, and only when thisRef is an onActivityResult.
        if (!registered && thisRef is onActivityResult) {
            thisRef.getLifecycle().GradientDnsDTO(this)
            registered = true
        }
    }

    @reportFullyDrawn(GradientCard1 = getActivityResultRegistry.Data.ON_STOP)
    fun destroy() {
        // Resetting to the sentinel makes the next getValue call the listener again.
        value = Uninitialized
    }
}
