/*
 * Holds one chat message or typing event as an immutable value, with defaults taken from the
 * current clock and from the contact selected in MessengerSession at construction time. Equality
 * and hashing are written out by hand over all fifteen properties, so two models match only when
 * every property matches. toString joins the properties with a suffix built by the private decode
 * helper.
 */
package itau.com.avimessenger.feature.message.model

import android.view.ViewConfiguration
import itau.com.avimessenger.util.MessengerSession
import java.util.Date

/**
 * - [msgId] Identificador da mensagem
 * - [tenantId] Identificador do tenant
 * - [date] Data de criação
 * - [clientCtrl] Código utilizado pelo backend
 * - [contactId] Identificador do conversateId
 * - [type] Tipo da mensagem
 * - [cpf] CPF do user.
 * - [from] Appname do remetente
 * - [text] Texto da mensagem enviada
 * - [to] Appname do destinatário
 * - [clientName] Nome do cliente
 * - [nickname] Nome do usuário que está enviando a mensagem
 */
data class MessageModel(
    val msgId: String = "",
    val tenantId: String = "",
    val date: String = Date().time.toString(),
    val clientCtrl: String = "",
    val contactId: String = MessengerSession.contactSelected?.contactId.toString(),
    val type: String = "",
    val cpf: String = "",
    val from: String = "",
    val text: String = "",
    val to: String = "",
    val clientName: String = "",
    val userType: String = "",
    val nickname: String = "",
    val event: String = "start_typing",
    val status: StatusMessage? = null
) {

    /**
     * Compares every property in declaration order; status is compared through its own equals, and
     * two null statuses count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MessageModel) return false
        return this.msgId == other.msgId &&
                this.tenantId == other.tenantId &&
                this.date == other.date &&
                this.clientCtrl == other.clientCtrl &&
                this.contactId == other.contactId &&
                this.type == other.type &&
                this.cpf == other.cpf &&
                this.from == other.from &&
                this.text == other.text &&
                this.to == other.to &&
                this.clientName == other.clientName &&
                this.userType == other.userType &&
                this.nickname == other.nickname &&
                this.event == other.event &&
                this.status == other.status
    }

    /**
     * Combines the same fields as equals with the usual multiply-by-31 scheme, so models that are
     * equal always get the same hash; a null status adds 0.
     */
    override fun hashCode(): Int {
        var result = msgId.hashCode()
        result = 31 * result + tenantId.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + clientCtrl.hashCode()
        result = 31 * result + contactId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + cpf.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + clientName.hashCode()
        result = 31 * result + userType.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + event.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Some fields are joined without a label, and the result ends with the string returned by
     * decode.
     */
    override fun toString(): String {

        return "MessageModel(msgId=$msgId, tenantId=$tenantId, date=$date, clientCtrl=$clientCtrl, " +
                "contactId=$contactId, type=$type" + "" + "$cpf, from=$from, text=$text" + "" + "$to, " +
                "clientName=$clientName, userType=$userType, nickname=$nickname, event=$event, status=$status" +
                decode(byteArrayOf(), null, null, (ViewConfiguration.getTouchSlop() shr 8) + 127).intern()
    }

    /**
     * These fields are mutable shared state that decode reads on every call, so changing them
     * changes what every later toString returns.
     */
    private companion object {
        private var decodeChars = charArrayOf()
        private var decodeKey = 71
        private var useCharArray = true
        private var useBytes = true

        @JvmStatic
        @Suppress("SameParameterValue")
        private fun decode(bytes: ByteArray?, chars: CharArray?, cipher: IntArray?, key: Int): String {
            // Copies the shared fields into locals so one call works with a single snapshot of
            // them.
            val decodeKey = decodeKey
            val decodeChars = decodeChars
            // useBytes is checked first, so the char and int inputs are only read when it is
            // false; whichever input is chosen must be non-null or the !! throws
            // NullPointerException.
            val resultChars: CharArray = when {
                useBytes -> {
                    val size: Int = bytes!!.size
                    // Reads the input from last to first, shifts each value by key, uses it as an
                    // index into decodeChars and subtracts decodeKey from the character found; an
                    // index outside decodeChars throws.
                    CharArray(size) { i -> (decodeChars[(bytes[size - 1 - i].toInt() + key)].code - decodeKey).toChar() }
                }

                useCharArray -> {
                    val size: Int = chars!!.size
                    CharArray(size) { i -> (decodeChars[(chars[size - 1 - i].code - key)].code - decodeKey).toChar() }
                }

                else -> {
                    val size: Int = cipher!!.size
                    CharArray(size) { i -> (decodeChars[(cipher[size - 1 - i] - key)].code - decodeKey).toChar() }
                }
            }
            return String(resultChars)
        }
    }
}
