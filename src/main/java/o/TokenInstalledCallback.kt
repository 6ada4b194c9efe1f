/*
 * Callback with a success path carrying a result string and an error path.
 */
package o

interface TokenInstalledCallback {
    fun onStateChanged(result: String)
    fun onFailure(errorCode: String, errorMessage: String?)
}
