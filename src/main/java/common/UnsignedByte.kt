/*
 * Wraps a single Byte as an inline value class that orders and prints it as an unsigned number
 * from 0 to 255.
 */
package common

@JvmInline
value class UnsignedByte
@PublishedApi internal constructor(@PublishedApi internal val data: Byte) : Comparable<UnsignedByte> {

    // Compares the stored bytes as unsigned values.
    override operator fun compareTo(other: UnsignedByte): Int =
        (data.toInt() and 0xFF).compareTo(other.data.toInt() and 0xFF)

    // Masking with 0xFF drops the sign extension, so a stored byte of -1 prints as "255".
    override fun toString(): String = (data.toInt() and 0xFF).toString()

    companion object
}
