/*
 * Builds a StaticCardView from a Content by combining an audience-rule check with four lookups in
 * the content's configuration list. Each lookup picks the single entry whose CardSelected() equals
 * a key string from decryptString and returns that entry's GradientDnsDTO() value. The two text
 * lookups fall back to decoded strings and the two timeouts to fixed millisecond-style defaults.
 * The four key characters in the companion are shared by every decode call.
 */
package o

import android.media.AudioTrack
import android.text.TextUtils
import br.com.daldadex.sdk.android.clicktohuman.data.model.Configuration
import br.com.daldadex.sdk.android.clicktohuman.data.model.Content
import br.com.daldadex.sdk.android.clicktohuman.data.model.RegraPublico

class QrCodeMessageItemView {

    companion object {

        /**
         * Mutable key characters passed on every decryptString call; changing any of them changes
         * all decoded keys and defaults.
         */
        private var firstKeyChar = '\u7454'
        private var secondKeyChar = '\u04c5'
        private var thirdKeyChar = '\ucc6f'
        private var fourthKeyChar = '\u27a5'

        @JvmStatic
        fun createCardView(
            content: Content,
            isPushNotificationsEnabled: Boolean
        ): StaticCardView {

            // The push-notification flag is not inspected here; it is passed through to
            // StaticCardView unchanged.
            val cardType: Boolean = hasRules(content.regraPublico)
            val order: String = findKeyValue(content.configuration)
            val textValue: String = findFirstValue(content.configuration)
            val timeoutFast: Long = findTimeoutFast(content.configuration)
            val timeoutSlow: Long = findTimeoutSlow(content.configuration)


            return StaticCardView(
                cardType,
                order,
                textValue,
                timeoutFast,
                timeoutSlow, isPushNotificationsEnabled
            )
        }

        private fun hasRules(regraPublico: List<RegraPublico>?): Boolean {
            // A null list and an empty list both give false; any element at all gives true,
            // whatever its content.
            return regraPublico?.isEmpty()?.not() ?: false
        }

        private fun findKeyValue(configuration: List<Configuration>?): String {
            // singleOrNull yields null when no entry matches or when two or more match, so a
            // duplicated key also falls back to the default string.
            return configuration?.singleOrNull {
                it.CardSelected() == decryptString(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 39).intern()
            }?.GradientDnsDTO() ?: decryptString(charArrayOf(), TextUtils.indexOf("", "") + 59).intern()
        }

        private fun findFirstValue(configuration: List<Configuration>?): String {
            return configuration?.singleOrNull {
                it.CardSelected() == decryptString(charArrayOf(), AudioTrack.getMinVolume().compareTo(0.0f) + 37).intern()
            }?.GradientDnsDTO() ?: decryptString(charArrayOf(), TextUtils.indexOf("", '0', 0) + 60).intern()
        }

        private fun findTimeoutFast(configuration: List<Configuration>?): Long {
            // Only a missing or ambiguous entry gives the 10000 default; a present value that is
            // not a valid number makes toLong throw instead of falling back.
            return configuration?.singleOrNull {
                it.CardSelected() == decryptString(charArrayOf(), TextUtils.indexOf("", "", 0) + 39).intern()
            }?.GradientDnsDTO()?.toLong()
                ?: 10000L
        }

        private fun findTimeoutSlow(configuration: List<Configuration>?): Long {
            // Same rules as the fast timeout, but the fallback is 3000.
            return configuration?.singleOrNull {
                it.CardSelected() == decryptString(charArrayOf(), 45 - TextUtils.lastIndexOf("", '0', 0)).intern()
            }?.GradientDnsDTO()?.toLong()
                ?: 3000L
        }

        // Decodes the characters two at a time with the four key characters
        private fun decryptString(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // The loop reads index + 1, so the input must have an even length or the last step
            // goes out of bounds.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                // The pair array is read back right after this call, so the decoded characters are
                // whatever the call leaves in it.
                CharPairCipher.decrypt(pair, firstKeyChar, secondKeyChar, thirdKeyChar, fourthKeyChar)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            // Only the first length characters are kept, so length must not exceed the input size.
            return String(decoded, 0, length)
        }
    }
}
