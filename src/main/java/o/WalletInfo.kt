/*
 * Builds a request parameter map from a token response and optional text from MarkerMapItemView.
 * parameters() reads the token response once, joins first and last name with one space, and takes
 * its id. It stores both, with the card text, under three keys produced by decode, which runs char
 * pairs through CharPairCipher with four fixed companion key chars. The counter fields are shared
 * by all instances and change on each call, but decode never reads them.
 */
package o

import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import org.koin.core.parameter.ParametersDefinition

class WalletInfo(private val source: TokenResponseSource): ParametersDefinition {
    companion object {
        private var counter = 0
        private var keyA = '\ub7b5'
        private var keyB = '\u76a4'
        private var keyC = '\u47cf'
        private var keyD = '\ua480'
        private var lastCounter = 1

        // Decrypts the text two chars at a time and keeps its first len chars
        private fun decode(msg: CharArray, len: Int): String {
            val result = CharArray(msg.size)
            val pair = CharArray(2)
            var i = 0
            while (i < msg.size) {
                pair[0] = msg[i]
                pair[1] = msg[i + 1]
                // Pairs are decrypted in place with the keys in the order B, D, C, A.
                CharPairCipher.decrypt(pair, keyB, keyD, keyC, keyA)
                result[i] = pair[0]
                result[i + 1] = pair[1]
                i += 2
                lastCounter = (counter + 97) % 128
            }
            val text = String(result, 0, len)
            lastCounter = (counter + 65) % 128
            return text
        }
    }

    override fun parameters(): Map<String, String> {
        val tokenResponse = source.tokenResponse()
        // When the view is not active the third entry still exists and holds an empty string.
        val cardText = if (MarkerMapItemView.getInstance().isActive()) {
            counter = (lastCounter + 51) % 128
            val text = MarkerMapItemView.getInstance().text()
            lastCounter = (counter + 115) % 128
            text
        } else ""

        val owner = "${tokenResponse.firstName()} ${tokenResponse.lastName()}"
        val id = tokenResponse.id()

        val extras = mutableMapOf<String, String>()
        extras[decode(charArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 12).intern()] = owner
        extras[decode(charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 13).intern()] = id
        extras[decode(charArrayOf(), 11 - ExpandableListView.getPackedPositionChild(0L)).intern()] = cardText
        return extras
    }

}
