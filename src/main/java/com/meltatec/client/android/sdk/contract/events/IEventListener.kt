package com.meltatec.client.android.sdk.contract.events

import com.meltatec.client.android.sdk.contract.State

/**
 * Told by MeltaTecClient (addEventListener) of the SDK's state changes and of each new session
 * that its server starts. Calls come on the main thread.
 */
interface IEventListener {
    fun onStateChanged(state: State)

    fun onNewSessionStarted(sessionID: String)
}
