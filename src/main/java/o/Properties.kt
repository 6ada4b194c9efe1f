/*
 * Wraps a string-keyed map and gives it value semantics: put adds entries, and equals and hashCode
 * both delegate to the map's contents. Two instances are therefore equal, and hash alike, whenever
 * their maps hold the same entries. The toString method prints the map followed by a suffix
 * decoded from a character array.
 */
package o

import android.text.TextUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * Defaults to a new ConcurrentHashMap; a caller-supplied map is kept by reference, so the caller's
 * later changes show here.
 */
class Properties(data: MutableMap<String, Any> = ConcurrentHashMap<String, Any>().also { flowState = (flowCounter + 123) % 128 }) {
    private val data: MutableMap<String, Any> = data

    fun <T> put(key: String, value: T) {
        flowState = (flowCounter + 49) % 128
        // Overwrites any existing value for the key; a null value fails the cast to Any.
        data[key] = value as Any
        val check = flowCounter + 87
        flowState = check % 128
        if (check % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    // True for the same instance, or for another Properties whose map equals this one's.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is Properties) {
            val check = flowState + 117
            flowCounter = check % 128
            if (check % 2 != 0) {
                val equal = data == other.data
                (null as Properties?)!!.hashCode()
                if (equal) {
                    return true
                }
            } else if (data == other.data) {
                return true
            }
        }
        flowCounter = (flowState + 59) % 128
        return false
    }

    override fun hashCode(): Int {
        flowState = (flowCounter + 3) % 128
        flowState = (flowCounter + 29) % 128
        // Derived only from map contents, so it stays consistent with equals.
        return data.hashCode()
    }

    override fun toString(): String = ("Properties(data=" + data + decodeChars(CharArray(0), TextUtils.indexOf(
        "", "", 0, 0
    ) + 1).intern()).also { flowState = (flowCounter + 9) % 128 }

    companion object {
        // Decodes the encoded characters two at a time with the cipher keys below.
        private fun decodeChars(encoded: CharArray, length: Int): String {
            // The output has the same size as the input, because each pair decrypts in place into
            // the same two slots.
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            flowState = (flowCounter + 11) % 128
            for (index in encoded.indices step 2) {
                flowCounter = (flowState + 9) % 128
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                CharPairCipher.decrypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3)
                val next = index + 1
                decoded[index] = pair[0]
                decoded[next] = pair[1]
                flowState = (flowCounter + 79) % 128
            }
            // The length argument trims the decoded buffer, here to the suffix length chosen by
            // toString.
            val result = String(decoded, 0, length)
            flowState = (flowCounter + 125) % 128
            if (flowState % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return result
        }

        /**
         * These keys are passed to decrypt in the order 0, 1, 2, 3, not in declaration order.
         */
        private var cipherKey2: Char = 5599.toChar()
        private var cipherKey0: Char = 13391.toChar()
        private var cipherKey3: Char = 29498.toChar()
        private var cipherKey1: Char = 9082.toChar()

        // Rolling counters updated on every call.
        private var flowCounter = 0
        private var flowState = 1
    }
}
