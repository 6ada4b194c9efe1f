/*
 * Property delegate that holds one value; subclasses can veto a write in beforeChange or react to
 * it in onValueChanged.
 */
package o

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

public abstract class SourceCollector<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    private var value = initialValue

    protected open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    protected open fun onValueChanged(property: KProperty<*>, oldValue: V, newValue: V) {}

    override public fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override public fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A false result drops the write: the old value stays and onValueChanged is not called.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        onValueChanged(property, oldValue, value)
    }
}
