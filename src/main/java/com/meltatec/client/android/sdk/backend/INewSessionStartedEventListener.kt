package com.meltatec.client.android.sdk.backend

/**
 * Told by the backend each time it starts a new session, with that session's id.
 */
interface INewSessionStartedEventListener {
    fun onNewSessionStarted(sessionID: String)
}
