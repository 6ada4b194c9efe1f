package o

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * This interface provides a getter and setter for a property
 */
interface ValueAccessor<T, V> : ReadOnlyProperty<T, V> {
    /**
     * @param instance the object owning the property
     * @param field the property being accessed
     * @return the value of the property from the provided instance
     */
    override fun getValue(instance: T, field: KProperty<*>): V

    /**
     * @param instance the object owning the property
     * @param field the property being accessed
     * @param newValue the new value of the property
     */
    fun setValue(instance: T, field: KProperty<*>, newValue: V)
}
