/*
 * Builds a request path from a card id and an item id and sends it through BackendClient as a
 * queued task. sendRequest first calls decodeText, which decodes a format template, fills it with
 * the two ids and normalizes the result with PathNormalizer. The queued BackendTask then reads the
 * name, config value and secret from the RequestConfig, calls BackendClient.request with them and
 * the path, and hands the reply to onResponse. Every method also steps the shared companion
 * counters branchState and branchSeed with modulo-128 arithmetic; the results of these updates are
 * never returned.
 */
package o

import app.StringCipher
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

open class FormattedRequestTask : BaseRequestTask() {

    companion object {
        // Branch counters; their parity always selects the same paths.
        private var branchState = 0
        private var cipherKey = 9176236952637428891L
        private var branchSeed = 1

        // Decodes an obfuscated string literal.
        private fun decrypt(data: CharArray, offset: Int): String {
            // With the starting branchSeed of 1, seed is 104, which is even, so selector becomes
            // 78 and decoding starts at index 4.
            val seed = branchSeed + 103
            branchState = seed % 128
            val selector = if (seed % 2 != 0) 36 else 78
            val chars: CharArray
            var index: Int
            if (selector != 36) {
                chars = StringCipher.prepare(cipherKey, data, offset)
                index = 4
            } else {
                chars = StringCipher.prepare(cipherKey, data, offset)
                index = 2
            }
            // branchState does not change inside this loop, so step and its parity stay the same
            // on every pass and all iterations take one branch.
            while (index < chars.size) {
                val step = branchState + 111
                branchSeed = step % 128
                if (step % 2 == 0) {
                    val quarter = index / 4
                    chars[index] = ((chars[index].code or chars[index + 3].code).toLong() xor
                            (quarter.toLong() xor cipherKey)).toInt().toChar()
                    index += 93
                    continue
                }
                // Each character is XORed with one of the first four characters, picked by index %
                // 4, and with (index - 4) times cipherKey.
                chars[index] = ((chars[index].code xor chars[index % 4].code).toLong() xor
                        (index - 4) * cipherKey).toInt().toChar()
                index++
            }
            // The first four characters only feed the index % 4 lookups, so they are dropped from
            // the returned text.
            return String(chars, 4, chars.size - 4)
        }
    }

    fun sendRequest(cardId: String, itemId: String, config: RequestConfig) {
        // The path is built before enqueuing, so the task uses the values of cardId and itemId
        // from the time of this call.
        val urlTemplate = decodeText(cardId, itemId)
        BackendClient.enqueue(object : BackendTask {
            private var requestBranchState = 0
            private var requestBranchSeed = 1
            private val requestCipherData = charArrayOf()
            private var requestCipherKey = -773735029595893429L

            override fun callBackend() {
                val start = requestBranchSeed + 117
                requestBranchState = start % 128
                val startParity = start % 2
                val name = config.name()
                val urlExtention = config.config().value()
                val urlTemplate2 = config.secret()
                // The reply is deserialized into RequestResult, and the secret from config is
                // passed alongside the prebuilt path.
                val request = BackendClient.request(
                    name,
                    urlExtention,
                    decryptRequestString(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        36 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        48 - AndroidCharacter.getMirror('0').code
                    ).intern(),
                    urlTemplate2,
                    urlTemplate,
                    RequestResult::class.java
                )
                // The reply goes to the enclosing FormattedRequestTask instance, not to the
                // anonymous task.
                this@FormattedRequestTask.onResponse(request)
                val end = requestBranchState + 105
                requestBranchSeed = end % 128
                if (end % 2 != 0) {
                    return
                }
                val unreachable = 52 / 0
            }

            // Decodes an obfuscated string literal.
            private fun decryptRequestString(mask: Char, length: Int, offset: Int): String {
                // Each output character is source[offset + index] XOR index * requestCipherKey XOR
                // mask; for index 0 the key term is zero, so the character is just the source
                // value XOR mask. The method requires offset + length to stay within
                // requestCipherData.
                val result = CharArray(length)
                var index = 0
                while (index < length) {
                    val before = requestBranchState + 63
                    requestBranchSeed = before % 128
                    val beforeParity = before % 2
                    val source = requestCipherData
                    val value = source[offset + index].code.toLong()
                    val position = index.toLong()
                    result[index] = (value xor position * requestCipherKey xor mask.code.toLong()).toInt().toChar()
                    index++
                    val after = requestBranchState + 83
                    requestBranchSeed = after % 128
                    val afterParity = after % 2
                }
                return String(result)
            }
        })
        // This counter update runs right after enqueue returns, independent of when callBackend
        // executes.
        val tail = branchState + 97
        branchSeed = tail % 128
        val tailParity = tail % 2
    }

    private fun decodeText(cardId: String, itemId: String): String {
        val head = branchState + 63
        branchSeed = head % 128
        val headParity = head % 2
        val sourceText = decrypt(charArrayOf(), -TextUtils.lastIndexOf("", '0')).intern()
        // The cast lets the two ids be spread into the vararg of format, cardId first and itemId
        // second.
        val args = arrayOf(cardId, itemId) as Array<out Any?>
        // Normalization runs on the fully formatted string, so the ids themselves are normalized
        // along with the template.
        val result = PathNormalizer.normalize(sourceText.format(*args))
        val tail = branchState + 73
        branchSeed = tail % 128
        val tailParity = tail % 2
        return result
    }
}
