package com.meltatec.client.android.sdk.backend.communication.http

import java.io.IOException
import java.net.HttpURLConnection

/**
 * The SDK's own HTTP client, over HttpURLConnection: used when the app gives no
 * customHttpClientFactory.
 */
internal class DefaultHttpClientFactory(private val urlFactory: URLFactory) : IHttpClientFactory {

    override fun create(): IHttpClient = object : IHttpClient {
        @Throws(IOException::class)
        override fun send(request: HttpRequest): HttpResponse {
            val connection = urlFactory.create(request.url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = request.method
                connection.connectTimeout = request.connectionTimeout
                connection.readTimeout = request.responseTimeout
                request.headers?.forEach { (key, value) -> connection.setRequestProperty(key, value) }
                val body = request.body
                if (body != null) {
                    connection.doOutput = true
                    connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                }
                val code = connection.responseCode
                val stream = if (code >= 400) connection.errorStream else connection.inputStream
                val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
                return HttpResponse(code, text)
            } finally {
                connection.disconnect()
            }
        }
    }
}
