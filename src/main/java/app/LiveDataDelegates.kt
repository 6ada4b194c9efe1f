package app

import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MutableLiveData

fun <T> wrapValue(value: T? = null): Lazy<MutableLiveData<T>> {
    class ValueFactory : Lambda<Any?>(0), Function0<Any?> {
        fun create(): MutableLiveData<T> = MutableLiveData<T>(value)

        override fun invoke(): Any? = create()
    }
    return lazy(ValueFactory())
}

fun <T> toLiveData(source: MutableLiveData<T>): Lazy<LiveData<T>> {
    class ValueGetter : Lambda<Any?>(0), Function0<Any?> {
        fun get(): MutableLiveData<T> = source

        override fun invoke(): Any? = get()
    }
    return lazy(ValueGetter())
}
