/*
 * Declares a single method that returns an Int size.
 */
package o

interface TextViewMasterView {
    fun `size`(): Int
}
