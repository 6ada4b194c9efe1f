/*
 * Delegated property that throws IllegalStateException when read before any write and otherwise
 * returns the last value set; null cannot be stored because T is non-null.
 */
package o

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class LibraryVersionCollector<T : Any> : ReadWriteProperty<Any?, T> {

    private var storedValue: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return storedValue
            ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        storedValue = value
    }
}
