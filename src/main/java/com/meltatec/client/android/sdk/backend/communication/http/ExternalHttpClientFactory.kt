package com.meltatec.client.android.sdk.backend.communication.http

/**
 * The app's own HTTP client factory (ExtendedOptions.customHttpClientFactory), as the SDK uses it:
 * each client it makes is handed back as it came.
 */
internal class ExternalHttpClientFactory(private val customHttpClientFactory: IHttpClientFactory) : IHttpClientFactory {
    override fun create(): IHttpClient = customHttpClientFactory.create()
}
