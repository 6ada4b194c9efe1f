/*
 * Observes liveData for this owner's lifecycle and passes only non-null values to function.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

fun <T> LifecycleOwner.bindTo(liveData: LiveData<T>, function: (T) -> Unit) {
    liveData.observe(this, { value: T ->
        value?.let { function(it) }
    })
}
