/*
 * Callback with one hook for data arrival and one for decoding.
 */
package app

interface DataCallback {

    fun onData()

    fun onDecoded()
}
