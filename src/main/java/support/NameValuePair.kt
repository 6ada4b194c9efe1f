/*
 * Holds a name and value that Gson fills from the JSON keys nome and valor, and exposes them
 * read-only. Equality and hashing both use the two strings, so pairs with the same contents act
 * the same in sets and maps. toString builds its text through decode, which unpacks ints into
 * chars via CharBlockCipher.
 */
package support

import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class NameValuePair {

    @SerializedName("nome")
    private var data: String? = null

    val name: String?
        get() = data

    @SerializedName("valor")
    private var valueField: String? = null

    val value: String?
        get() = valueField

    override fun toString(): String {
        return decode(intArrayOf(), 35 - View.resolveSizeAndState(0, 0, 0)).intern() + data +
            decode(intArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 8).intern() + valueField + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NameValuePair) return false

        val date = other

        if (data != date.data) return false
        if (valueField != date.valueField) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so a null name with value "a" gives 31 * 0 + 97 = 97.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (valueField?.hashCode() ?: 0)
        return result
    }

    companion object {
        private var key = intArrayOf()

        // Decodes a string stored as pairs of ints, each pair holding four chars
        private fun decode(input: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int carries two chars, so the output is twice the input length.
            val out = CharArray(input.size shl 1)
            // Works on a copy, so anything process does to its key argument leaves the shared key
            // unchanged.
            val keyCopy = key.clone()
            var index = 0
            // The input size must be even, because each step reads both index and index + 1. For
            // example, four ints fill out[0..7].
            while (index < input.size) {
                // The high 16 bits give the first char, and the low 16 bits give the second.
                block[0] = (input[index] shr 16).toChar()
                block[1] = input[index].toChar()
                val next = index + 1
                block[2] = (input[next] shr 16).toChar()
                block[3] = input[next].toChar()
                CharBlockCipher.process(block, keyCopy, false)
                val pos = index shl 1
                out[pos] = block[0]
                out[pos + 1] = block[1]
                out[pos + 2] = block[2]
                out[pos + 3] = block[3]
                index += 2
            }
            return String(out, 0, length)
        }
    }
}
