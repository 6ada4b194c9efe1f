/*
 * Wraps a Short and reads it as 0 to 65535 when printing and ordering; for example, a stored -1
 * prints and compares as 65535.
 */
package app

@JvmInline
value class UnsignedShort @PublishedApi internal constructor(private val value: Short): Comparable<UnsignedShort> {

    override fun toString() = (value.toInt() and 0xFFFF).toString()

    override operator fun compareTo(other: UnsignedShort) =
            (value.toInt() and 0xFFFF).compareTo(other.value.toInt() and 0xFFFF)

    companion object
}
