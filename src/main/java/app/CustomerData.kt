/*
 * Holds a customer's document, email, name and phone number as an immutable value. It has
 * hand-written equality, hashing and text form, each covering all four fields.
 */
package app

import android.text.TextUtils

class CustomerData(
    val document: String,
    val email: String,
    val name: String,
    val phoneNumber: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerData) return false
        // Two instances are equal only when all four strings match exactly, with case and
        // whitespace counted.
        return document == other.document &&
                email == other.email &&
                name == other.name &&
                phoneNumber == other.phoneNumber
    }

    /**
     * Folds the four field hashes with multiplier 31 in declaration order, so objects that are
     * equal always hash alike and work as map keys.
     */
    override fun hashCode(): Int =
        ((document.hashCode() * 31 +
                email.hashCode()) * 31 +
                name.hashCode()) * 31 +
                phoneNumber.hashCode()

    override fun toString(): String =
        "CustomerData(" +
                "document=$document, " +
                "email=$email, " +
                "name=$name, " +
                "phoneNumber=$phoneNumber" +
                decode(charArrayOf(), 41719 - TextUtils.getCapsMode("", 0, 0)).intern()

    private companion object {
        // Decodes an obfuscated string literal.
        private fun decode(input: CharArray, seed: Int): String {
            val key = -3082924788990912987L
            val output = CharArray(input.size)
            var index = 0

            while (index < input.size) {
                // The mask changes by position: index 0 uses key alone and index 1 uses key XOR
                // seed. Only the low 16 bits survive the conversion to Char.
                output[index] = (input[index].toLong().xor(key.xor((index * seed).toLong())).toInt()).toChar()
                index++
            }

            return String(output)
        }
    }
}
