/*
 * Calls the api on a background dispatcher, IO unless one is injected, with a string rebuilt from
 * the companion's key tables and the given ErrorInfo.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailDispatcher(
    private val api: getEmail,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    companion object {
        private const val baseCode = -844724777
        private const val keyBase = 1752831362
        private const val keyOffset = 8
        private var shortKeys: ShortArray? = null
        private var byteKeys: ByteArray? = ByteArray(0)

        // Decodes an obfuscated string from the key tables.
        private fun decrypt(tableIndex: Int, length: Int, delta: Short, xorKey: Byte, firstChar: Int): String {
            val sb = StringBuilder()
            // A length of -9 gives count -1, which means the real count is read from the table at
            // keyBase plus tableIndex, using byteKeys when it is set and shortKeys otherwise.
            var count = length + keyOffset
            val lengthFromTable = count == -1
            if (lengthFromTable) {
                val bytes = byteKeys
                count = if (bytes != null) {
                    (bytes[keyBase + tableIndex] + keyOffset).toByte().toInt()
                } else {
                    (shortKeys!![keyBase + tableIndex] + keyOffset).toShort().toInt()
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                // Reading starts at the end of the span and walks backwards, one slot past the
                // length entry when the length came from the table.
                var position = tableIndex + count - 2 + keyBase + (if (lengthFromTable) 1 else 0)
                var c: Char = (firstChar + baseCode).toChar()
                sb.append(c)
                // Only the first char is given directly; each later char is the previous one plus
                // the table value, shifted by delta and narrowed, then xored with xorKey.
                for (step in 1 until count) {
                    val bytes = byteKeys
                    val value: Int = if (bytes != null) {
                        (bytes[position] + delta).toByte().toInt()
                    } else {
                        (shortKeys!![position] + delta).toShort().toInt()
                    }
                    position--
                    c = (c.code + (value xor xorKey.toInt())).toChar()
                    sb.append(c)
                }
            }
            return sb.toString()
        }
    }

    /**
     * withContext suspends the caller until the api returns and rethrows its exceptions there.
     */
    suspend fun fetch(info: ErrorInfo): setHolderContact =
        withContext(dispatcher) {
            api.GradientDnsDTO(
                decrypt(
                    (ViewConfiguration.getTouchSlop() shr 8) - keyBase,
                    -9 - KeyEvent.keyCodeFromString(""),
                    (-42 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toShort(),
                    (ImageFormat.getBitsPerPixel(0) + 81).toByte(),
                    844724828 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                ).intern(),
                info
            )
        }
}
