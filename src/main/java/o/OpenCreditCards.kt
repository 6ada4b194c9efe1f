/*
 * Loads the home what's-new content. When the toggle is on, it reads a value through the callback
 * under a key built by decode; otherwise it uses an empty string. parse then maps that JSON to a
 * WhatsNewHomeResponse.
 */
package o

import android.view.ViewConfiguration
import br.com.daldadex.pf.feature.home.whatsnew.model.WhatsNewHomeResponse

class OpenCreditCards(
    private val callback: BusinessUiCallback
) {

    fun loadWhatsNew(): WhatsNewHomeResponse {
        val json = if (WhatsNewToggle.instance.isEnabled()) {
            callback.read(
                decode(charArrayOf(), 32 - (ViewConfiguration.getEdgeSlop() shr 16)).intern()
            ).toString()
        } else {
            ""
        }

        val mapped = parse(json)

        return mapped
    }

    /**
     * Uses the gson instance shared from IndicatorService's companion.
     */
    private fun parse(json: String) =
        IndicatorService.gson.fromJson(json, WhatsNewHomeResponse::class.java)

    companion object {
        private val keyC = '\u3648'
        private val keyA = '\u1294'
        private val keyB = '\u3164'
        private val keyD = '\u82cf'

        // Decrypts the input two chars at a time and keeps the first `keep` chars.
        @JvmStatic
        private fun decode(input: CharArray, keep: Int): String {
            val out = CharArray(input.size)
            val pair = CharArray(2)
            var i = 0
            // Each pass reads input[i] and input[i + 1] together, so the input must have an even
            // length.
            while (i < input.size) {
                pair[0] = input[i]
                val next = i + 1
                pair[1] = input[next]
                CharPairCipher.decrypt(pair, keyB, keyC, keyA, keyD)
                out[i] = pair[0]
                out[next] = pair[1]
                i += 2
            }
            // Only the first keep characters are kept, so keep must be between zero and
            // input.size.
            return String(out, 0, keep)
        }
    }
}
