/*
 * Computes a value lazily and caches it, publishing the result with an atomic compare-and-set on
 * the Data field. Several threads may run the initializer at once, and only the first stored
 * result is kept. Serialization forces the value and then writes an InitializedLazyValue holding
 * it.
 */
package app

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class SafeLazyValue<out T>(initializer: Initializer<T>) : Lazy<T>, Serializable {
    @Volatile private var initializer: Initializer<T>? = initializer
    @Volatile private var Data: Any? = UninitializedValue
    private val finalValue: Any = UninitializedValue

    override val value: T
        get() {
            val current = Data
            if (current !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return current as T
            }

            val initializerValue = initializer
            // A null initializer means another thread has already stored a value, so Data is read
            // directly below.
            if (initializerValue != null) {
                val value = initializerValue.invoke()
                // If another thread stored first, this result is dropped and the stored one is
                // returned below.
                if (updater.compareAndSet(this, UninitializedValue, value)) {
                    initializer = null
                    return value
                }
            }

            @Suppress("UNCHECKED_CAST") return Data as T
        }

    fun isInitialized(): Boolean = Data !== UninitializedValue

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = InitializedLazyValue(value)

    companion object {
        // Field name must match the "Data" property above.
        private val updater: AtomicReferenceFieldUpdater<SafeLazyValue<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SafeLazyValue::class.java, Any::class.java, "Data")
    }
}
