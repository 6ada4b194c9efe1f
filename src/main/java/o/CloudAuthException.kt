/*
 * Declares four no-argument callbacks: card selected, data loaded, reset and dismiss.
 */
package o

interface CloudAuthException {

    fun onCardSelected()

    fun onDataLoaded()

    fun onReset()

    fun onDismiss()

}
