/*
 * Sends a notification request through PixNotificationService on the IO dispatcher. The caller's
 * three strings are forwarded around a locally built string, a false flag and a fixed tag. The
 * companion builds that string from a character table and constants kept inside the class.
 */
package o

import android.view.KeyEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PixNotificationRepository(private val service: PixNotificationService) {

    suspend fun request(
        nanos: String,
        modeProc: String,
        accountMode: String,
    ) = withContext(Dispatchers.IO) {
        service.sendRequest(
            nanos,
            modeProc,
            decodeSegment(byteArrayOf(), null, null, 127 - KeyEvent.getDeadChar(0, 0)).intern(),
            accountMode,
            false,
            "MENUPROFILE"
        )
    }

    companion object {
        private val alphabet: CharArray = charArrayOf()
        private val useBytes: Boolean = true
        private val useChars: Boolean = true
        private val shift: Int = 45

        // Builds a string by reading the given indices in reverse order from the character table
        private fun decodeSegment(
            bytes: ByteArray?,
            chars: CharArray?,
            ints: IntArray?,
            offset: Int
        ): String {
            val table = alphabet
            val delta = shift
            // Because useBytes is true, the result comes from bytes; a null bytes array makes !!
            // throw NullPointerException.
            if (useBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    // Position i reads bytes[length - 1 - i], so with three bytes result[0] comes
                    // from bytes[2]. Bytes are signed, an index outside table throws, and shift
                    // (45) is subtracted from the looked-up Char.
                    result[i] = table[bytes[length - 1 - i] + offset] - delta
                }
                return String(result)
            }
            if (useChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = table[chars[length - 1 - i].code - offset] - delta
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = table[ints[length - 1 - i] - offset] - delta
            }
            return String(result)
        }
    }
}
