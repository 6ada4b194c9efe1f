/*
 * Wraps text with a stored prefix: format returns the prefix, a decoded piece, the input and a
 * second decoded piece, in that order. The prefix starts empty and is replaced by each setPrefix
 * call. The companion's decrypt runs character pairs through CharPairCipher with four fixed key
 * characters, and both methods update shared counters.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics

class PrefixFormatter : OperationResult.Formatter {
    private var prefix: String = ""
    /**
     * Rejects a null str before storing it; the two branches differ only in how decrypt's length
     * argument is computed from the scroll bar size.
     */
    override fun setPrefix(str: String) {
        val next = controlState + 67
        branchState = next % 128
        if (next % 2 == 0) {
            Intrinsics.checkNotNull(str, decrypt(CharArray(0), 125 / (ViewConfiguration.getScrollBarSize() shl 37)).intern())
        } else {
            Intrinsics.checkNotNull(str, decrypt(CharArray(0), (ViewConfiguration.getScrollBarSize() shr 8) + 8).intern())
        }
        // Replaces any earlier prefix; there is one prefix per formatter instance.
        this.prefix = str
    }

    override fun format(str: String): String {

        // Throws on a null input, with a message produced by decrypt.
        Intrinsics.checkNotNull(str, decrypt(CharArray(0), 7 - KeyEvent.getModifierMetaStateMask().toByte().toInt()).intern())
        // The result is the prefix, then a decoded piece, then str, then another decoded piece.
        val sb = StringBuilder()
        sb.append(prefix)
        sb.append(decrypt(CharArray(0), 2 - TextUtils.getOffsetAfter("", 0)).intern())
        sb.append(str)
        sb.append(decrypt(CharArray(0), View.getDefaultSize(0, 0) + 3).intern())
        // The counter update comes after the string is built and does not change the returned
        // value.
        val next = controlState + 25
        branchState = next % 128
        return sb.toString()
    }

    companion object {
        /**
         * Counters shared by all formatters, rewritten by setPrefix, format and decrypt.
         */
        private var controlState: Int = 0
        private var branchState: Int = 1
        private var key2: Char = '\u9412'
        private var key1: Char = '\u6bcc'
        private var key0: Char = '\u88a1'
        private var key3: Char = '\ufb18'

        // Decodes an obfuscated string two characters at a time.
        private fun decrypt(arr: CharArray, length: Int): String {
            // The input is read two characters per pass, so it must have an even length or the
            // pass reads past its end.
            val next = branchState + 117
            controlState = next % 128
            val charArray = CharArray(arr.size)
            val pair = CharArray(2)
            var i = 0
            while (i < arr.size) {
                val step = controlState + 37
                branchState = step % 128
                pair[0] = arr[i]
                pair[1] = arr[i + 1]
                // CharPairCipher works on the pair in place, and the decoded characters are copied
                // back to the same two indexes.
                CharPairCipher.decrypt(pair, key0, key1, key2, key3)
                charArray[i] = pair[0]
                charArray[i + 1] = pair[1]
                i += 2
                val after = controlState + 93
                branchState = after % 128
            }
            // Only the first length decoded characters are returned.
            return String(charArray, 0, length)
        }
    }
}
