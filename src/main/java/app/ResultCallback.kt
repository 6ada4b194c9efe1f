/*
 * Receives either a success value of any type or an error.
 */
package app

interface ResultCallback {

    fun <T> onSuccess(response: T)

    fun onError(business: ErrorResponse, message: String)
}
