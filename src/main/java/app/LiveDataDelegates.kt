/*
 * Builds Lazy holders for LiveData: wrapValue creates a MutableLiveData seeded with the given
 * value on first access, and toLiveData exposes an existing MutableLiveData under the read-only
 * LiveData type.
 */
package app

import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MutableLiveData

fun <T> wrapValue(value: T? = null): Lazy<MutableLiveData<T>> {
    class ValueFactory : Lambda<MutableLiveData<T>>(0), Function0<MutableLiveData<T>> {
        fun create(): MutableLiveData<T> = MutableLiveData<T>(value)

        override fun invoke(): MutableLiveData<T> = create()
    }
    return lazy(ValueFactory())
}

fun <T> toLiveData(source: MutableLiveData<T>): Lazy<LiveData<T>> {
    class ValueGetter : Lambda<LiveData<T>>(0), Function0<LiveData<T>> {
        /**
         * Returns the source instance itself, so values set through it are seen by anyone who
         * reads the lazy value.
         */
        fun get(): MutableLiveData<T> = source

        override fun invoke(): LiveData<T> = get()
    }
    return lazy(ValueGetter())
}
