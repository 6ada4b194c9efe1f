package br.com.daldadex.sdk.android.virtualcard.presentation.custom.dialog

import android.graphics.ImageFormat
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import o.BlockCipher

/**
 * Defines the behaviors on AccessibilityDelegate for the custom dialog component.
 */
open class CustomDialogBase {
    private val emptyText: String = decode(intArrayOf(), -ImageFormat.getBitsPerPixel(0)).intern()

    /**
     * Splits a [String] into its first word and any following characters.
     *
     * @param text [String] to be split.
     * @return the first word as the [Pair.first] and
     * the remaining characters as [Pair.second].
     */
    fun splitFirstWord(text: String): Pair<String, String> {
        val words = Regex(emptyText).split(text, 0)

        val firstWord: String
        val remainingText: String

        if (words.size > 1) {
            val parts = Regex(emptyText).split(text, 2).toTypedArray()
            firstWord = parts[0]
            remainingText = parts[1]
        } else {
            firstWord = ""
            remainingText = ""
        }

        return Pair(firstWord, remainingText)
    }

    /**
     * Customizes the accessibility features of the dialog receiving the content view and its
     * elements.
     *
     * @param view [View] that receives the accessibility delegate.
     * @param viewHelper [View] to help the accessibility handling, hidden once the delegate reacts.
     * @param title [View] that receives [titleImageTextContent] as its content description.
     * @param titleTextContent text compared with the content description of the sent events.
     * @param titleImageTextContent alternative text to accessibility reading when the
     * [title] displays an image instead of a text.
     */
    fun configAccessibilityDialog(
        view: View,
        viewHelper: View,
        title: View,
        titleTextContent: String,
        titleImageTextContent: String
    ) {
        view.accessibilityDelegate =
            object : View.AccessibilityDelegate() {
                override fun onRequestSendAccessibilityEvent(
                    host: ViewGroup,
                    child: View,
                    event: AccessibilityEvent
                ): Boolean {
                    if (event.contentDescription == null ||
                        event.contentDescription != titleTextContent
                    ) {
                        viewHelper.visibility = View.GONE
                        title.contentDescription = titleImageTextContent
                    }
                    return super.onRequestSendAccessibilityEvent(host, child, event)
                }
            }
    }

    companion object {
        private val cipherKey: IntArray = intArrayOf()

        /**
         * Decodes an obfuscated string constant, processing the packed characters in blocks of four.
         */
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val decoded = CharArray(data.size shl 1)
            val keyCopy = cipherKey.clone()
            var index = 0
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                val next = index + 1
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                BlockCipher.process(block, keyCopy, false)
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }
}
