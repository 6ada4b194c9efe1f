package com.meltatec.client.android.sdk.backend.communication.http

import java.io.IOException

/** Sends one [HttpRequest] and waits for the server's answer. Called off the main thread. */
interface IHttpClient {
    @Throws(IOException::class)
    fun send(request: HttpRequest): HttpResponse
}
