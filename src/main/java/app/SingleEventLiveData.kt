/*
 * LiveData that delivers each set value at most once, using a shared pending flag.
 */
package app

import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

/**
 * Live data that notifies its observer only once for each value set.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> {
            // The first wrapper to reset the flag receives the value, so with several observers
            // only one gets each event.
            if (pending.compareAndSet(true, false)) observer.onChanged(it)
        })
    }

    override fun setValue(t: T?) {
        // The flag must be set before dispatch so that the wrappers see it.
        pending.set(true)
        super.setValue(t)
    }

    fun clear() {
        setValue(null)
    }
}
