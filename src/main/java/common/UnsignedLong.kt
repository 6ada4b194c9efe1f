package common

@JvmInline
value class UnsignedLong
@PublishedApi internal constructor(@PublishedApi internal val data: Long) : Comparable<UnsignedLong> {

    override operator fun compareTo(other: UnsignedLong): Int = UnsignedOps.compareUnsigned(data, other.data)

    override fun toString(): String = UnsignedOps.toUnsignedString(data)

    companion object
}
