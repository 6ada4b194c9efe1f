/*
 * Holds the category icons that Gson reads from a JSON response and gives them value equality
 * based on the list alone. toString() joins a decoded prefix, the list and a closing parenthesis.
 * The companion's decrypt() turns packed ints into chars in blocks of four through
 * CharBlockCipher.
 */
package app

import android.view.View
import br.com.daldadex.ittimeline.model.category.ITCategoryIcon
import com.google.gson.annotations.SerializedName
import o.CharBlockCipher

class CategoryIconsResponse {

    /**
     * Gson fills this by reflection from the "data" key; it stays null when the key is absent, so
     * callers of icons() must handle null.
     */
    @SerializedName(value ="data")
    private var icons: List<ITCategoryIcon>? = null

    fun icons(): List<ITCategoryIcon>? = icons

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryIconsResponse) return false

        if (icons != other.icons) return false

        return true
    }

    /**
     * A null list hashes to 0, which matches equals() treating two null lists as equal.
     */
    override fun hashCode(): Int = icons?.hashCode() ?: 0

    /**
     * MeasureSpec.getMode(0) yields 0, so the decoded prefix is cut to 30 chars.
     */
    override fun toString(): String =
        decrypt(intArrayOf(), 30 - View.MeasureSpec.getMode(0)).intern() + icons + ")"

    private companion object {
        private val cipherKey = intArrayOf()

        // Decodes an obfuscated string literal, two packed ints at a time.
        private fun decrypt(encrypted: IntArray, length: Int): String {
            val block = CharArray(4)
            val decrypted = CharArray(encrypted.size shl 1)
            // decrypt() works on a copy so that nothing CharBlockCipher does to the key reaches
            // the shared array.
            val key = cipherKey.clone()
            var index = 0
            while (index < encrypted.size) {
                // Each int holds two chars, the high 16 bits first and then the low 16 bits kept
                // by toChar(); for example, 0x00410042 gives 'A' then 'B'.
                block[0] = (encrypted[index] shr 16).toChar()
                block[1] = encrypted[index].toChar()
                val next = index + 1
                block[2] = (encrypted[next] shr 16).toChar()
                block[3] = encrypted[next].toChar()
                CharBlockCipher.process(block, key, false)
                // Two input ints yield four chars, so the output offset is twice the input index.
                val offset = index shl 1
                decrypted[offset] = block[0]
                decrypted[offset + 1] = block[1]
                decrypted[offset + 2] = block[2]
                decrypted[offset + 3] = block[3]
                index += 2
            }
            return String(decrypted, 0, length)
        }
    }
}
