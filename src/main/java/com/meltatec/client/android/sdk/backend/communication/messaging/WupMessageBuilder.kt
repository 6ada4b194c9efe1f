/*
 * Creates three kinds of WupMessage from the shared ClientSessionState. Each builder takes the
 * next request ID from that state, so every call uses up one ID whether or not the message is
 * later sent. Each builder also reads muid, context name and csid from the same state. The type
 * string of each message comes from the companion decode.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import android.view.ViewConfiguration

import com.meltatec.client.android.sdk.backend.DataItem
import com.meltatec.client.android.sdk.backend.communication.ClientSessionState
import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener
import com.meltatec.client.android.sdk.backend.communication.RequestIDAppender
import com.meltatec.client.android.sdk.backend.communication.ServerSession
import o.CharPairCipher


internal class WupMessageBuilder(
        private val compressor: Compressor,
        private val clientSessionState: ClientSessionState,
        private val requestIDAppender: RequestIDAppender,
        private val dataSerializer: DataSerializer) {

    fun buildDataMessage(
            listener: ITransmissionResultListener,
            items: Collection<DataItem>): DataWupMessage {
        // Order matters: the request ID goes into the JSON before compression, so the compressed
        // payload carries the same ID as the message. Appending it after compressing would leave
        // the ID out of the payload.
        val dataInJsonArray = dataSerializer.serialize(items)
        val requestID = clientSessionState.getAndIncrementRequestID()
        requestIDAppender.append(dataInJsonArray, requestID)
        val stringifiedPayload = compressor.compressToString(dataInJsonArray)
        return DataWupMessage(
                requestID,
                decode(charArrayOf(), 7 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern(),
                clientSessionState.muid,
                clientSessionState.contextName,
                clientSessionState.serverSession,
                clientSessionState.csid,
                stringifiedPayload,
                listener
        )
    }

    fun buildStartNewSessionMessage(
            listener: ITransmissionResultListener,
            serverSession: ServerSession,
            applyConfigKey: Boolean): StartNewSessionWupMessage {
        // Uses the serverSession argument, not the one held in clientSessionState, so the caller
        // chooses which session this message carries.
        return StartNewSessionWupMessage(
                clientSessionState.getAndIncrementRequestID(),
                decode(charArrayOf(), 7 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern(),
                clientSessionState.muid,
                clientSessionState.contextName,
                serverSession,
                clientSessionState.csid,
                applyConfigKey,
                listener
        )
    }

    fun buildUpdateCsidMessage(listener: ITransmissionResultListener): UpdateCsidWupMessage {
        return UpdateCsidWupMessage(
                clientSessionState.getAndIncrementRequestID(),
                decode(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 7).intern(),
                clientSessionState.muid,
                clientSessionState.contextName,
                clientSessionState.serverSession,
                clientSessionState.csid, listener)
    }

    companion object {
        /**
         * These four chars go to CharPairCipher.decrypt for every pair, so changing any one of
         * them changes every decoded type string.
         */
        private val KEY_1 = '\uf6ba'
        private val KEY_2 = '\u4a61'
        private val KEY_3 = '\u407e'
        private val KEY_4 = '\u79b8'

        // Decodes an obfuscated string constant pair by pair.
        private fun decode(encoded: CharArray, length: Int): String {
            // Works on encoded in blocks of two chars, each decrypted in place with the four keys.
            // encoded must have even length, or encoded[index + 1] throws, and length must not
            // exceed encoded.size. For example, 6 encoded chars with length 5 give 3 blocks and a
            // 5-char string, which drops the last decrypted char.
            val result = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                CharPairCipher.decrypt(pair, KEY_1, KEY_2, KEY_3, KEY_4)
                result[index] = pair[0]
                result[index + 1] = pair[1]
                index += 2
            }
            return String(result, 0, length)
        }
    }
}
