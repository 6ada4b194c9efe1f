/*
 * Adapts android.util.Property to boxed Int values, and every set call is routed to the abstract
 * setIntValue.
 */
package o

import android.util.Property

abstract class IntegerProperty<T>(name: String) : Property<T, Int>(Int::class.javaObjectType, name) {

    abstract fun setIntValue(obj: T, value: Int)

    abstract override fun get(obj: T): Int

    final override fun set(obj: T, value: Int) {

        setIntValue(obj, value)

    }
}
