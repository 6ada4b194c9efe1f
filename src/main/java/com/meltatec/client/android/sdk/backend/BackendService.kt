package com.meltatec.client.android.sdk.backend

/**
 * The SDK's backend as the session services use it: its current session, new sessions and the CSID.
 */
interface BackendService {
    fun getSessionID(): String?

    fun addEventListener(listener: INewSessionStartedEventListener)

    fun startNewSession(csid: String?)

    fun updateCsid(csid: String)
}
