package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.ServerSession
import org.json.JSONObject

/**
 * A wake-up message to the server: its request id and type, the device (muid), the context, the
 * server's session and the customer session id (csid), with the parameters that each kind of
 * message adds. It goes out as one JSON object; the server's session state goes with it when the
 * message asks for it (getSetServerStateParameters).
 */
internal abstract class WupMessage(
        val requestId: Long,
        val type: String,
        val muid: String?,
        val contextName: String?,
        val serverSession: ServerSession,
        val csid: String?,
        listener: ITransmissionResultListener) : Message(listener) {

    private val params = JSONObject()

    protected fun setParam(key: String, value: Any?) {
        params.put(key, value)
    }

    open fun getSetServerStateParameters(): Boolean = false

    override val formatted: String
        get() {
            val json = JSONObject()
            json.put("requestId", requestId)
            json.put("type", type)
            json.putOpt("muid", muid)
            json.putOpt("contextName", contextName)
            json.putOpt("csid", csid)
            json.putOpt("sessionId", serverSession.sessionId)
            if (getSetServerStateParameters()) {
                json.putOpt("serverState", serverSession.serverState)
            }
            val keys = params.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                json.put(key, params.get(key))
            }
            return json.toString()
        }
}
