/*
 * Keys a fence by a collector class. The text value is that class's full name, while equals and
 * hashCode compare the KClass itself.
 */
package o

import kotlin.reflect.KClass

class CollectorFenceKey(private val collector: KClass<*>) : FenceKey {
    private val fenceKey: String

    init {
        // The name is worked out once here and reused by every value() call.
        this.fenceKey = collector.getFullName()
    }

    override fun value(): String {
        return fenceKey
    }

    override fun toString(): String {
        return "${value()}'"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is CollectorFenceKey && collector == other.collector)
    }

    override fun hashCode(): Int {
        return if (collector != null) collector.hashCode() else 0
    }
}
