package app

import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Lambda

fun <T> wrapValue(value: T? = null): Lazy<ValueLiveData<T>> {
    class ValueFactory : Lambda<Any?>(0), Function0<Any?> {
        fun create(): ValueLiveData<T> = ValueLiveData<T>(value)

        override fun invoke(): Any? = create()
    }
    return lazy(ValueFactory())
}

fun <T> toLiveData(source: ValueLiveData<T>): Lazy<LiveData<T>> {
    class ValueGetter : Lambda<Any?>(0), Function0<Any?> {
        fun get(): ValueLiveData<T> = source

        override fun invoke(): Any? = get()
    }
    return lazy(ValueGetter())
}
