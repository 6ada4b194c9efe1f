/*
 * Exposes a single process-wide entry point that lazily creates one Client and forwards each
 * public call to it. Most calls first run Client.verifyMainThread and then
 * createLibraryIfNotCreated, so the first call of any kind builds the Client and later calls reuse
 * it. Both start families refuse to proceed unless the Client reports State.STOPPED. stop discards
 * the Client afterwards, so a start after stop works on a fresh instance. getVersion and
 * setLogLevel go to Client's companion members and never create an instance.
 */
package com.meltatec.client.android.sdk

import android.app.Activity
import android.app.Application
import com.meltatec.client.android.sdk.contract.ExtendedOptions
import com.meltatec.client.android.sdk.contract.LogLevel
import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.contract.events.IEventListener
import com.meltatec.client.android.sdk.contract.exceptions.InvalidCustomerSessionIDException
import com.meltatec.client.android.sdk.contract.exceptions.InvalidStateException
import com.meltatec.client.android.sdk.contract.exceptions.OperationFailedException

public object MeltaTecClient {
    /**
     * Holds the current Client; null before the first call and again after stop.
     */
    private var client: Client? = null

    /**
     * Creates a Client only when none exists, so repeated calls keep the same instance; this is
     * why the client!! calls that follow it do not meet null.
     */
    private fun createLibraryIfNotCreated() {
        if (client != null) {
            return
        }
        client = Client()
    }

    @Throws(OperationFailedException::class)
    public fun addEventListener(listener: IEventListener) {
        Client.verifyMainThread()
        createLibraryIfNotCreated()
        client!!.addEventListener(listener)
    }

    public fun changeContext(context: String) {
        Client.verifyMainThread()
        createLibraryIfNotCreated()
        try {
            client!!.changeContext(context)
        } catch (e: Exception) {
            throw OperationFailedException(e.message)
        }
    }

    @Throws(OperationFailedException::class)
    public fun flush() {
        Client.verifyMainThread()
        createLibraryIfNotCreated()
        try {
            client!!.flush()
        } catch (e: Exception) {
            throw OperationFailedException(e.message)
        }
    }

    /**
     * Returns whatever sessionID the Client holds, which may be null; calling this also creates a
     * Client if none exists.
     */
    public fun getSessionID(): String? {
        Client.verifyMainThread()
        createLibraryIfNotCreated()
        return client!!.sessionID
    }

    @Throws(OperationFailedException::class)
    public fun getState(): State {
        Client.verifyMainThread()
        createLibraryIfNotCreated()
        return client!!.state
    }

    /**
     * Reads a Client companion value and, unlike most calls here, does not create a Client
     * instance.
     */
    public fun getVersion(): String {
        Client.verifyMainThread()
        return Client.version
    }

    @Throws(InvalidStateException::class, OperationFailedException::class)
    public fun pause() {
        Client.verifyMainThread()
        createLibraryIfNotCreated()
        client!!.pause()
    }

    @Throws(OperationFailedException::class)
    public fun removeEventListener(listener: IEventListener) {
        Client.verifyMainThread()
        createLibraryIfNotCreated()
        client!!.removeEventListener(listener)
    }

    @Throws(InvalidStateException::class, OperationFailedException::class)
    public fun resume() {
        Client.verifyMainThread()
        createLibraryIfNotCreated()
        client!!.resume()
    }

    @Throws(OperationFailedException::class)
    public fun setLogLevel(logLevel: LogLevel) {
        Client.setLogLevel(logLevel)
    }

    @Throws(InvalidStateException::class, OperationFailedException::class)
    public fun start(sessionKey: String, application: Application) {
        start(sessionKey, application, null, ExtendedOptions(), null)
    }

    @Throws(InvalidStateException::class, OperationFailedException::class)
    public fun start(sessionKey: String, application: Application, options: ExtendedOptions) {
        start(sessionKey, application, null, options, null)
    }

    @Throws(InvalidStateException::class, OperationFailedException::class)
    public fun start(sessionKey: String, application: Application, customerSessionID: String?) {
        start(sessionKey, application, customerSessionID, ExtendedOptions(), null)
    }

    @Throws(InvalidStateException::class, OperationFailedException::class)
    public fun start(sessionKey: String, application: Application, customerSessionID: String?, options: ExtendedOptions) {
        start(sessionKey, application, customerSessionID, options, null)
    }

    @Throws(InvalidStateException::class, OperationFailedException::class)
    public fun start(sessionKey: String, application: Application, customerSessionID: String?, options: ExtendedOptions, activity: Activity?) {
        Client.verifyMainThread()
        createLibraryIfNotCreated()
        // Guard: any Client state other than STOPPED makes this throw InvalidStateException before
        // anything is forwarded to the Client.
        if (client!!.state != State.STOPPED) {
            throw InvalidStateException("Library is not stopped. Unable to start")
        }
        client!!.start(
            sessionKey,
            application,
            customerSessionID,
            options,
            activity
        )
    }

    /**
     * Second family, taking an explicit sessionID; missing arguments are filled the same way as in
     * the first family, and the six-argument form applies the same STOPPED check.
     */
    public fun start(sessionKey: String, sessionID: String, application: Application) {
        start(sessionKey, sessionID, application, null, ExtendedOptions(), null)
    }

    public fun start(sessionKey: String, sessionID: String, application: Application, options: ExtendedOptions) {
        start(sessionKey, sessionID, application, null, options, null)
    }

    public fun start(sessionKey: String, sessionID: String, application: Application, customerSessionID: String?) {
        start(sessionKey, sessionID, application, customerSessionID, ExtendedOptions(), null)
    }

    public fun start(sessionKey: String, sessionID: String, application: Application, customerSessionID: String?, options: ExtendedOptions) {
        start(sessionKey, sessionID, application, customerSessionID, options, null)
    }

    public fun start(sessionKey: String, sessionID: String, application: Application, customerSessionID: String?, options: ExtendedOptions, activity: Activity?) {
        Client.verifyMainThread()
        createLibraryIfNotCreated()
        if (client!!.state != State.STOPPED) {
            throw InvalidStateException("Library is not stopped. Unable to start")
        }
        client!!.start(
            sessionKey,
            sessionID,
            application,
            customerSessionID,
            options,
            activity
        )
    }

    public fun startNewSession() {
        // Passes null, so the Client receives no customer session ID for the new session.
        startNewSession(null)
    }

    public fun startNewSession(customerSessionID: String?) {
        Client.verifyMainThread()
        createLibraryIfNotCreated()
        client!!.startNewSession(customerSessionID)
    }

    @Throws(OperationFailedException::class)
    public fun stop() {
        Client.verifyMainThread()
        // A stop with no earlier call still builds a Client here and then stops it.
        createLibraryIfNotCreated()
        try {
            client!!.stop()
        } finally {
            client = null
        }
    }

    @Throws(InvalidCustomerSessionIDException::class, OperationFailedException::class)
    public fun updateCustomerSessionID(customerSessionID: String) {
        Client.verifyMainThread()
        createLibraryIfNotCreated()
        // Forwarded as is; no check of the ID happens at this level.
        client!!.setCustomerSessionID(customerSessionID)
    }
}
