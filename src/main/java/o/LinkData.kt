/*
 * Holds the parts of a link (full text, host, path, query, scheme, type and a parameter map) as a
 * value object whose equals, hashCode and toString all cover the same seven fields. A private
 * companion helper builds a string from a char array and a numeric key.
 */
package o

import android.text.TextUtils

class LinkData(
    var fullLink: String = "",
    var host: String = "",
    val path: String = "",
    var query: String = "",
    private val scheme: String = "",
    var type: String = "",
    private val params: HashMap<String, String> = HashMap(),
) {
    override fun equals(other: Any?): Boolean = this === other ||
            (other is LinkData
                    && fullLink == other.fullLink
                    && host == other.host
                    && path == other.path
                    && query == other.query
                    && scheme == other.scheme
                    && type == other.type
                    && params == other.params)

    /**
     * Folds the seven field hashes in the same order equals compares them, multiplying by 31 at
     * each step so that equal objects hash equally; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = fullLink.hashCode()
        result = result * 31 + host.hashCode()
        result = result * 31 + path.hashCode()
        result = result * 31 + query.hashCode()
        result = result * 31 + scheme.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + params.hashCode()
        return result
    }

    override fun toString(): String =
        "LinkData(fullLink=$fullLink, host=$host, path=$path, query=$query, scheme=$scheme, type=$type, params=$params" +
            decode(charArrayOf(), TextUtils.getTrimmedLength("") + 18617).intern()

    companion object {
        private const val STRING_KEY = -3922052139133827809L

        // Decodes an encoded string literal: each char is xored with index * key and STRING_KEY.
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // The index-times-key product is computed as an Int and may wrap before it is
                // widened to Long; after the xor with the 64-bit constant, toChar keeps only the
                // low 16 bits.
                result[index] = ((chars[index].code xor index * key).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
