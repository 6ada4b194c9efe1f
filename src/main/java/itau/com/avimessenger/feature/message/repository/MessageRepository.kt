package itau.com.avimessenger.feature.message.repository

import com.google.gson.Gson
import itau.com.avimessenger.feature.message.dao.MessageDao
import itau.com.avimessenger.feature.message.model.ItemNextEndSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import support.SocketClient

/**
 * Sends the chat's events through the socket and reads what the message database keeps for them.
 */
class MessageRepository(
    private val messageDao: MessageDao,
    private val socket: SocketClient,
    private val gson: Gson
) {

    /**
     * Emits [event] with [data]; a payload that isn't JSON yet is turned into JSON with Gson. An
     * item without an event has nothing to send.
     */
    fun onMessageFor(event: String?, data: Any?) {
        val name = event ?: return
        val payload = if (data == null || data is JSONObject) data else JSONObject(gson.toJson(data))
        socket.emit(name, payload)
    }

    /**
     * The unread steps that follow the end of a session, other than the option [label] of the
     * message [msgId] itself; read on Dispatchers.IO.
     */
    suspend fun loadItemNextEndSession(msgId: String?, label: String?): List<ItemNextEndSession> {
        return withContext(Dispatchers.IO) {
            messageDao.loadItemNext(msgId, label)
        }
    }
}
