/*
 * Holds a Gson-mapped list read from the JSON key "perfil" and gives it value equality: two
 * instances are equal and hash alike exactly when their lists are equal. toString joins a prefix
 * from the companion's decode, the list and a closing parenthesis. decode cuts a slice from the
 * shared character table and passes it through up to four transforms chosen by its arguments.
 */
package o

import com.google.gson.annotations.SerializedName

class ProfileModel(
    @SerializedName("perfil")
    private var perfil: List<Any>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is ProfileModel -> perfil == other.perfil
            else -> false
        }
    }

    /**
     * Hashes only the list, matching equals so equal profiles share a hash code.
     */
    override fun hashCode(): Int {
        return perfil.hashCode()
    }

    override fun toString(): String {
        return decode(null, true, intArrayOf()).intern() +
                perfil +
                ")"
    }

    companion object {
        private var bytesChars = charArrayOf()

        // Decodes an obfuscated string out of the shared character table.
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            val table = bytesChars
            var charArray = CharArray(length)
            // Takes the slice table[offset, offset + length) as the working text.
            table.copyInto(charArray, 0, offset, length + offset)
            var buffer: CharArray
            if (bits != null) {
                buffer = CharArray(length)
                var c: Char = 0.toChar()
                for (index in 0 until length) {
                    // Each output char is twice the input char plus its bit, minus the previous
                    // output char: inputs 3 and 4 with bits 1 and 0 give 6+1-0=7, then 8-7=1.
                    c = if (bits[index].toInt() == 1) {
                        ((charArray[index].toInt() shl 1) + 1 - c.toInt()).toChar()
                    } else {
                        ((charArray[index].toInt() shl 1) - c.toInt()).toChar()
                    }
                    buffer[index] = c
                }
                charArray = buffer
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                buffer = CharArray(length)
                charArray.copyInto(buffer, 0, 0, length)
                buffer.copyInto(charArray, length - rotation, 0, rotation)
                buffer.copyInto(charArray, 0, rotation, (length - rotation) + rotation)
            }
            var result: String
            if (reverse) {
                buffer = CharArray(length)
                for (k in 0 until length) {
                    buffer[k] = charArray[(length - k) - 1]
                }
                result = String(buffer)
            } else {
                result = String(charArray)
            }
            // Lowers every code unit by delta, so 'd' with delta 3 becomes 'a'.
            if (delta > 0) {
                charArray = CharArray(result.length)
                for (index in charArray.indices) {
                    charArray[index] = (result[index].toInt() - delta).toChar()
                }
                result = String(charArray)
            }
            return result
        }
    }
}
