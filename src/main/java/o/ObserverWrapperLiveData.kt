/*
 * A MutableLiveData that hands each value set through setValue at most once to each observer added
 * via observe, so a reactivated observer gets no replay. observe wraps every observer in a
 * pending-flag wrapper kept in a set; setValue flags all wrappers before dispatching.
 */
package o

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ObserverWrapperLiveData<T> : MutableLiveData<T>() {
    private val wrappers = ArraySet<ObserverWrapper<in T>>()

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        // A new wrapper is not pending, so the value already held is not delivered on
        // registration.
        val wrapper = ObserverWrapper(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // The observer may be one of the wrappers itself; otherwise look for the wrapper around it.
        if ((wrappers as MutableCollection<Any?>).remove(observer)) {
            super.removeObserver(observer)
        } else {
            val iterator = wrappers.iterator()
            // Removes only the first wrapper whose delegate matches, even if that observer was
            // added more than once.
            while (iterator.hasNext()) {
                val wrapper = iterator.next()
                if (wrapper.delegate == observer) {
                    iterator.remove()
                    super.removeObserver(wrapper)
                    break
                }
            }
        }
    }

    override fun setValue(value: T) {
        // Flagging must come before super.setValue, which dispatches to active observers within
        // the call.
        for (wrapper in wrappers) {
            wrapper.markPending()
        }
        super.setValue(value)
    }

    // Passes a value on to its delegate only once after each setValue.
    private class ObserverWrapper<T> internal constructor(val delegate: Observer<T>) : Observer<T> {

        private var pending = false

        public override fun onChanged(value: T) {
            if (this.pending) {
                this.pending = false
                delegate.onChanged(value)
            }
        }

        fun markPending() {
            this.pending = true
        }
    }
}
