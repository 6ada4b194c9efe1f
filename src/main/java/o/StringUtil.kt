/*
 * Fetches JSON by passing the payload to the JsonApi delegate with an endpoint whose name decrypt
 * builds from the companion's character table and key. The name is rebuilt and interned on every
 * fetch, and the companion counters keep their values across calls.
 */
package o

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import com.google.gson.JsonElement

class StringUtil(private val delegate: JsonApi) : JsonDataSource {
    /**
     * TextUtils.indexOf("", "") gives 0, so the decoded length is 11.
     */
    override suspend fun fetch(payload: RequestPayload): JsonElement =
        delegate.request(
            Endpoint.from(
                decrypt(
                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                    11 - TextUtils.indexOf("", ""),
                    View.MeasureSpec.getSize(0) + 7
                ).intern()
            ), payload
        )


    companion object {
        private var indexA: Int = 1
        private var indexB: Int = 0
        private var chars = CharArray(0)
        private var key = 546273349576612305L

        // Decodes a string of the given length from the character table, starting at offset.
        private fun decrypt(salt: Char, length: Int, offset: Int): String {
            val result = CharArray(length)

            var index = 0
            while (index < length) {
                // Each pass sets indexB from indexA + 33 and indexA from indexB + 75, both mod
                // 128. With indexA at 1, the first i is 34, which is even, so the xor branch
                // builds that character.
                val i = indexA + 33
                indexB = i % 128
                if (i % 2 != 0) {
                    result[index] =
                        (chars[offset / index].code.toLong() - (index.toLong() or key) + salt.code.toLong()).toInt()
                            .toChar()
                    index += 45
                } else {
                    result[index] =
                        (chars[offset + index].code.toLong() xor index.toLong() * key xor salt.code.toLong()).toInt()
                            .toChar()
                    index++
                }
                val i1 = indexB + 75
                indexA = i1 % 128
            }

            return String(result)
        }
    }

}
