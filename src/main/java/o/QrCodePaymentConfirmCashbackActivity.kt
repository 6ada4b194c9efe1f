/*
 * Declares a class extending setPurchase whose two constructor strings are built by decode when
 * the class is initialised. decode turns each input element into an index into charTable. It reads
 * the input backwards and subtracts charOffset from the table character's code. Two flags choose
 * whether a byte, char or int array is the source.
 */
package o

import android.text.TextUtils
import android.view.View

/**
 * The two decoded strings differ only in the shift that is computed here, so both read the same
 * empty source.
 */
class QrCodePaymentConfirmCashbackActivity :
    setPurchase(
        decode(byteArrayOf(), null, null, 127 - TextUtils.getTrimmedLength("")).intern(),
        decode(byteArrayOf(), null, null, View.resolveSizeAndState(0, 0, 0) + 127).intern()
    ) {
    companion object {
        private var charTable: CharArray = charArrayOf()
        /**
         * useBytes is checked first, so while it is true the char and int branches never run.
         */
        private var useChars = true
        private var useBytes = true
        private var charOffset = 206

        // Rebuilds a string from indexes into the character table, read from the last index to the first
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            val table = charTable
            val offset = charOffset
            if (useBytes) {
                // The chosen array is dereferenced with !!, so a null source for the active branch
                // throws.
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Output position 0 takes the last input element; for example, a table
                    // character with code 300 becomes code 94 after subtracting 206.
                    result[index] = (table[bytes[length - 1 - index] + shift].code - offset).toChar()
                }
                return String(result)
            }
            if (useChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Unlike the byte branch, this branch subtracts shift from the element instead
                    // of adding it.
                    result[index] = (table[chars[length - 1 - index].code - shift].code - offset).toChar()
                }
                return String(result)
            }
            // Reached only when both flags are false.
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[ints[length - 1 - index] - shift].code - offset).toChar()
            }
            return String(result)
        }
    }
}
