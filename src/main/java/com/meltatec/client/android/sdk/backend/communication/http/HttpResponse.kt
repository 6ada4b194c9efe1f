package com.meltatec.client.android.sdk.backend.communication.http

/** The server's answer to an [HttpRequest]: its status code and the text of its body. */
class HttpResponse(val statusCode: Int, val body: String?) {
    val isSuccessful: Boolean
        get() = statusCode in 200..299
}
