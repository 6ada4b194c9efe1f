package com.meltatec.client.android.sdk.core.lifecycle

/**
 * Holds the SDK's lifecycle state; the application event handlers pause a started SDK and resume a
 * paused one.
 */
interface StateService {

    fun getState(): State

    fun pause()

    fun resume()
}
