/*
 * Computes a value on the first read of value and caches it, then drops the initializer so
 * whatever it captured can be released. A sentinel marks the state before that computation, and
 * isInitialized and toString check it without running the initializer.
 */
package common

import java.io.Serializable

class LazyValue<T>(initializer: Function0<out T>) : LazyProvider<T>, Serializable {
    private var initializer: Function0<out T>? = initializer
    /**
     * Typed Any? so that a computed null stays distinct from the sentinel.
     */
    private var _value: Any? = LazyState.UNINITIALIZED

    /**
     * Java serialization writes an InitializedValue in place of this object, and building it
     * forces the initializer to run.
     */
    private fun writeReplace(): Any {
        return InitializedValue(value)
    }

    override val value: T
        get() {
            if (this._value === LazyState.UNINITIALIZED) {
                _value = initializer!!.invoke()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    fun isInitialized(): Boolean {
        return _value !== LazyState.UNINITIALIZED
    }

    override fun toString(): String {
        return if (this.isInitialized()) this.value.toString() else "Lazy value not initialized yet."
    }
}
