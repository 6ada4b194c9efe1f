/*
 * Wraps the list that Gson reads from the JSON field miniHighlights, and compares and hashes
 * instances by that list alone. toString puts text from the companion's decode helper in front of
 * the list.
 */
package o

import android.view.View
import com.google.gson.annotations.SerializedName

data class MiniHighlights(

    @SerializedName("miniHighlights") val highlights: List<MiniHighlight>
) {
    companion object {

        private var keyTable: IntArray = intArrayOf()

        // Unpacks two chars from each int and decodes them four at a time.
        private fun decode(packed: IntArray, length: Int): String {
            // Each pair of ints carries four 16-bit chars, high half first: for example,
            // 0x00410042 and 0x00430044 fill the block with 0x41, 0x42, 0x43 and 0x44 before
            // CharBlockCipher.process runs.
            val block = CharArray(4)
            val chars = CharArray(packed.size shl 1)
            val key = keyTable.clone()
            var index = 0
            // Steps by two and reads packed[index + 1], so packed must have an even size.
            while (index < packed.size) {
                block[0] = (packed[index] shr 16).toChar()
                block[1] = packed[index].toChar()
                block[2] = (packed[index + 1] shr 16).toChar()
                block[3] = packed[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
            }
            // Only the first length chars are returned, so length must not exceed twice
            // packed.size.
            return String(chars, 0, length)
        }

    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MiniHighlights) return false

        if (highlights != other.highlights) return false

        return true
    }

    override fun hashCode(): Int {
        return highlights.hashCode()
    }

    override fun toString(): String {
        return "${decode(intArrayOf(), 30 - View.combineMeasuredStates(0, 0)).intern()}$highlights)"
    }
}
