/*
 * Receives one result of type O, and its contravariance lets a callback for a supertype be used.
 */
package o

interface ResultCallback<in O> {

    fun onResult(result: O)

}
