/*
 * Checks server response text and request JSON objects for required structure, and shares one
 * lazily created instance through validator(). isValidResponse parses the text, requires the
 * response-data key, then defers to OperationErrorHelper.isValid and to ResponseDataChecker on the
 * part that helper extracts. hasValidPayload follows a fixed path of nested objects and accepts
 * only when the innermost field equals the expected operation value. A malformed payload there is
 * raised as a RuntimeException whose message comes from the companion's decode helper.
 */
package core

import android.os.Process
import org.json.JSONException
import org.json.JSONObject
import o.CharCipher

class ResponseValidator {
    /**
     * Checks run in order and stop at the first failure; a JSONException from parsing or from the
     * helper calls yields false rather than propagating.
     */
    fun isValidResponse(response: String): Boolean {
        try {
            val json = JSONObject(response)
            if (!json.has(JsonKeys.Key.RESPONSE_DATA.value)) {
                return false
            } else if (!OperationErrorHelper.isValid(json)) {
                return false
            } else if (!ResponseDataChecker.check(OperationErrorHelper.extract(json))) {
                return false
            } else {
                return true
            }
        } catch (e: JSONException) {
            return false
        }
    }

    /**
     * Returns false for a null request or for any missing level along the path
     * request[bodyKey][passwordKey][passwordKey].
     */
    fun hasValidPayload(request: JSONObject?): Boolean {
        if (request == null) {
            return false
        } else {
            try {
                val bodyKey = JsonKeys.Key.REQUEST_BODY.value
                val passwordKey = JsonKeys.Key.REQUEST_DEBIT_CARD_PASSWORD.value
                val operationValue = JsonKeys.Key.REQUEST_DEBIT_CARD_PASSWORD_OP.value
                if (!request.has(bodyKey)) {
                    return false
                } else {
                    val body = request.getJSONObject(bodyKey)
                    if (!body.has(passwordKey)) {
                        return false
                    } else {
                        val password = body.getJSONObject(passwordKey)
                        if (!password.has(passwordKey)) {
                            return false
                        } else if (password.get(passwordKey) != operationValue) {
                            // Reached when the innermost field exists but is not equal to
                            // operationValue.
                            return false
                        } else {
                            return true
                        }
                    }
                }
            } catch (e: JSONException) {
                // getJSONObject throws JSONException when a key maps to a non-object value; unlike
                // isValidResponse, this method turns that into an unchecked exception instead of
                // returning false.
                throw RuntimeException(decode(charArrayOf(), Process.getGidForName("") + 1).intern())
            }

        }
    }

    companion object {
        private val decodeKey = 3457240755751570156L
        /**
         * lazy uses synchronized initialization by default, so concurrent validator() calls all
         * get the same instance.
         */
        private val lazyHolder = lazy { ResponseValidator() }

        fun validator(): ResponseValidator {
            return lazyHolder.value
        }

        // Decodes an obfuscated string constant; the first four chars hold the XOR key
        private fun decode(chars: CharArray, offset: Int): String {
            val decoded = CharCipher.decode(decodeKey, chars, offset)
            var index = 4
            while (index < decoded.size) {
                // From index 4 on, each char is XORed with one of the first four chars, cycling by
                // index % 4, then XORed with (index - 4) * decodeKey truncated to a char; the
                // first four chars are dropped from the result.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                decoded[index] = (mixed xor (index - 4).toLong() * decodeKey).toInt().toChar()
                index++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
