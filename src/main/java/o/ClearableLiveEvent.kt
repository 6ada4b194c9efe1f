package o

import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

/**
 * LiveData that, besides registering the observer itself, also registers a wrapper that
 * delivers a value only once after each call to setValue().
 */
class ClearableLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)


    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        super.observe(owner, observer)

        // Wrapper that forwards a value only while it is still pending
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {

                observer.onChanged(t)

            }

        })
    }

    public override fun setValue(t: T?) {

        pending.set(true)
        super.setValue(t)

    }


    fun clear() {

        postValue(null)
    }

}
