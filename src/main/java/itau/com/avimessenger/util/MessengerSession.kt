/*
 * Keeps process-wide chat session state in a singleton: the selected subject, card and contact, an
 * NPS note, several flags and a message counter that other code reads and writes directly. Socket
 * event names are appended to a private stack through registerEvent. The stack is read back as a
 * joined log, as counts of join and joined entries, or as a check against the connect, join,
 * joined order, and clearEventStack empties it. A private decoder turns packed int arrays into the
 * strings of the placeholder card.
 */
package itau.com.avimessenger.util

import android.graphics.Color
import android.text.TextUtils
import itau.com.avimessenger.feature.subject.model.Subject
import itau.com.avimessenger.socket.model.AviCard
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import java.util.LinkedList
import java.util.Locale
import o.ContactEntity
import o.Collector
import o.BlockCipher

object MessengerSession {

    // Key for the string decoder; has to be set up before the encoded literals below are decoded
    private val cipherKey: IntArray = intArrayOf()

    var selectedSubject : Subject? = null
    /**
     * Holds one placeholder card built when the object first loads; it comes after cipherKey
     * because object properties initialize in declaration order.
     */
    val aviCardEmpty: List<AviCard> = mutableListOf(
            AviCard(
                    decodeString(intArrayOf(), 18 - TextUtils.indexOf("", "", 0)).intern(),
                    "",
                    "",
                    "",
                    decodeString(intArrayOf(), Color.red(0) + 18).intern(),
                    "",
                    ""
            )
    )
    var selectedCard: AviCard = AviCard()
    var contactSelected : ContactEntity? = null
    var noteNps: Int = 0
    var isOverflow: Boolean = false
    var isEndSession = false
    var isAvi = false
    var isTransFriend: Boolean = false
    var error: Boolean = false
    var isAdjustEventEmitted: Boolean = false
    var enableOpenFeedback: Boolean = true
    var contMessageSendAvi: Int = 0
    var historic: Boolean = false
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var startValidationTransaction: Collector.Companion
    private val eventStack: LinkedList<String> =
        LinkedList<String>()

    private const val EVENT_DELIMITER: String = ">"
    private const val EVENT_EMPTY_STACK = "(empty event stack)"

    @JvmStatic
    fun registerEvent(eventName: String): Boolean {
        return eventStack.add(eventName)
    }

    @JvmStatic
    fun clearEventStack() {
        eventStack.clear()
    }

    @JvmStatic
    @JvmOverloads
    fun eventStackLog(unique: Boolean = false): String {
        val events = if (eventStack.size > 0) {
            eventStack.let { log ->
                if (unique) {
                    val seen = HashSet<String>()
                    ArrayList<String>().apply {
                        for (item in log) {
                            val key = item.uppercase(Locale.getDefault())
                            if (seen.add(key)) add(item)
                        }
                    }
                } else log
            }.joinToString(separator = EVENT_DELIMITER)
        } else EVENT_EMPTY_STACK
        return events
    }

    @JvmStatic
    fun joinEmitCount(): Int {
        var count = 0;

        for(log in eventStack) {
            // ignoreCase false makes this an exact match, so JOIN is not counted.
            if(log.equals("join", false)) ++count
        }

        return count;
    }

    @JvmStatic
    fun joinedReceivedCount(): Int {
        var count = 0

        // An empty stack returns 0 early; the loop would give the same result.
        if(eventStack.isEmpty()) return count

        eventStack.apply {
            for(log in this) {
                if(log.equals("joined", false)) ++count
            }
        }

        return count
    }

    // Valid only when the stack reads exactly connect > join > joined
    @JvmStatic
    @JvmOverloads
    fun eventFlowIsValid(unique: Boolean = false): Boolean {
        val validFlow = listOf("connect", "join", "joined")
        // Stacks are compared by their joined text: with unique, connect, join, join, joined
        // reduces to the valid flow, while an empty or longer stack fails. Deduplication ignores
        // case but the final match does not, so CONNECT never passes.
        val eventLog: List<String> = eventStack.let { log ->
            if (unique) {
                val seen = HashSet<String>()
                ArrayList<String>().apply {
                    for (item in log) {
                        val key = item.uppercase(Locale.getDefault())
                        if (seen.add(key)) add(item)
                    }
                }
            } else log
        }

        return validFlow.joinToString(separator = EVENT_DELIMITER) ==
                eventLog.joinToString(separator = EVENT_DELIMITER)
    }

    @JvmStatic
    fun trackLeave(){
        // Category and action carry the same label.
        AnalyticsUtil.trackEvent(
            "Sair", "Sair"
        )
    }

    // Decodes an encoded string literal in blocks of four chars
    private fun decodeString(encoded: IntArray, length: Int): String {
        val block = CharArray(4)
        // Each int packs two chars, high 16 bits first, so the buffer is twice the int count;
        // encoded.size must be even because each pass reads two ints.
        val decoded = CharArray(encoded.size shl 1)
        // BlockCipher gets a copy, so whatever it does to that array leaves cipherKey unchanged
        // for later calls.
        val key = cipherKey.clone()
        var index = 0
        while (index < encoded.size) {
            block[0] = (encoded[index] shr 16).toChar()
            block[1] = encoded[index].toChar()
            block[2] = (encoded[index + 1] shr 16).toChar()
            block[3] = encoded[index + 1].toChar()
            BlockCipher.process(block, key, false)
            val offset = index shl 1
            decoded[offset] = block[0]
            decoded[offset + 1] = block[1]
            decoded[offset + 2] = block[2]
            decoded[offset + 3] = block[3]
            index += 2
        }
        // length trims the output; for example, four ints give eight chars and a length of six
        // keeps the first six.
        return String(decoded, 0, length)
    }
}
