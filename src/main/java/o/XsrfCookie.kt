/*
 * Holds a cookie's key, value and path and renders them as a header string. Instances are equal
 * when all three fields match. toString appends a suffix that a private decoder builds at runtime.
 * The decoder unpacks two chars per int and passes them through CharBlockCipher in four-char
 * blocks.
 */
package o

import android.text.TextUtils

/** XSRF cookie made of a key, a value and a path. */
class XsrfCookie(
    private val key: String,
    private val value: String,
    private val path: String,
) {
    /** Returns the cookie as a header string. */
    fun cookieString(): String {
        // SameSite=None is always added. For example, key a, value b and path / give "a=b; path=/;
        // SameSite=None;".
        val cookie = "${key}=${value}; path=${path}; SameSite=None;"
        return cookie
    }

    override 
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XsrfCookie) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return path == other.path
    }

    override 
    fun hashCode(): Int {
        // Combines the same three fields that equals compares, with multiplier 31, so equal
        // cookies always get equal hashes.
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }

    override 
    fun toString(): String {
        return "XsrfCookie(key=$key, value=$value, path=$path${decodeString(intArrayOf(822751461, -489160320), -TextUtils.indexOf("", '0', 0)).intern()}"
    }

    private companion object {
        @JvmStatic
        private val keyTable: IntArray = intArrayOf()

        /** Decodes an encoded string; each int holds two chars, deciphered in blocks of four. */
        @JvmStatic
        private fun decodeString(ints: IntArray, length: Int): String {
            val block = CharArray(4)
            // The buffer holds two chars per int. length then cuts the result, so it must not
            // exceed this size.
            val output = CharArray(ints.size shl 1)
            // The key table is cloned so that processing does not alter the shared array.
            val key = keyTable.clone()
            // Reads ints in pairs, so ints needs an even size. With an odd size, index + 1 would
            // go past the end.
            for (index in ints.indices step 2) {
                block[0] = (ints[index] shr 16).toChar()
                block[1] = ints[index].toChar()
                block[2] = (ints[index + 1] shr 16).toChar()
                block[3] = ints[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
            }
            return String(output, 0, length)
        }
    }
}
