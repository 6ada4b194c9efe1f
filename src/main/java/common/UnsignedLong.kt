/*
 * Wraps a Long as an inline value class, delegating ordering and text form to
 * UnsignedUtils.compareUnsigned and UnsignedUtils.toUnsignedString.
 */
package common

import core.UnsignedUtils

@JvmInline
value class UnsignedLong
@PublishedApi internal constructor(@PublishedApi internal val data: Long) : Comparable<UnsignedLong> {

    override operator fun compareTo(other: UnsignedLong): Int = UnsignedUtils.compareUnsigned(data, other.data)

    override fun toString(): String = UnsignedUtils.toUnsignedString(data)

    companion object
}
