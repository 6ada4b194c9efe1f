package com.meltatec.client.android.sdk.backend

import android.os.Handler
import com.meltatec.client.android.sdk.backend.communication.ClientSessionState
import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.ServerSession
import com.meltatec.client.android.sdk.backend.communication.http.HttpRequest
import com.meltatec.client.android.sdk.backend.communication.http.IHttpClient
import com.meltatec.client.android.sdk.backend.communication.messaging.Message
import com.meltatec.client.android.sdk.backend.communication.messaging.WupMessageBuilder
import com.meltatec.client.android.sdk.core.configuration.ServerConfigurationRepository
import com.meltatec.client.android.sdk.core.logging.Log
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The SDK's own client of its server: it builds each wake-up message (WupMessageBuilder) and posts
 * it, one after the other on its own thread, to the server's address. The server's answer may carry
 * the session ("sessionId"), the state to hand back with the next message ("serverState") and the
 * configuration ("config"); a new session id is told to the listeners on the main thread.
 */
internal class BackendClient(
    private val serverUrl: String,
    private val httpClient: IHttpClient,
    private val wupMessageBuilder: WupMessageBuilder,
    private val clientSessionState: ClientSessionState,
    private val configuration: ServerConfigurationRepository,
    private val mainHandler: Handler,
    private val onConfigurationChanged: () -> Unit
) : BackendService {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val listeners = CopyOnWriteArrayList<INewSessionStartedEventListener>()
    private val resultListener = object : ITransmissionResultListener {}

    override fun getSessionID(): String? = clientSessionState.serverSession.sessionId

    override fun addEventListener(listener: INewSessionStartedEventListener) {
        listeners.add(listener)
    }

    /** Opens the session with the server: the given session id carries on that session, null asks for a new one. */
    fun start(sessionID: String?) {
        val session = ServerSession(sessionID, null)
        clientSessionState.serverSession = session
        send { wupMessageBuilder.buildStartNewSessionMessage(resultListener, session, true) }
    }

    override fun startNewSession(csid: String?) {
        clientSessionState.csid = csid
        val session = ServerSession(null, null)
        clientSessionState.serverSession = session
        send { wupMessageBuilder.buildStartNewSessionMessage(resultListener, session, false) }
    }

    override fun updateCsid(csid: String) {
        clientSessionState.csid = csid
        send { wupMessageBuilder.buildUpdateCsidMessage(resultListener) }
    }

    /** Sends what the collectors gathered. */
    fun sendData(items: Collection<DataItem>) {
        if (items.isEmpty()) return
        send { wupMessageBuilder.buildDataMessage(resultListener, items) }
    }

    /** Sends what is already queued, then takes no more. */
    fun stop() {
        executor.shutdown()
    }

    private fun send(build: () -> Message) {
        if (executor.isShutdown) return
        executor.execute {
            try {
                val message = build()
                val request = HttpRequest(serverUrl, "POST")
                request.body = message.formatted
                request.setHeader("Content-Type", "application/json")
                request.connectionTimeout = configuration.getInt("wupConnectionTimeout")
                request.responseTimeout = configuration.getInt("wupResponseTimeout")
                val response = httpClient.send(request)
                if (!response.isSuccessful) {
                    Log.logger.error("The server answered with status ${response.statusCode}.")
                    return@execute
                }
                handleResponse(response.body)
            } catch (t: Throwable) {
                Log.logger.error("Failed sending a message to the server.", t)
            }
        }
    }

    private fun handleResponse(body: String?) {
        if (body.isNullOrEmpty()) return
        val json = JSONObject(body)
        json.optJSONObject("config")?.let {
            configuration.update(it)
            mainHandler.post(onConfigurationChanged)
        }
        val previous = clientSessionState.serverSession
        val sessionId = if (json.isNull("sessionId")) previous.sessionId else json.getString("sessionId")
        val serverState = if (json.isNull("serverState")) previous.serverState else json.getString("serverState")
        clientSessionState.serverSession = ServerSession(sessionId, serverState)
        if (sessionId != null && sessionId != previous.sessionId) {
            mainHandler.post { listeners.forEach { it.onNewSessionStarted(sessionId) } }
        }
    }
}
