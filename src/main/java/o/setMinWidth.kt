package o

import androidx.lifecycle.LiveData

fun <T> onActivityResult.GradientCard0(liveData: LiveData<T>, function: (T) -> Unit) {
    liveData.observe(this) { it?.let(function) }
}
