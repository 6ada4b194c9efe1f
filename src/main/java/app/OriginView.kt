/*
 * Defines the view contract that OriginViewModel hands to its frame processor.
 */
package app

interface OriginView {
    fun invalidate()
}
