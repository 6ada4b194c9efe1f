package o

import androidx.lifecycle.LiveData
import o.onActivityResult

fun <T> onActivityResult.bindTo(liveData: LiveData<T>, function: (T) -> Unit) {
    liveData.observe(this, { value: T ->
        value?.let { function(it) }
    })
}
