/*
 * Describes a range with min and max bounds and a membership check for use with in.
 */
package core

interface ValueRange<T : Comparable<T>?> {
    operator fun contains(value: T): Boolean
    val min: T
    val max: T
}
