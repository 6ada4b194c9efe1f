/*
 * Turns chat feedback into JSON strings with the injected Gson. Both buildFeedback overloads read
 * the session hash, tenant id and selected contact from ChatMessenger and MessengerSession when
 * called, so those must be set first. The four-argument overload builds a SurveyReturnRequest and
 * the five-argument one a FeedbackRequest; every parameter is a String, so swapped arguments still
 * compile. Fixed texts come from the companion's decode, which rebuilds characters from a slice of
 * a shared table.
 */
package app

import com.google.gson.Gson
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.Utils

class FeedbackPayloadFactory(private val gson: Gson) {

    /**
     * Built once per instance and reused as journeyId by the five-argument overload.
     */
    private val tag: String = decode(byteArrayOf(), false, intArrayOf()).intern()

    /**
     * Sends comment as both LastUrl and Comment, an empty Subject, and a fresh random
     * LatestResearchId on every call.
     */
    fun buildFeedback(note: String, surveyId: String, comment: String, statusFeedback: String):
            String {
        // With no contact selected, the safe call yields null and toString turns it into the text
        // "null", so UserId is never a JSON null.
        return gson.toJson(
                SurveyReturnRequest(
                        JourneyId = decode(byteArrayOf(), false, intArrayOf()).intern(),
                        LastUrl = comment,
                        Event = "OnInLineSurveyReturn",
                        SessionId = ChatMessenger.hashId,
                        Comment = comment,
                        History = decode(byteArrayOf(), false, intArrayOf()).intern(),
                        Options = decode(byteArrayOf(), false, intArrayOf()).intern(),
                        Mark = note,
                        SurveyId = surveyId,
                        UserId = MessengerSession.contactSelected?.contactId.toString(),
                        ClientId = ChatMessenger.tenantId,
                        LatestResearchId = Utils.getRandomUuid().toString(),
                        NickName = ChatMessenger.nickName,
                        Subject = "",
                        OrigemAtendimento = statusFeedback
                )
        )
    }

    /**
     * Leaves event, lastUrl, history, options, latestResearchId and nickName empty and adds the
     * feedback type.
     */
    fun buildFeedback(
            note: String,
            typeFeedback: String,
            statusFeedback: String,
            surveyId: String,
            comment: String
    ): String {
        return gson.toJson(
                FeedbackRequest(
                        journeyId = tag,
                        lastUrl = "",
                        event = "",
                        sessionId = ChatMessenger.hashId,
                        comment = comment,
                        history = "",
                        options = "",
                        mark = note,
                        surveyId = surveyId,
                        userId = MessengerSession.contactSelected?.contactId.toString(),
                        clientId = ChatMessenger.tenantId,
                        latestResearchId = "",
                        nickName = "",
                        type = typeFeedback,
                        origemAtendimento = statusFeedback
                )
        )
    }

    private companion object {
        /**
         * decode only reads this table, copying slices out of it by offset and length.
         */
        private val encodedChars = charArrayOf()

        // Rebuilds an obfuscated string from a slice of the shared character table.
        private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params needs at least four entries, in the order offset, length, shift, rotation,
            // and offset plus length must fit inside the table.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            // Each output char is twice the table char minus the previous output char, plus one
            // where the byte is 1. Example: chars 50 and 60 with bytes 1, 0 give 101, then 120 -
            // 101 = 19.
            if (bytes != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    decoded[i] = if (bytes[i].toInt() == 1) {
                        ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            // Rotates left: length 5 with rotation 2 turns abcde into cdeab; working from the copy
            // keeps source chars from being overwritten mid-move.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // Runs last, after rotation and reversal, lowering every char code by shift.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = chars[i] - shift
                }
            }
            return String(chars)
        }
    }
}
