/*
 * Reads the current session ID from the backend and asks the backend to start new sessions. It
 * also forwards the backend's new-session notifications onto the event bus as
 * NewSessionStartedEvent. The constructor registers that listener, so forwarding starts as soon as
 * an instance is built. Only the listener object holds the event bus, not the service itself.
 */
package com.meltatec.client.android.sdk.core.session

import android.view.View
import com.meltatec.client.android.sdk.backend.BackendService
import com.meltatec.client.android.sdk.backend.INewSessionStartedEventListener
import com.meltatec.client.android.sdk.core.logging.Log
import com.meltatec.client.android.sdk.events.NewSessionStartedEvent
import com.meltatec.client.android.sdk.techicalServices.events.EventBusService

class SessionService {

    private val backendService: BackendService

    /**
     * Reads through to the backend on every access, under this instance's lock. The value is not
     * cached here and is null whenever the backend reports no session.
     */
    val sessionID: String?
        get() = synchronized(this) {
            backendService.getSessionID()
        }

    /**
     * Each construction registers its own listener with the backend, and that listener publishes
     * the reported session ID unchanged.
     */
    internal constructor(
        backendService: BackendService,
        eventBusService: EventBusService
    ) {
        this.backendService = backendService
        backendService.addEventListener(object : INewSessionStartedEventListener {
            override fun onNewSessionStarted(sessionID: String) {
                eventBusService.publish(NewSessionStartedEvent(sessionID))
            }
        })
    }

    /**
     * Logs which CSID is in use, then passes the argument to the backend exactly as received, null
     * included.
     */
    fun startNewSession(csid: String?) {
        val logged: String
        if (csid != null) {
            val next = seed + 113
            state = next % 128
            logged = csid
        } else {
            logged = decode(charArrayOf(), View.resolveSize(0, 0) + 24697).intern()
        }
        Log.logger.debug("starting a new session. CSID = ".plus(logged))
        backendService.startNewSession(csid)
        val next = seed + 65
        state = next % 128
        if (next % 2 != 0) {
            val trap = 7 / 0
        }
    }

    companion object {
        private val cipherKey = 7319916571009762366L
        private var state = 0
        private var seed = 1

        // Decodes an obfuscated string constant.
        private fun decode(chars: CharArray, offset: Int): String {
            val first = seed + 1
            state = first % 128
            val result = CharArray(chars.size)
            var i = 0
            while (i < chars.size) {
                val step = seed + 125
                state = step % 128
                if (step % 2 == 0) {
                    result[i] = ((chars[i].code xor i * offset).toLong() xor cipherKey).toInt().toChar()
                    i++
                    continue
                }
                result[i] = ((chars[i].code and i / offset).toLong() + cipherKey).toInt().toChar()
                i += 39
            }
            return String(result)
        }
    }
}
