package app

import androidx.lifecycle.LiveData

fun <T> wrap(value: T? = null): LazyValue<ValueLiveData<T?>> =
    LazyValues.of { ValueLiveData(value) }

fun <T> ValueLiveData<T>.liveData(): LazyValue<LiveData<T>> =
    LazyValues.of { this }
