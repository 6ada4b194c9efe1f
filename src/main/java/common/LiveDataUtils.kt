/*
 * Subscribes to a LiveData with no lifecycle owner and detaches after the first value is
 * delivered.
 */
package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataUtils {

    // Contadores alternados a cada chamada
    private var counterA = 1
    private var counterB = 0


    @JvmStatic
    fun <T> observeOnce(source: LiveData<T>, action: (T) -> Unit) {

        source.observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                // Removing the observer first means a value emitted from inside action does not
                // reach this observer again.
                source.removeObserver(this)
                action(value)
            }
        })

        counterB = (counterA + 13) % 128
    }
}
