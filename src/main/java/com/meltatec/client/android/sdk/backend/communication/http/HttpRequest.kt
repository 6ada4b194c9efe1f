/*
 * Holds one HTTP request's URL and method, with a mutable body, headers and timeouts.
 */
package com.meltatec.client.android.sdk.backend.communication.http

class HttpRequest(val url: String, val method: String) {
    var body: String? = null
    var headers: MutableMap<String, String>? = null
        private set
    var responseTimeout = 0
    var connectionTimeout = 0

    fun setHeader(key: String, value: String) {
        // The header map stays null until the first header is set, and a repeated key overwrites
        // its earlier value.
        if (headers == null) {
            headers = HashMap()
        }

        headers!!.put(key, value)
    }
}
