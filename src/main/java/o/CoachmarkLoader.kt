/*
 * Calls the coachmark service on the IO dispatcher with fields taken from a user and the given
 * name. Constant strings are built at runtime by two private decoders: one unpacks pairs of ints
 * into four-char blocks for BlockCipher, the other feeds char pairs to CharPairCipher with four
 * fixed key chars.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.daldadex.pf.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoachmarkLoader(private val service: CoachmarkService) {
    /**
     * Decoded once per instance and sent as the last argument of every create call.
     */
    private val tag = decode(intArrayOf(-1991520786, 1388890628), -TextUtils.lastIndexOf("", '0', 0, 0)).intern()

    suspend fun load(user: User, name: String): CoachmarkUtils = withContext(Dispatchers.IO) {
        val service = service
        val header = decodeChars(charArrayOf(), 35 - ImageFormat.getBitsPerPixel(0)).intern()
        val code = user.code
        val identifier = user.identifier
        // Kotlin's split with limit 0 sets no cap on pieces and returns at least one element, so
        // parts[0] always exists; only that first piece is sent.
        val parts = Regex(decodeChars(charArrayOf(), 1 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern())
            .split(identifier, 0)
            .toTypedArray()
        // Arguments are positional, so their order must match create's parameter order.
        service.create(
            header,
            code,
            parts[0],
            user.document,
            name,
            decodeChars(charArrayOf(), Color.alpha(0) + 36).intern(),
            user.type,
            tag
        )
    }

    private companion object {
        private val BLOCK_KEY = intArrayOf()

        private const val PAIR_KEY_0 = '\u1a29'
        private const val PAIR_KEY_1 = '\u79e7'
        private const val PAIR_KEY_2 = '\u6441'
        private const val PAIR_KEY_3 = '\u7c1c'

        // Each pair of ints holds four chars, decrypted as one block.
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val out = CharArray(data.size shl 1)
            // Each call works on its own copy of the key.
            val key = BLOCK_KEY.clone()
            var i = 0
            while (i < data.size) {
                // Each int holds two chars: bits 16 to 31 give the first and the low 16 bits the
                // second. For example, data[0] fills block[0] and block[1].
                block[0] = (data[i] shr 16).toChar()
                block[1] = data[i].toChar()
                val next = i + 1
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                BlockCipher.process(block, key, false)
                // Two ints yield four chars, so ints at index i land at out[2i]; for i = 2, chars
                // fill out[4] to out[7].
                val offset = i shl 1
                out[offset] = block[0]
                out[offset + 1] = block[1]
                out[offset + 2] = block[2]
                out[offset + 3] = block[3]
                i += 2
            }
            return String(out, 0, length)
        }

        // Decrypts the chars two at a time.
        private fun decodeChars(data: CharArray, length: Int): String {
            val out = CharArray(data.size)
            val pair = CharArray(2)
            var i = 0
            // Data must have an even length, or data[next] throws; each pair is decrypted in place
            // and copied to the same positions.
            while (i < data.size) {
                pair[0] = data[i]
                val next = i + 1
                pair[1] = data[next]
                CharPairCipher.decrypt(pair, PAIR_KEY_0, PAIR_KEY_1, PAIR_KEY_2, PAIR_KEY_3)
                out[i] = pair[0]
                out[next] = pair[1]
                i += 2
            }
            return String(out, 0, length)
        }
    }
}
