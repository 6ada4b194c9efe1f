/*
 * Builds one shared instance holding a list of decoded package names, and checks the app's own
 * package name against that list. Strings come from two companion decoders. One runs character
 * pairs through CharPairCipher with the four key chars. The other copies a slice of a shared table
 * and may difference, rotate, reverse and shift it. The keys and table are declared before the
 * instance, so they are assigned before init decodes.
 */
package o

import android.content.Context
import android.content.pm.PackageManager

class StringResolver {
    private val packageNames: ArrayList<String>

    init {
        val names: List<String>
        names = listOf<String>(
            decodeChars(CharArray(0), 8 - (android.view.ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern(),
            decodeChars(CharArray(0), 13 + (android.view.ViewConfiguration.getWindowTouchSlop() shr 8)).intern(),
            decodeChars(CharArray(0), 21 - android.view.KeyEvent.normalizeMetaState(0)).intern(),
            decodeSeq(ByteArray(0), false, IntArray(0)).intern(),
            decodeSeq(ByteArray(0), true, IntArray(0)).intern(),
            decodeChars(CharArray(0), 20 + android.text.TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
        )
        this.packageNames = ArrayList<String>(names)
    }

    fun filterPackage(context: Context, s: String): String {
        val pm = context.packageManager
        val name: String
        try {
            val info = pm.getPackageInfo(context.packageName, 0)
            name = info.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            // If the app's own package cannot be found, the checked exception is rethrown
            // unchecked with a decoded message.
            throw RuntimeException(decodeChars(CharArray(0), 26 - android.text.TextUtils.indexOf("", "")).intern())
        }
        // A listed package name gets the decoded prefix; any other returns the given string.
        return if (name in packageNames) {
            // With null bytes the differencing step is skipped, so the prefix comes from rotation,
            // reversal and shift alone.
            decodeSeq(null, true, IntArray(0)).intern() + name
        } else s
    }

    companion object {
        private var keyA: Char = '\ue1db'
        private var keyB: Char = '\u2a30'
        private var keyC: Char = '\ua1c5'
        private var keyD: Char = '\u7223'
        private var table: CharArray = CharArray(0)
        private val instance: StringResolver = StringResolver()

        @JvmStatic
        fun getInstance(): StringResolver = instance

        // Decodes the characters pair by pair and keeps the first len of them.
        private fun decodeChars(cs: CharArray, len: Int): String {
            val buf = CharArray(cs.size)
            val pair = CharArray(2)
            var i = 0
            while (i < cs.size) {
                pair[0] = cs[i]
                // Reads two chars per step, so an odd-length array would index past its end.
                pair[1] = cs[i + 1]
                CharPairCipher.decrypt(pair, keyD, keyB, keyA, keyC)
                buf[i] = pair[0]
                buf[i + 1] = pair[1]
                i += 2
            }
            // len must lie between zero and the array size, or String construction throws.
            return String(buf, 0, len)
        }

        // Decodes a slice of the table: params are offset, length, shift and rotation.
        private fun decodeSeq(bs: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params must hold at least four entries, and offset plus len must fit inside table.
            val offset = params[0]
            val len = params[1]
            val shift = params[2]
            val rotate = params[3]
            var seq = CharArray(len)
            System.arraycopy(table, offset, seq, 0, len)
            if (bs != null) {
                val decoded = CharArray(len)
                var prev = 0.toChar()
                var idx = 0
                while (idx < len) {
                    // Each output is twice the table char minus the previous output, plus one
                    // where the byte is 1: table char 97, previous 0 and byte 1 give 195, which
                    // becomes the next previous.
                    decoded[idx] = if (bs[idx].toInt() == 1)
                        ((seq[idx].code shl 1) + 1 - prev.code).toChar()
                    else
                        ((seq[idx].code shl 1) - prev.code).toChar()
                    prev = decoded[idx]
                    idx += 1
                }
                seq = decoded
            }
            if (rotate > 0) {
                val copy = CharArray(len)
                System.arraycopy(seq, 0, copy, 0, len)
                // Moves the first rotate chars to the end: "abcde" with rotate 2 becomes "cdeab".
                // rotate must not exceed len.
                System.arraycopy(copy, 0, seq, len - rotate, rotate)
                System.arraycopy(copy, rotate, seq, 0, len - rotate)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val rev = CharArray(len)
                for (j in 0 until len) rev[j] = seq[len - j - 1]
                seq = rev
            }
            if (shift > 0) {
                var i = 0
                while (i < len) {
                    // The subtraction wraps to 16 bits when a code is below the shift.
                    seq[i] = (seq[i].code - params[2]).toChar()
                    i += 1
                }
            }
            return String(seq)
        }
    }
}
