/*
 * Holds one request's typed fields, which Gson serializes under the keys named in each
 * SerializedName annotation. equals and hashCode both work over the same eight constructor
 * properties, so equal requests hash alike. toString joins decoded label strings with each
 * property value, using the two decoders in the companion. Every method reads and updates two
 * shared companion counters, and their parity picks branches, some of which throw.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import br.com.daldadex.feature.grantee.app.list.model.AccountModel
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.ChannelApp
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.ClientModel
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.Notification
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.TypeKeyEnum
import com.google.gson.annotations.SerializedName

/**
 * route is the only nullable property, and every property is private, so the class is read only
 * through equals, hashCode, toString and serialization.
 */
class ActivationSyncRequest(@SerializedName("tipo_chave") private val typeKey: TypeKeyEnum, @SerializedName("conta") private val account: AccountModel, @SerializedName("cliente") private val client: ClientModel, @SerializedName("notificacoes") private val notification: Notification, @SerializedName("agendamento") private val scheduling: Boolean, @SerializedName("codigo_requisicao") private val requestCode: String, @SerializedName("rota_origem") private val route: String?, @SerializedName("canal") private val channel: ChannelApp) {

    /**
     * Returns true for the same instance and false for any other type; otherwise it is true only
     * when typeKey, account and the remaining six properties all match, with channel checked last.
     */
    override fun equals(other: Any?): Boolean {
        val entry = flowCounter + 101
        flowState = entry % 128
        // Trap branches are only reached when the counters lose their parity.
        if (entry % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            return true
        }
        // Starting from the initial counters, flowState becomes 102 above; 102 + 15 = 117 is odd,
        // so flowCounter becomes 117 and no exception is thrown.
        val typeCheck = flowState + 15
        flowCounter = typeCheck % 128
        if (typeCheck % 2 == 0) {
            throw NullPointerException()
        }
        if (other !is ActivationSyncRequest) {
            flowCounter = (flowState + 63) % 128
            return false
        }
        // A typeKey mismatch skips the whole block and ends at the final false.
        if (typeKey == other.typeKey) {
            // Continuing the trace, 117 + 59 = 176 gives flowState 48, which is even, so the
            // comparison goes on.
            val accountCheck = flowCounter + 59
            flowState = accountCheck % 128
            if (accountCheck % 2 != 0) {
                throw NullPointerException()
            }
            if (account != other.account) {
                flowCounter = (flowState + 63) % 128
                return false
            }
            // Kotlin == on route returns true when both sides are null and false when only one
            // side is.
            if ((client == other.client) && notification == other.notification && scheduling == other.scheduling && requestCode == other.requestCode && route == other.route) {
                flowState = (flowCounter + 43) % 128
                if (channel == other.channel) {
                    flowCounter = (flowState + 35) % 128
                    return true
                }
            }
        }
        flowCounter = (flowState + 63) % 128
        return false
    }

    /**
     * Combines the fields equals compares with the usual multiply-by-31 scheme; a null route adds
     * 0 and scheduling adds 1 or 0.
     */
    override fun hashCode(): Int {
        // Both writes read the same flowState, so only the second value remains.
        flowCounter = (flowState + 63) % 128
        flowCounter = (flowState + 105) % 128
        return ((((((typeKey.hashCode() * 31 + account.hashCode()) * 31 + client.hashCode()) * 31 + notification.hashCode()) * 31 + (if (scheduling) 1 else 0)) * 31 + requestCode.hashCode()) * 31 + (route?.hashCode() ?: 0)) * 31 + channel.hashCode()
    }

    /**
     * Labels and values alternate in constructor order, and intern() returns a pooled copy of each
     * decoded label.
     */
    override fun toString(): String {
        val text = decodeXor(charArrayOf(), charArrayOf(), (-1 - MotionEvent.axisFromString("")).toChar(), KeyEvent.normalizeMetaState(0), charArrayOf()).intern() + typeKey +
            decodeShifted(byteArrayOf(), true, intArrayOf()).intern() + account +
            decodeShifted(byteArrayOf(), true, intArrayOf()).intern() + client +
            decodeShifted(null, true, intArrayOf()).intern() + notification +
            decodeXor(charArrayOf(), charArrayOf(), (TextUtils.lastIndexOf("", '0', 0, 0) + 33148).toChar(), View.combineMeasuredStates(0, 0) - 590435137, charArrayOf()).intern() + scheduling +
            decodeShifted(byteArrayOf(), true, intArrayOf()).intern() + requestCode +
            decodeShifted(byteArrayOf(), false, intArrayOf()).intern() + route +
            decodeShifted(null, true, intArrayOf()).intern() + channel +
            decodeShifted(byteArrayOf(), false, intArrayOf()).intern()
        // The text is built before this check, so a throw here discards it.
        val check = flowState + 49
        flowCounter = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    companion object {
        /**
         * keyChar, keyLong and keyInt are mixed into every char that decodeXor produces.
         */
        private var keyChar: Char = '\u0000'
        private var keyLong: Long = 7653454395944015445L
        private var keyInt: Int = 0

        // Branch counters; their parity selects the branches taken.
        private var flowState: Int = 0
        /**
         * Each update takes a sum modulo 128, so both counters stay within 0 to 127.
         */
        private var flowCounter: Int = 1

        /**
         * The source that decodeShifted copies its slice from by offset and length.
         */
        private var packedChars: CharArray = charArrayOf()

        // Decodes a string by xoring each char with a rolling key.
        private fun decodeXor(input: CharArray, keySeed: CharArray, keyMask: Char, stateOffset: Int, stateSeed: CharArray): String {
            flowState = (flowCounter + 75) % 128
            // The seeds are cloned, so key[0], state[2] and whatever KeyStream.advance changes
            // apply only to the copies; key needs at least one entry and state at least three.
            val key = keySeed.clone()
            val state = stateSeed.clone()
            key[0] = (keyMask.code xor key[0].code).toChar()
            state[2] = (state[2].code + stateOffset.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            var index = 0
            // The parity of flowState + 21 picks the step. In the odd step index moves by one and
            // the mask is key[(index + 3) % 4]: index 0 uses key[3] and index 1 uses key[0], so
            // key needs four entries. The even step moves index by 26.
            while (index < length) {
                val step = flowState + 21
                flowCounter = step % 128
                if (step % 2 != 0) {
                    KeyStream.advance(key, state, index)
                    output[index] = (input[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                    index++
                } else {
                    KeyStream.advance(key, state, index)
                    // index * 5 shr 5 maps index 0 to 0 and index 26 to 130 shr 5 = 4.
                    output[index] = ((input[index].code and key[index * 5 shr 5].code).toLong() * keyLong and keyInt.toLong() and keyChar.code.toLong()).toInt().toChar()
                    index += 26
                }
                // This is recomputed after each step, so the next step's parity follows the
                // updated flowCounter.
                flowState = (flowCounter + 111) % 128
            }
            return String(output)
        }

        // Decodes a slice of packedChars: params holds offset, length, shift and rotation.
        private fun decodeShifted(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params needs four entries, and offset + length must fit inside packedChars.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            packedChars.copyInto(chars, 0, offset, offset + length)
            // Each char becomes twice the stored code plus the bit, minus the previous result. For
            // example, 50 with bit 1 gives 101, and then 60 with bit 0 gives 120 - 101 = 19.
            if (bits != null) {
                flowState = (flowCounter + 11) % 128
                val unpacked = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    if (bits[i] == 1.toByte()) {
                        unpacked[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        unpacked[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = unpacked[i]
                }
                chars = unpacked
            }
            // This rotates left by rotation, which must not exceed length: "abcde" with rotation 2
            // gives "cdeab".
            if (rotation > 0) {
                flowCounter = (flowState + 31) % 128
                val copy = CharArray(length)
                chars.copyInto(copy, 0, 0, length)
                val rest = length - rotation
                copy.copyInto(destination = chars, destinationOffset = rest, startIndex = 0, endIndex = rotation)
                copy.copyInto(destination = chars, destinationOffset = 0, startIndex = rotation, endIndex = rotation + rest)
            }
            // Reversal runs after rotation, so swapping these two steps would change the result.
            if (reverse) {
                flowState = (flowCounter + 121) % 128
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[(length - i) - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (i in 0 until length) {
                    // This subtracts params[2], the same value as shift, as the last step.
                    chars[i] = (chars[i].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
