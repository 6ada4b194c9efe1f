package br.com.daldadex.ittimeline.extensions

import o.AccelerometerEventModel
import o.getActivityResultRegistry
import o.getLibraryVersion
import o.getLifecycle
import o.onActivityResult
import o.reportFullyDrawn

class Lazy<in T, out V>(listener: Function2<T, AccelerometerEventModel<*>, V>) : getLibraryVersion<T, V>,
    getLifecycle {
    private val initializer = listener
    private var value: Any? = Uninitialized
    private var observed = false

    override fun getValue(thisRef: T, property: AccelerometerEventModel<*>): V {
        registerLifecycle(thisRef)

        if (value == Uninitialized) {
            value = initializer(thisRef, property)
        }
        return value as V
    }

    private fun registerLifecycle(thisRef: T) {
        if (!observed && thisRef is onActivityResult) {
            thisRef.lifecycle.GradientDnsDTO(this)
            observed = true
        }
    }

    // Drops the cached value when the owner stops; the next access computes it again.
    @reportFullyDrawn(GradientCard1 = getActivityResultRegistry.Data.ON_STOP)
    fun destroy() {
        value = Uninitialized
    }

    private object Uninitialized
}
