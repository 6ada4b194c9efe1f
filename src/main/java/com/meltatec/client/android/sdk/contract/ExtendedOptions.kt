package com.meltatec.client.android.sdk.contract

import com.meltatec.client.android.sdk.backend.communication.http.IHttpClientFactory

/**
 * The optional settings that the app hands to MeltaTecClient.start; the default instance turns
 * every option off and lets the SDK send through its own HTTP client.
 */
class ExtendedOptions @JvmOverloads constructor(
    var enableHybridSolution: Boolean = false,
    var customHttpClientFactory: IHttpClientFactory? = null,
    var enableAutoContext: Boolean = false,
    var enableGlobalTouchCollectionMode: Boolean = false,
)
