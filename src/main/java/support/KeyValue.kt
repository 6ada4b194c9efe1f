/*
 * Holds a nullable key and value pair with value equality, so instances with equal chave and valor
 * compare and hash alike in maps and sets. toString places chave and valor between two decoded
 * text segments and ends with a closing parenthesis.
 */
package support

import android.view.ViewConfiguration

class KeyValue(val chave: String?, val valor: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValue) return false

        if (chave != other.chave) return false
        if (valor != other.valor) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and the multiplier of 31 makes swapped fields usually hash
        // differently.
        var result = chave?.hashCode() ?: 0
        result = 31 * result + (valor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each decode offset is a ViewConfiguration timeout shifted right by 16, plus 127, so any
        // timeout under 65536 ms gives an offset of 127.
        return decodeText(
            ByteArray(0),
            ViewConfiguration.getKeyRepeatTimeout().shr(16).plus(127)
        ).intern() + chave + decodeText(
            ByteArray(0),
            ViewConfiguration.getTapTimeout().shr(16).plus(127)
        ).intern() + valor + ")"
    }

    private companion object {
        private val charTable = CharArray(0)

        // Decodes an obfuscated string by looking up each index, read back to front, in the character table.
        private fun decodeText(indices: ByteArray, offset: Int): String {
            val table = charTable
            val shift = 44
            val length = indices.size
            val result = CharArray(length)
            for (index in 0 until length) {
                // Indices are read from the end, so the output is in reverse order, and 44 is
                // subtracted from each table character.
                result[index] = (table[indices[(length - 1) - index] + offset].code - shift).toChar()
            }
            return String(result)
        }
    }
}
