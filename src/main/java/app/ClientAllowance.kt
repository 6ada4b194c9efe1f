package app

import android.view.View
import android.view.ViewConfiguration
import o.KeyStream

/**
 * Wraps a single boolean flag and gives it value-based equality, hashing and text form.
 */
class ClientAllowance(private val allowed: Boolean) {

    fun isAllowed(): Boolean {
        return allowed
    }

    /**
     * Two instances are equal only when they hold the same flag; the identity check is a shortcut
     * before the type and value checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClientAllowance) {
            return false
        }
        if (allowed != other.allowed) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, so equal instances always share a hash code, as equals
        // requires.
        return if (allowed) 1 else 0
    }

    override fun toString(): String {
        // The decoded prefix is interned, then the flag and a closing parenthesis are appended to
        // it.
        return decodeString(
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            View.getDefaultSize(0, 0),
            charArrayOf()
        ).intern() + allowed + ")"
    }

    companion object {
        /**
         * These companion fields are shared by every call and are mixed into each decoded
         * character.
         */
        private var code = -6609372079939277211L

        private var keyInt = 0

        private var keyChar = '\u0000'

        // XORs each character with a rolling key state and the fixed masks
        private fun decodeString(
            data: CharArray,
            key: CharArray,
            ch: Char,
            offset: Int,
            state: CharArray
        ): String {
            // Cloning lets KeyStream.advance change only local copies, so the caller's key and
            // state arrays stay untouched.
            val k = key.clone()
            val s = state.clone()
            k[0] = (ch.code xor k[0].code).toChar()
            s[2] = (s[2].code + offset).toChar()
            val result = CharArray(data.size)
            // The output is as long as data, and each position reads key slot (i + 3) % 4: i = 0
            // reads k[3], and i = 1 reads k[0].
            for (i in data.indices) {
                KeyStream.advance(k, s, i)
                // The XOR is done at Long width and then cut to Int and Char, so only the low 16
                // bits of the combined mask change each character.
                result[i] =
                    (data[i].code.toLong() xor k[(i + 3) % 4].code.toLong() xor code xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
            }//end loop
            return String(result)
        }
    }

}
