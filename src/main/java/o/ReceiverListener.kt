/*
 * Callbacks for an entry changing, with an operation code, and for an entry being selected.
 */
package o

interface ReceiverListener {
    fun onChanged(entry: ReceiverResponse, operation: Int): Boolean
    fun onSelected(entry: ReceiverResponse)
}
