package com.meltatec.client.android.sdk.backend.communication

/**
 * The session that the server opened for this client: the session id it gave, and the state it
 * handed back with its last answer, which the next wake-up message carries back to it. A session
 * without an id is not started yet.
 */
data class ServerSession(val sessionId: String?, val serverState: String?) {

    val isStarted: Boolean
        get() = !sessionId.isNullOrEmpty()
}
