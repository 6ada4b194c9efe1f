package com.meltatec.client.android.sdk.core

import com.meltatec.client.android.sdk.backend.communication.http.IHttpClientFactory

/**
 * The SDK's own copy of the app's options (ExtendedOptionsMapper): a null httpClientFactory means
 * the SDK's default HTTP client.
 */
internal class ExtendedOptions(
    val enableHybridSolution: Boolean,
    val httpClientFactory: IHttpClientFactory?,
    val enableAutoContext: Boolean,
    val enableGlobalTouchCollectionMode: Boolean,
)
