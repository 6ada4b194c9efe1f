package support

interface ValueProvider<in T, out V> {
    fun getValue(thisRef: T, getter: PropertyInfo<*>): V
}
