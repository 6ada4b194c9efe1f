package app

import androidx.lifecycle.LiveData
import o.getNetworkInterfaces
import o.onOrientationChanged
import kotlin.jvm.internal.Lambda

fun <T> wrapValue(value: T? = null): onOrientationChanged<ValueLiveData<T>> {
    class ValueFactory : Lambda<Any?>(0), Function0<Any?> {
        fun create(): ValueLiveData<T> = ValueLiveData<T>(value)

        override fun invoke(): Any? = create()
    }
    return getNetworkInterfaces.GradientCard0(ValueFactory())
}

fun <T> toLiveData(source: ValueLiveData<T>): onOrientationChanged<LiveData<T>> {
    class ValueGetter : Lambda<Any?>(0), Function0<Any?> {
        fun get(): ValueLiveData<T> = source

        override fun invoke(): Any? = get()
    }
    return getNetworkInterfaces.GradientCard0(ValueGetter())
}
