/*
 * Holds the list of Contact values that Gson fills from the "contacts" JSON key, and bases
 * equality and hashing on that list alone. The companion's decode copies a slice of a shared
 * character table and then runs optional steps in a fixed order: flag-driven recombination,
 * rotation, reversal, then a downward shift of every code. toString appends decode's result to the
 * list's text.
 */
package o

import com.google.gson.annotations.SerializedName

class ContactResponse {
    @SerializedName("contacts")
    private var contactList: List<Contact>? = null

    /**
     * Returns the same reference as the backing field, so it is null when the JSON had no
     * "contacts" key.
     */
    val contacts: List<Contact>? get() = contactList

    override fun toString(): String {
        return "ContactResponse(contacts=$contactList" + decode(byteArrayOf(), true, intArrayOf()).intern()
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 through Kotlin's nullable hashCode, so two empty responses still
        // agree with equals.
        return contactList.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Equal when both lists are null or when they hold equal elements in the same order.
        return this === other ||
                other is ContactResponse &&
                contactList == other.contactList
    }

    companion object {
        private var encodedChars: CharArray = charArrayOf('\u0014')

        // Rebuilds an obfuscated string from a slice of the character table
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params needs at least four entries, read as offset, length, shift and rotation;
            // offset plus length must fit inside encodedChars or arraycopy throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    // Each output char depends on the previous output: twice the input code, plus
                    // one when the flag is 1, minus the previous output; for example input 5, flag
                    // 1 and previous 3 give 10 + 1 - 3 = 8.
                    decoded[index] = if (flags[index] == 1.toByte()) {
                        ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[index]
                }
                chars = decoded
            }
            // Moves the first rotation chars to the end; with length 5 and rotation 2, "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // Shifts every code down by params[2], which is the same value as shift.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
