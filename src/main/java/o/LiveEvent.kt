/*
 * Returns a Boolean paired with a typed value for a flag name.
 */
package o

interface LiveEvent<T> {
    fun liveFlag(name: String): Pair<Boolean, T>
}
