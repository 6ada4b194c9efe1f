/*
 * Gson request body that wraps a list of PixCommunicationConsent under the JSON field "data".
 * Equality and the hash code depend only on that list. toString appends the list and a suffix
 * built by the private character decoder.
 */
package app

import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.feature.pix.notification.model.PixCommunicationConsent
import com.google.gson.annotations.SerializedName

class PixCommunicationConsentBody(@SerializedName("data") private val data: ArrayList<PixCommunicationConsent>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PixCommunicationConsentBody) return false
        // ArrayList equality compares elements pairwise, so two bodies holding the same consents
        // in a different order are not equal.
        return data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        // The suffix is interned, so equal suffixes share a single String instance across calls.
        return "PixCommunicationConsentBody(data=" + data + decode(
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 36918).toChar(),
            View.MeasureSpec.getSize(0) + 1,
            4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        ).intern()
    }

    companion object {
        private val encodedChars = charArrayOf()
        private const val KEY = 4129255102992210557L

        // Decodes `length` characters of the encoded table starting at `offset`
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                // Each output character is the table character XORed with i times KEY and with the
                // seed, then truncated to 16 bits by toInt().toChar().
                chars[i] = (encodedChars[offset + i].code.toLong() xor (i * KEY) xor seed.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }
}
