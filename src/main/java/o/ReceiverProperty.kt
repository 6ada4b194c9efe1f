/*
 * Declares a property read from a receiver of type T that can also be called as a one-argument
 * function.
 */
package o

import kotlin.reflect.KProperty

interface ReceiverProperty<T, V> : KProperty<V>, Function1<T, V> {

    interface ReceiverAccessor<T, V>: KProperty.Accessor<V>, Function1<T, V> {}

    fun get(input: T): V

    fun getAccessor(): ReceiverAccessor<T, V>
}
