/*
 * Declares card callbacks for selecting with a flag, selecting, and clearing.
 */
package o

interface InterTransferIncludeContactRequest {
    fun cardSelected(selected: Boolean)

    fun cardSelected()

    fun clearCard()
}
