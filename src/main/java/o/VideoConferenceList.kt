/*
 * Closed set of states: five stateless singletons and CancelToken, which holds one flag.
 * CancelToken has hand-written value semantics: two tokens are equal exactly when their flags
 * match, the hash is 1 or 0, and the text form is a computed prefix, the flag and a closing
 * parenthesis.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

sealed class VideoConferenceList {
    object Idle : VideoConferenceList()

    object Connecting : VideoConferenceList()

    object Connected : VideoConferenceList()

    object Ended : VideoConferenceList()

    object Failed : VideoConferenceList()

    class CancelToken(isCancelPreviousToken: Boolean) : VideoConferenceList() {
        val cancelPreviousToken: Boolean = isCancelPreviousToken

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is VideoConferenceList.CancelToken) return false

            val cancelToken = o

            if (cancelPreviousToken != cancelToken.cancelPreviousToken) return false

            return true
        }

        override fun hashCode(): Int {
            // Consistent with equals: equal tokens share a flag, so they share a hash, and only
            // two hash values exist.
            return if (cancelPreviousToken) 1 else 0
        }

        override fun toString(): String {
            val sb = StringBuilder()
            // The prefix is rebuilt from encodedChars on every call; intern() returns one shared
            // String instance for equal text.
            sb.append(
                decode(
                    (ExpandableListView.getPackedPositionChild(0L) + 8218).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 48,
                    View.combineMeasuredStates(0, 0)
                ).intern()
            )
            sb.append(cancelPreviousToken)
            sb.append(')')
            return sb.toString()
        }

        companion object {
            private var cipherKey = -4748866015707056681L
            private var encodedChars = CharArray(0)

            // Rebuilds an obfuscated string constant from encodedChars, starting at offset.
            private fun decode(
                seed: Char,
                length: Int,
                offset: Int
            ): String {
                val chars = CharArray(length)
                var index = 0
                while (true) {
                    if (index >= length) break
                    // Each char is the stored char XOR index times cipherKey XOR seed, kept to its
                    // low 16 bits; an offset plus length past encodedChars.size throws.
                    chars[index] = (encodedChars[offset + index].code.toLong()
                        xor (index * cipherKey)
                        xor seed.code.toLong())
                        .toInt()
                        .toChar()
                    index += 1
                }
                return chars.concatToString()
            }
        }
    }
}
