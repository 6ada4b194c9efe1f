/*
 * A data holder that Gson maps to and from JSON under Portuguese keys, holding a related-person
 * holder, a list of bank-destination bindings, a contact id and two timestamps. Value equality and
 * hashing cover all five properties. The companion's private helpers turn shared state (key and
 * table) into the label text that toString joins with the property values.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class RewardsProgramTimelineActivity /* Este é um POJO */ (
    holder: `RewardsProgramTimelineAdapter$PartialEmptyStateViewHolder`,
    list: ArrayList<`RewardsProgramTimelineAdapter$BalanceViewHolder_ViewBinding`>,
    contactId: String = "",
    createdAt: String = "",
    updatedAt: String = ""
) {

    /**
     * Gson reads and writes each property under its annotated key rather than the Kotlin property
     * name.
     */
    @SerializedName("pessoa_relacionada")
    val holder: `RewardsProgramTimelineAdapter$PartialEmptyStateViewHolder`? = holder

    @SerializedName("destinos_bancarios")
    val list: ArrayList<`RewardsProgramTimelineAdapter$BalanceViewHolder_ViewBinding`>? = list

    @SerializedName("id_contato_transferencia")
    val contactId: String? = contactId

    @SerializedName("data_criacao")
    val createdAt: String? = createdAt

    @SerializedName("data_atualizacao")
    val updatedAt: String? = updatedAt

    companion object {
        /**
         * The key is shared by both helpers: decodeChars passes it to CharCipher and also
         * multiplies it into its per-position XOR term.
         */
        private var key: Long = 4285135053984418139
        private var table: CharArray = charArrayOf()

        /**
         * Rebuilds a string from a slice of [table] described by [x]
         * (start, length, shift, rotation).
         *
         * @see decodeChars
         */
        @JvmStatic private fun decodeBytes(marks: ByteArray?, it: Boolean, x: IntArray): String {
            val a = x[0]
            val b = x[1]
            val c = x[2]
            val d = x[3]
            // The slice is copied out, so the later steps never change the shared table.
            var ch1 = CharArray(b)
            System.arraycopy(table, a, ch1, 0, b)
            // With marks, each output code is twice the input code minus the previous output, plus
            // one where the mark is 1. For example, inputs 50 then 60 with marks 0 give 100 and
            // then 120 - 100 = 20.
            if (marks != null) {
                val decoded = CharArray(b)
                var prev = '\u0000'
                for (n in 0 until b) {
                    decoded[n] = if (marks[n].toInt() == 1) {
                        ((ch1[n].code shl 1) + 1 - prev.code).toChar()
                    } else {
                        ((ch1[n].code shl 1) - prev.code).toChar()
                    }
                    prev = decoded[n]
                }
                ch1 = decoded
            }
            // The first d characters move to the end, so "abcde" with d = 2 becomes "cdeab". d
            // must not exceed b.
            if (d > 0) {
                // rotate the characters by d positions
                val copy = CharArray(b)
                System.arraycopy(ch1, 0, copy, 0, b)
                System.arraycopy(copy, 0, ch1, b - d, d)
                System.arraycopy(copy, d, ch1, 0, b - d)
            }
            // Reversal runs after rotation, so the two steps do not commute.
            if (it) {
                val reversed = CharArray(b)
                for (n in 0 until b) {
                    reversed[n] = ch1[b - n - 1]
                }
                ch1 = reversed
            }
            // The shift is applied last to every character and lowers each code by c.
            if (c > 0) {
                for (n in 0 until b) {
                    ch1[n] = (ch1[n].code - c).toChar()
                }
            }
            return String(ch1)
        }

        /**
         * Decodes an obfuscated string; the first four characters are the XOR seed.
         */
        @JvmStatic private fun decodeChars(marks: CharArray, offset: Int): String {
            val chars = CharCipher.decode(key, marks, offset)
            // Positions 0 to 3 are left as they are because they act as the seed. At j = 5, the
            // character is XORed with seed character 1 and with key, and the result is cut to 16
            // bits by toChar.
            var j = 4
            while (j < chars.size) {
                chars[j] = (chars[j].code.toLong() xor chars[j % 4].code.toLong() xor ((j - 4) * key)).toInt().toChar()
                j++
            }
            return String(chars, 4, chars.size - 4)
        }
    }

    /**
     * Every property must match. The list is compared element by element through ArrayList.equals.
     */
    override fun equals(oth: Any?): Boolean {
        if (this === oth) return true
        if (oth !is RewardsProgramTimelineActivity) return false
        if (holder != oth.holder) return false
        if (list != oth.list) return false
        if (contactId != oth.contactId) return false
        if (createdAt != oth.createdAt) return false
        if (updatedAt != oth.updatedAt) return false
        return true
    }

    override fun hashCode(): Int {
        // Null properties count as 0, and each step multiplies by 31. This keeps hashCode
        // consistent with equals.
        var result = holder?.hashCode() ?: 0
        result = result * 31 + (list?.hashCode() ?: 0)
        result = result * 31 + (contactId?.hashCode() ?: 0)
        result = result * 31 + (createdAt?.hashCode() ?: 0)
        result = result * 31 + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each helper result is interned and put before the property value it labels.
        return decodeChars(CharArray(0), -16777215 - Color.rgb(0, 0, 0)).intern() +
                holder + decodeBytes(ByteArray(0), false, IntArray(0)).intern() +
                list + decodeChars(CharArray(0), Gravity.getAbsoluteGravity(0, 0) + 1).intern() +
                contactId + decodeChars(CharArray(0), -TextUtils.lastIndexOf("", '0', 0)).intern() +
                createdAt + decodeBytes(ByteArray(0), false, IntArray(0)).intern() +
                updatedAt + decodeBytes(ByteArray(0), true, IntArray(0)).intern()
    }
}
