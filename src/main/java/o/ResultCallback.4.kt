/*
 * Contract for receiving a result as a title and message pair.
 */
package o

interface ResultCallback {
    fun onResult(title: String, message: String)
}
