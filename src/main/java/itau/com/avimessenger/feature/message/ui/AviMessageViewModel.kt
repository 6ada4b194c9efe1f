package itau.com.avimessenger.feature.message.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import itau.com.avimessenger.AppExecutors
import itau.com.avimessenger.feature.base.BaseViewModel
import itau.com.avimessenger.feature.message.dao.MessageDao
import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.model.MessageOptions
import itau.com.avimessenger.feature.message.model.Options
import itau.com.avimessenger.feature.message.model.request.RequestCardSelected
import itau.com.avimessenger.feature.message.model.request.RequestMessage
import itau.com.avimessenger.feature.message.repository.MessageRepository
import itau.com.avimessenger.feature.message.viewstate.AviMessageViewState
import itau.com.avimessenger.socket.model.AviCard
import itau.com.avimessenger.util.ConstantsUtils

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import support.SocketClient

/**
 * The chat's message screen: answers the options and cards that the assistant offers under its
 * messages, as the user picks them.
 */
class AviMessageViewModel(
    private val messageRepository: MessageRepository,
    private val messageDao: MessageDao,
    private val appExecutors: AppExecutors,
    private val gson: Gson,
    private val socket: SocketClient
) : BaseViewModel() {

    private val focusEvent = MutableLiveData<Boolean>()

    /** Set to true when the input should take the focus back after an option was picked. */
    val focusAfterClickOption: LiveData<Boolean> = focusEvent

    private val statusConnection = MutableLiveData<AviMessageViewState.StatusConnectionSocketViewState>()
    val statusConnectionSocket: LiveData<AviMessageViewState.StatusConnectionSocketViewState> = statusConnection

    /** Answers a "Clarify" option with its label, and the value it leads to as the data. */
    fun sendMessageClarify(message: MessageOptions, position: Int) {
        val option = message.listOptions[position]
        sendOption(message.message, option, option.next.value)
    }

    /**
     * Answers an "end_session" option: the steps stored for the end of the session go out one by
     * one; with none stored, the option itself is the answer.
     */
    fun onClickOptionEndSession(message: MessageOptions, position: Int) {
        val option = message.listOptions[position]
        launch(context = BaseViewModel.UI) {
            val items = messageRepository.loadItemNextEndSession(message.message.msgId, option.label)
            if (items.isEmpty()) {
                sendOption(message.message, option, option.next.value)
                return@launch
            }
            for (item in items) {
                val request = reply(
                    message.message, item.data, item.text ?: option.label,
                    item.type ?: ConstantsUtils.MessageModel.TEXT_MESS, item.msgId, item.from ?: message.message.to
                )
                if (!send(item.event, request)) return@launch
                delay(ConstantsUtils.AviMessageFragmentConst.TIME_DELAY_EMIT_EVENTS)
            }
            clearOptions()
            saveAssistantText(message.message, ConstantsUtils.AviMessageFragmentConst.TEXT_MESSAGE_END_SESSION)
        }
    }

    /**
     * Answers an option that starts a transaction; the chat then asks the user to confirm it.
     */
    fun onClickOptionTransaction(message: MessageOptions, position: Int) {
        val option = message.listOptions[position]
        if (sendOption(message.message, option, option.next.value)) {
            saveAssistantText(message.message, ConstantsUtils.AviMessageFragmentConst.TEXT_MESSAGE_START_TRANSACTION)
        }
    }

    /** Answers a card list with the card the user picked. */
    fun onClickSelectedCard(message: Message, card: AviCard) {
        val selected = RequestCardSelected(
            card.flag,
            card.finalCard,
            card.idCartao,
            card.imageUrl,
            card.nameCard,
            card.chpras,
            card.hashCartao
        )
        val request = reply(message, selected, card.nameCard, ConstantsUtils.MessageModel.CARD_TEXT)
        if (send(ConstantsUtils.UserConstants.MESSAGE, request)) {
            clearOptions()
        }
    }

    /** Gives the focus back to the input once the picked option's events had time to go out. */
    fun setFocusAfterClickOption() {
        launch(context = BaseViewModel.UI) {
            delayToEmitEvents()
            focusEvent.value = true
        }
    }

    private fun sendOption(message: Message, option: Options, value: String): Boolean {
        val request = reply(message, value, option.label, ConstantsUtils.MessageModel.TEXT_MESS)
        val sent = send(ConstantsUtils.UserConstants.MESSAGE, request)
        if (sent) {
            clearOptions()
        }
        return sent
    }

    // The answer goes back to whoever sent the message, from the user it was sent to.
    private fun reply(
        message: Message,
        data: Any?,
        text: String,
        type: String,
        msgId: String = message.msgId,
        from: String = message.to
    ) = RequestMessage(
        data = data,
        clientCtrl = UUID.randomUUID().toString(),
        textSend = text,
        msgId = msgId,
        from = from,
        to = message.from,
        type = type,
        tenantId = message.tenantId,
        nickname = message.clientName,
        contactId = message.contactId
    )

    // Nothing goes out while the socket is down; the screen is told so instead.
    private fun send(event: String, request: RequestMessage): Boolean {
        val connected = socket.connected()
        statusConnection.value = AviMessageViewState.StatusConnectionSocketViewState(connected)
        if (connected) {
            messageRepository.onMessageFor(event, JSONObject(gson.toJson(request)))
        }
        return connected
    }

    // An answered message keeps no options to pick again.
    private fun clearOptions() {
        appExecutors.diskIO().execute { messageDao.deleteAllOptions() }
    }

    // Shows a text of the assistant under the answered message.
    private fun saveAssistantText(message: Message, text: String) {
        val assistantText = message.copy(
            msgId = UUID.randomUUID().toString(),
            date = Date().time.toString(),
            clientCtrl = null,
            text = text,
            status = null,
            inputState = null
        )
        appExecutors.diskIO().execute { messageDao.insert(assistantText) }
    }
}
