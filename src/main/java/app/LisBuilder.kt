/*
 * Builds a Lis by calling fetchLis on the API that LisRepository.getApi() returns for the held
 * repository. The six arguments are, in order, a decoded constant, the first three constructor
 * values, a second decoded constant and lastValue. The companion's decrypt() unpacks ints into
 * chars and runs them through CharBlockCipher in blocks of four.
 */
package app

import android.graphics.Color
import android.view.ViewConfiguration
import br.com.daldadex.pf.api.model.Lis
import o.CharBlockCipher

internal class LisBuilder(
    private val repository: LisRepository,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String,
    private val lastValue: String,
) {
    /**
     * Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the first length is 36. The second length
     * is 36 minus the top byte of the device's maximum drawing cache size.
     */
    fun build(): Lis = LisRepository.getApi(repository).fetchLis(
        decrypt(intArrayOf(), Color.rgb(0, 0, 0) + 16777252).intern(),
        firstValue,
        secondValue,
        thirdValue,
        decrypt(intArrayOf(), 36 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern(),
        lastValue,
    )

    private companion object {
        // Shared by all calls, and cloned inside decrypt() before each use.
        private val cipherKey = intArrayOf()

        // Decodes an obfuscated string literal, two packed ints at a time.
        private fun decrypt(encrypted: IntArray, length: Int): String {
            val block = CharArray(4)
            val decrypted = CharArray(encrypted.size shl 1)
            val key = cipherKey.clone()
            var index = 0
            while (index < encrypted.size) {
                // The high half and the low half of each int become two separate chars.
                block[0] = (encrypted[index] shr 16).toChar()
                block[1] = encrypted[index].toChar()
                val next = index + 1
                block[2] = (encrypted[next] shr 16).toChar()
                block[3] = encrypted[next].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                decrypted[offset] = block[0]
                decrypted[offset + 1] = block[1]
                decrypted[offset + 2] = block[2]
                decrypted[offset + 3] = block[3]
                index += 2
            }
            // length can trim the output, which is always twice the input size.
            return String(decrypted, 0, length)
        }
    }
}
