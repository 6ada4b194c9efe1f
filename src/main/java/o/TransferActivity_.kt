/*
 * Wraps one SearchTransferContactActivity, which Gson maps to the key "data". Equality, hashing
 * and the string form are all built on that field.
 */
package o

import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class TransferActivity_(@SerializedName("data") private var data: SearchTransferContactActivity) {
    override fun toString(): String {

        // The prefix is the interned result of unscramble, with a step of the window touch slop
        // shifted right by 8, plus 15889. Data and a closing parenthesis follow it.
        return "${unscramble(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 15889).intern()}${data})"
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferActivity_) return false

        // Equality rests only on data, which keeps it consistent with hashCode.
        if (data != other.data) return false

        return true
    }
    private companion object {

        private var key: Long = 7128042581089098724L
        private fun unscramble(s: CharArray, step: Int): String {
            val sb = CharArray(s.size)
            var i = 0
            while (i < s.size) {
                // Each char is XORed with its index times step, widened to Long, XORed with key,
                // then narrowed back to Int and Char.
                sb[i] = ((s[i].code xor (i * step)).toLong() xor key).toInt().toChar()
                i++
            }
            return String(sb)
        }
    }
}
