/*
 * Holds an optional list of links read from the serialized field "links", and compares and hashes
 * instances by that list alone. Its string form wraps the list in two pieces of text built by a
 * companion decoder. The decoder splits each pair of ints into four chars and runs them through
 * CharBlockCipher with a copy of the shared key array. It then trims the result to the requested
 * length. Companion counters step modulo 128 on most calls, but none of the returned values depend
 * on them.
 */
package o

import android.view.KeyEvent
import android.view.View

import com.google.gson.annotations.SerializedName

class LinksResponse {

    @SerializedName("links")
    val links: List<dispatchActionPF>? = null

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            stateB = (stateA + 11) % 128
            if (other is LinksResponse) {
                stateA = (stateB + 85) % 128
                return links == other.links
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        stateA = (stateB + 33) % 128
        // A null list hashes to 0, and two instances that both have null links compare equal.
        return if (links != null) {
            stateA = (stateB + 91) % 128
            links.hashCode()
        } else 0
    }

    override fun toString(): String {
        val s = decode(intArrayOf(), 21 - View.getDefaultSize(0, 0)).intern() + links +
                decode(intArrayOf(), 1 - KeyEvent.getDeadChar(0, 0)).intern()
        stateA = (stateB + 19) % 128
        return s
    }

    companion object {
        private var keys = intArrayOf()
        private var stateA = 1
        private var stateB = 0

        private fun decode(encoded: IntArray, length: Int): String {
            stateA = (stateB + 101) % 128

            val charArray = CharArray(4)
            // Two ints give four chars, so the buffer is twice the input length; for example, 6
            // ints give 12 chars.
            val decodedChars = CharArray(encoded.size shl 1)
            // The clone gives process its own array, so the shared keys array is not passed to it
            // directly.
            val keysCopy = keys.clone()

            // Each pair of ints is split into four chars and decoded in place
            var byteIndex = 0
            while (byteIndex < encoded.size) {
                stateB = (stateA + 15) % 128

                charArray[0] = (encoded[byteIndex] shr 16).toChar()
                charArray[1] = encoded[byteIndex].toChar()
                charArray[2] = (encoded[byteIndex + 1] shr 16).toChar()
                charArray[3] = encoded[byteIndex + 1].toChar()

                CharBlockCipher.process(charArray, keysCopy, false)

                val decodeOffset = byteIndex shl 1
                decodedChars[decodeOffset] = charArray[0]
                decodedChars[decodeOffset + 1] = charArray[1]
                decodedChars[decodeOffset + 2] = charArray[2]
                decodedChars[decodeOffset + 3] = charArray[3]

                byteIndex += 2
                stateB = (stateA + 55) % 128
            }

            // length can be shorter than the buffer; a length larger than the buffer makes the
            // String constructor throw.
            return String(decodedChars, 0, length)
        }
    }
}
