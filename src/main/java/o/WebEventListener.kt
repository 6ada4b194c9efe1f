/*
 * Callback taking either a URL string or a JSON event string.
 */
package o

interface WebEventListener {
    fun onUrl(url: String)
    fun onEvent(json: String)
}
