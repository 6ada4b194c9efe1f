/*
 * Observes LiveData for a lifecycle owner and passes only non-null values on to the callback,
 * dropping null emissions.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataObservers {

    @JvmStatic
    fun <T> observeNonNull(owner: LifecycleOwner, liveData: LiveData<T>, function: (T) -> Unit) {
        liveData.observe(owner, Observer { value ->
            value?.let {
                function(value)
            }
        })
    }
}
