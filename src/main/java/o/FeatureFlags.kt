/*
 * Holds four nullable feature flags that Gson fills from the serialized JSON names. The getters,
 * equals, hashCode and toString also move two counters in the companion, so the counters are
 * shared by every instance. Some branches depend on whether a counter sum is odd or even, so
 * repeated calls can take different paths depending on which calls came before.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName

class FeatureFlags {

    @SerializedName("feat_chat_transacoes")
    private var featChatTransacoes: Boolean? = null
    @SerializedName("historic_enabled")
    private var historicEnabled: Boolean? = null
    @SerializedName("microphone_enabled")
    private var microphoneEnabled: Boolean? = null
    @SerializedName("inputstate_enabled")
    private var inputStateEnabled: Boolean? = null

    fun getFeatChatTransacoes(): Boolean? {
        // Each counter update is reduced modulo 128, so the counters stay in 0..127.
        counterA = (counterB + 19) % 128
        val value = featChatTransacoes
        val check = counterB + 89
        counterA = check % 128
        if (check % 2 == 0) {
            // Throws a NullPointerException on even counter values
            (null as FeatureFlags?)!!.superHashCode()
        }
        return value
    }

    fun getHistoricEnabled(): Boolean? {
        counterA = (counterB + 31) % 128
        val value = historicEnabled
        // Unlike the other getters, this one writes counterB, which changes the parity that later
        // branches read.
        counterB = (counterA + 85) % 128
        return value
    }

    fun getInputStateEnabled(): Boolean? {
        counterA = (counterB + 71) % 128
        val value = inputStateEnabled
        counterA = (counterB + 67) % 128
        return value
    }

    fun getMicrophoneEnabled(): Boolean? {
        counterA = (counterB + 13) % 128
        val value = microphoneEnabled
        val check = counterB + 113
        counterA = check % 128
        if (check % 2 == 0) {
            // Throws an ArithmeticException on even counter values
            val unused = 95 / 0
        }
        return value
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // counterA starts at 1 and counterB at 0. Nearly every member reads one counter and writes
        // the other.
        private var counterA: Int = 1
        private var counterB: Int = 0
        private var decodeTable: CharArray = charArrayOf()
        private var flagCharList: Boolean = true
        private var flagReverseBytes: Boolean = true
        private var keyValue: Int = 65

        // Reads the source array backwards and maps each entry through the lookup table
        @JvmStatic private fun decodeString(source: ByteArray, charsArr: CharArray?, intsArr: IntArray?, lineNo: Int): String {
            val localDecodeTable: CharArray = decodeTable
            val localKeyValue: Int = keyValue
            if (flagReverseBytes) {
                val bytesCount = source.size
                val decodeBytes = CharArray(bytesCount)
                var i = 0
                while (i < bytesCount) {
                    val b = bytesCount - 1 - i
                    decodeBytes[i] = localDecodeTable[source[b] + lineNo] - localKeyValue
                    ++i
                }
                return String(decodeBytes)
            }
            if (flagCharList) {
                counterB = (counterA + 33) % 128
                val charsCount = charsArr!!.size
                val decodeBytes = CharArray(charsCount)
                var i = 0
                while (i < charsCount) {
                    counterB = (counterA + 111) % 128
                    val b = charsCount - 1 - i
                    decodeBytes[i] = localDecodeTable[charsArr[b].code - lineNo] - localKeyValue
                    ++i
                }
                return String(decodeBytes)
            }
            // This path is only reached when both flags are false, and then intsArr must be
            // non-null or the !! throws.
            val intArr = intsArr!!
            val intsCount = intArr.size
            val decodeBytes = CharArray(intsCount)
            var i = 0
            while (i < intsCount) {
                val b = intsCount - 1 - i
                decodeBytes[i] = localDecodeTable[intArr[b] - lineNo] - localKeyValue
                ++i
            }
            return String(decodeBytes)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val check = counterA + 89
            counterB = check % 128
            return check % 2 == 0
        }
        // The fields are compared in this order: microphone, historic, input state, then chat.
        // Nullable Boolean equality treats two nulls as equal and null as unequal to true or
        // false.
        if (other !is FeatureFlags) return false
        val featureFlags = other
        if (microphoneEnabled != featureFlags.microphoneEnabled) return false
        if (historicEnabled != featureFlags.historicEnabled) return false
        if (inputStateEnabled != featureFlags.inputStateEnabled) {
            val check = counterB + 111
            counterA = check % 128
            if (check % 2 != 0) return false
            (null as FeatureFlags?)!!.superHashCode()
            return false
        }
        return featChatTransacoes == featureFlags.featChatTransacoes
    }

    override fun hashCode(): Int {
        counterA = (counterB + 75) % 128
        // A null flag contributes 0 here, as it does for historic and chat.
        val result = microphoneEnabled?.hashCode() ?: 0
        val historic = historicEnabled
        val historicHash: Int
        if (historic == null) {
            counterA = (counterB + 33) % 128
            historicHash = 0
        } else {
            historicHash = historic.hashCode()
        }
        val inputState = inputStateEnabled
        // A missing input state hashes to 1 or 0 depending on the counter
        var inputStateHash = 1
        if (inputState == null) {
            val check = counterB + 1
            counterA = check % 128
            if (check % 2 != 0) {
                inputStateHash = 0
            }
        } else {
            inputStateHash = inputState.hashCode()
        }
        val featChat = featChatTransacoes
        var featChatHash = 0
        if (featChat != null) {
            featChatHash = featChat.hashCode()
            counterB = (counterA + 63) % 128
        }
        // This is the usual multiply-by-31 combination in field order. With all four flags true,
        // each Boolean hash is 1231, which gives ((1231·31+1231)·31+1231)·31+1231 = 37895104.
        return ((result * 31 + historicHash) * 31 + inputStateHash) * 31 + featChatHash
    }

    override fun toString(): String {
        // The decoded labels are joined with the four field values in the order microphone,
        // historic, input state, chat, and closed with ")".
        val text = decodeString(byteArrayOf(), null, null, 126 - TextUtils.lastIndexOf("", '0')).intern() + microphoneEnabled +
                decodeString(byteArrayOf(), null, null, TextUtils.lastIndexOf("", '0', 0) + 128).intern() + historicEnabled +
                decodeString(byteArrayOf(), null, null, 127 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern() + inputStateEnabled +
                decodeString(byteArrayOf(), null, null, Color.green(0) + 127).intern() + featChatTransacoes + ")"
        counterA = (counterB + 55) % 128
        return text
    }
}
