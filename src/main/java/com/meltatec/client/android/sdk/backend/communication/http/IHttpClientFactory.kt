package com.meltatec.client.android.sdk.backend.communication.http

/**
 * Makes the HTTP client that the SDK sends its messages through; an app may hand its own in
 * ExtendedOptions.customHttpClientFactory.
 */
interface IHttpClientFactory {
    fun create(): IHttpClient
}
