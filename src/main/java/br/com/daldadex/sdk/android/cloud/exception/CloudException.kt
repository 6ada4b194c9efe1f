/*
 * Base for backend exceptions built from a cloud response. The constructor reads the status code
 * from the response, or uses -1 when the response is null, and stores the response and description
 * that the overridden getters return.
 */
package br.com.daldadex.sdk.android.cloud.exception

import br.com.daldadex.sdk.android.network.exception.BackendException
import app.ErrorDetails
import app.Response

abstract class CloudException : BackendException {
    private var errorDetails: ErrorDetails? = null
    private val statusCode: Int
    private var description: String
    private val response: Response<*>?

    constructor(response: Response<*>?, description: String, message: String) : super(message, null) {
        this.statusCode = if (response != null) response.statusCode() else -1
        this.description = description
        this.response = response
    }

    override fun errorDetails(): ErrorDetails? = errorDetails

    override fun statusCode(): Int = statusCode

    override fun description(): String = description

    override fun response(): Response<*>? = response
}
