package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> wrap(value: T? = null): LazyValue<MutableLiveData<T?>> =
    LazyValues.of { MutableLiveData(value) }

fun <T> MutableLiveData<T>.liveData(): LazyValue<LiveData<T>> =
    LazyValues.of { this }
