/*
 * Loads card details from an IuppDataSource on the IO dispatcher, passing it a request string
 * built by the companion's decodeString. decodeString reads its input back to front, looks each
 * element up in charTable and subtracts charBase. The useByteKeys and useCharKeys flags pick which
 * input array it reads. Both methods rewrite the shared step and seed counters modulo 128.
 */
package core

import o.DispatcherProvider
import android.graphics.drawable.Drawable
import br.com.daldadex.pf.feature.card.iupp.model.BodyIuppData

class IuppDetailsRepository(private val dataSource: IuppDataSource) {

    suspend fun loadDetails(): ResultCallback<BodyIuppData> {
        return ContextRunner.runIn(DispatcherProvider.io()) {
            // Counter bookkeeping shared with decodeString
            step = (seed + 87) % 128
            // Resolving opacity 0 against 0 gives 0, so the shift passed is 127.
            val data = dataSource.requestData(
                decodeString(byteArrayOf(), null, null, Drawable.resolveOpacity(0, 0) + 127).intern()
            )
            val check = seed + 25
            step = check % 128
            // With seed at 0, check is 25, which is odd, so data is returned.
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            data
        }
    }

    companion object {
        /**
         * Both methods rewrite these as sums modulo 128.
         */
        private var step = 1
        private var seed = 0
        private var charTable = charArrayOf()
        private var useCharKeys = true
        private var useByteKeys = true
        private var charBase = 175

        // Decodes an obfuscated string by looking its characters up in charTable.
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            val table = charTable
            val base = charBase
            var index = 0
            // useByteKeys starts true, so by default only this byte path runs.
            if (useByteKeys) {
                val length = bytes!!.size
                val result = CharArray(length)
                while (index < length) {
                    // Output index 0 reads the last byte; with shift 127, a byte of -127 selects
                    // table[0], and that entry's code minus base becomes the character.
                    result[index] = (table[bytes[length - 1 - index] + shift].code - base).toChar()
                    index++
                }
                return String(result)
            }
            if (useCharKeys) {
                seed = (step + 69) % 128
                val length = chars!!.size
                val result = CharArray(length)
                while (index < length) {
                    // Unlike the byte path, this path subtracts shift from each char code.
                    result[index] = (table[chars[length - 1 - index].code - shift].code - base).toChar()
                    index++
                    seed = (step + 101) % 128
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            step = (seed + 93) % 128
            while (index < length) {
                val counter = seed + 19
                step = counter % 128
                if (counter % 2 == 0) {
                    result[index] = (table[ints[length shl index] / shift].code ushr base).toChar()
                    index += 68
                } else {
                    result[index] = (table[ints[length - 1 - index] - shift].code - base).toChar()
                    index++
                }
                step = (seed + 57) % 128
            }
            return String(result)
        }
    }
}
