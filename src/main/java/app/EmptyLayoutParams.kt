/*
 * Layout params whose aP_ returns the constructor flag and whose CardSelected returns null.
 */
package app

import o.FlexboxLayout
import o.forUnifiedNativeAd

internal class EmptyLayoutParams(private val isActive: Boolean) : FlexboxLayout.LayoutParams {
    override fun aP_(): Boolean = isActive

    /**
     * Prints Active when the flag is true, otherwise New.
     */
    override fun toString(): String {
        return "Empty{${if (aP_()) "Active" else "New"}}"
    }

    override fun CardSelected(): forUnifiedNativeAd? = null
}
