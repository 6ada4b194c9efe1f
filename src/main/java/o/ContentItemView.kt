/*
 * Declares one read-only flag that implementations of this view expose.
 */
package o

interface ContentItemView {

    val defaultImpl: Boolean
}
