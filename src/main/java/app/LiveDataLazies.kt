/*
 * Extension helpers that defer creating or exposing MutableLiveData until first access, using
 * Kotlin lazy delegates.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> wrap(value: T? = null): Lazy<MutableLiveData<T?>> =
    lazy { MutableLiveData(value) }

fun <T> MutableLiveData<T>.liveData(): Lazy<LiveData<T>> =
    lazy { this }
