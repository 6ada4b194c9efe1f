/*
 * Callback interface with a single onComplete method that takes no arguments.
 */
package o

interface ResultListener {
    fun onComplete()
}
