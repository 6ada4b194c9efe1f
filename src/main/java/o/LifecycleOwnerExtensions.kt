/*
 * Observes liveData with this owner and passes only non-null values to function.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, function: (T) -> Unit) {
    liveData.observe(this) { it?.let(function) }
}
