package com.meltatec.client.android.sdk.backend.communication

import java.util.concurrent.atomic.AtomicLong

/**
 * What the client knows of its session with the server: the device (muid), the current context,
 * the customer session id (csid), the server's session, and the id of the next request, which
 * counts up from 0 for each session.
 */
class ClientSessionState {
    @Volatile
    var muid: String? = null

    @Volatile
    var contextName: String? = null

    @Volatile
    var csid: String? = null

    @Volatile
    var serverSession: ServerSession = ServerSession(null, null)

    private val requestID = AtomicLong(0)

    fun getAndIncrementRequestID(): Long = requestID.getAndIncrement()
}
