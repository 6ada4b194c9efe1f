package common

import java.io.Serializable

class InitializedValue<out T>(override val value: T) : LazyProvider<T>, Serializable {
    override fun toString(): String = value.toString()
}
