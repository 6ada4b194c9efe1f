/*
 * Holds a person's document and id as a Gson-mapped pair that is compared by value, with toString
 * building its text from decoded literals placed around the two fields.
 */
package o

import android.text.TextUtils
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName

class PersonIdentity(
    @SerializedName(value = "documento")
    private val document: String,

    @SerializedName(value = "id_pessoa")
    private val idPerson: String
) {
    /**
     * Two identities are equal only when both document and idPerson match, so hashCode below must
     * combine the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonIdentity) return false

        if (document != other.document) return false
        if (idPerson != other.idPerson) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiplier of 31, so swapping the field order would
        // change the hash.
        var result = document.hashCode()
        result = 31 * result + idPerson.hashCode()
        return result
    }

    /**
     * Both decode calls pass empty char arrays, their seeds come from platform calls on fixed
     * inputs, and the closing parenthesis is appended as a plain literal.
     */
    override fun toString(): String {
        return decode(charArrayOf(), 1 - ExpandableListView.getPackedPositionType(0L)).intern() + document +
            decode(charArrayOf(), -TextUtils.indexOf("", '0', 0, 0)).intern() + idPerson + ")"
    }

    companion object {
        /**
         * decodeKey is read both by CharCipher.decode and by the per-character mixing in decode.
         */
        private var decodeKey: Long = -5781335532312630751L

        // Restores an encoded string literal; the first four chars of the result only serve as key.
        private fun decode(chars: CharArray, seed: Int): String {
            val decoded = CharCipher.decode(decodeKey, chars, seed)
            var index = 4
            while (index < decoded.size) {
                // Each char after the first four is XORed with one of those four key chars, picked
                // cyclically by index % 4, then with (index - 4) times decodeKey, keeping only the
                // low 16 bits.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                decoded[index] = (mixed xor ((index - 4).toLong() * decodeKey)).toInt().toChar()
                index++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
