package app

import java.io.Serializable

/** A Lazy that already holds its value; SafeLazy serializes as one. */
internal class MuidModel<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
