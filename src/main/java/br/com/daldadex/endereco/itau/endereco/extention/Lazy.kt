package br.com.daldadex.endereco.itau.endereco.extention

import o.AccelerometerEventModel
import o.getActivityResultRegistry
import o.getLibraryVersion
import o.getLifecycle
import o.onActivityResult
import o.reportFullyDrawn

class Lazy<in T, out V>(private val initializer: Function2<T, AccelerometerEventModel<*>, V>) : getLibraryVersion<T, V>, getLifecycle {
    private object Uninitialized

    private var observerRegistered = false

    private var cachedValue: Any? = Uninitialized

    override fun getValue(thisRef: T, model: AccelerometerEventModel<*>): V {
        registerLifecycleObserver(thisRef)

        if (cachedValue == Uninitialized) {
            cachedValue = initializer.invoke(thisRef, model)
        }
        @Suppress("UNCHECKED_CAST")
        return cachedValue as V
    }

    private fun registerLifecycleObserver(thisRef: T) {
        if (!observerRegistered && thisRef is onActivityResult) {
            thisRef.getLifecycle()
                .GradientDnsDTO(this)
            observerRegistered = true
        }
    }

    @reportFullyDrawn(GradientCard1 = getActivityResultRegistry.Data.ON_STOP)
    fun destroy() {
        cachedValue = Uninitialized
    }
}
