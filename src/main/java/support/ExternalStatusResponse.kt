/*
 * Holds the score and customer status that Gson parses from the external status call. Its toString
 * appends a suffix produced by decode, which unpacks int pairs into chars and runs them through
 * CharBlockCipher with a copy of the key.
 */
package support

import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and fields absent from
 * the JSON stay 0.0 and null.
 */
data class ExternalStatusResponse(
    @SerializedName("score") private val scoreValue: Double = 0.0,
    @SerializedName("customerStatus") private val customerStatusValue: String? = null
) {
    fun score() = scoreValue
    fun customerStatus() = customerStatusValue

    override fun toString(): String =
        "ExternalStatusResponse(scorePoints=" + scoreValue + ", customerStatus=" + customerStatusValue +
            decode(
                intArrayOf(-33593795, 190825925),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1
            ).intern()

    companion object {
        private var keys: IntArray = intArrayOf()

        // Decodes an encoded string literal; each pair of ints carries four chars run through the block cipher.
        private fun decode(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            val decoded = CharArray(encoded.size shl 1)
            // The clone keeps the shared keys array intact if process changes its key argument in
            // place.
            val key = keys.clone()
            var index = 0
            while (index < encoded.size) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                CharBlockCipher.process(block, key, false)
                // Each int carries two chars, so pair index i lands at output offset 2i; for
                // example, index 2 fills slots 4 to 7. The encoded array needs an even size, or
                // encoded[next] goes out of bounds.
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }
}
