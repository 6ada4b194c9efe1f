/*
 * Keys a fence by a plain string. toString, equals and hashCode all read value(), so two keys
 * holding equal strings match.
 */
package o

class FenceUpdateKey(private val value: String) : FenceKey {
    override fun value(): String {
        return value
    }

    override fun toString(): String {
        return value()
    }

    override fun equals(other: Any?): Boolean {
        return (this === other || (other is FenceUpdateKey && value() == other.value()))
    }

    override fun hashCode(): Int {
        return (value()?.hashCode() ?: 0)
    }
}
