/*
 * Maps an owner of type T and a property reference to a value V.
 */
package support

import kotlin.reflect.KProperty

interface ValueProvider<in T, out V> {
    fun getValue(thisRef: T, getter: KProperty<*>): V
}
