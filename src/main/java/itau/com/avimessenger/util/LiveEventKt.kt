/*
 * Wraps this LiveData in a LiveEvent that receives every value the source emits.
 */
package itau.com.avimessenger.util

import androidx.lifecycle.LiveData

fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    val result = LiveEvent<T>()
    result.addSource(this) {
        result.value = it
    }
    return result
}
