/*
 * Holds one address string that Gson reads from JSON. Equality and hashing depend only on that
 * string. The text form puts a decoded prefix before the address and ends with a closing
 * parenthesis.
 */
package app

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

class Address {

    @SerializedName("endereco")
    var address: String? = null
        /**
         * The setter is private, so other code cannot reassign the value; Gson fills the field by
         * reflection.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Address) {
            return false
        }
        // Two instances whose addresses are both null count as equal, which matches hashCode
        // returning 0 for null.
        return address == other.address
    }

    override fun hashCode(): Int {
        val str = address
        return str?.hashCode() ?: 0
    }

    override fun toString(): String {
        return decode(charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 25).intern() + address + ")"
    }

    companion object {

        // Decrypts the encoded chars two at a time and keeps the first `length` of them.
        private fun decode(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val block = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                block[0] = encoded[index]
                // The code reads index + 1 without a check, so encoded must have an even length or
                // the last pass throws ArrayIndexOutOfBoundsException.
                block[1] = encoded[index + 1]
                // The keys go in the order A, D, B, C, which differs from the order they are
                // declared in.
                StringCipher.decrypt(block,
                    keyA, keyD, keyB, keyC
                )
                decoded[index] = block[0]
                decoded[index + 1] = block[1]
                index += 2
            }
            // length must be no more than encoded.size; any decoded chars past it are dropped.
            return String(decoded, 0, length)
        }

        private val keyA: Char = '\u4f72'
        private val keyC: Char = '\u4d88'
        private val keyB: Char = '\u2132'
        private val keyD: Char = '\uee1e'
    }
}
