package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataObservers {

    @JvmStatic
    fun <T> observeNonNull(owner: LifecycleHost, liveData: LiveData<T>, function: (T) -> Unit) {
        liveData.observe(owner, Observer { value ->
            value?.let {
                function(value)
            }
        })
    }
}
