package o

interface ReceiverProperty<T, V> : ValueProperty<V>, ValueMapper<T, V> {

    interface ReceiverAccessor<T, V>: ValueProperty.Accessor<V>, ValueMapper<T, V> {}

    fun get(input: T): V

    fun getAccessor(): ReceiverAccessor<T, V>
}
